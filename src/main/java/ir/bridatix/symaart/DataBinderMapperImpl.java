/*
 * Maps an Android layout resource id to the data-binding object that wraps an inflated view of
 * that layout. A static table first turns the resource id into a dense index from 1 to 58.
 * getDataBinder then picks one of two helper methods by that index, and the helper checks the root
 * view's tag against the exact string expected for that layout before constructing the matching
 * binding class. Unknown layout ids yield null rather than an error, while in the single-view form
 * a known id with a missing or mismatched tag throws. collectDependencies hands callers one
 * further mapper from the data binding library's base adapters package.
 */
package ir.bridatix.symaart;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.binding.TwoButtonDialogBindingImpl;
import ir.bridatix.symaart.binding.ProgressDialogBindingImpl;
import ir.bridatix.symaart.binding.MobileDialogBindingImpl;
import ir.bridatix.symaart.binding.LogoDescriptionBindingImpl;
import ir.bridatix.symaart.binding.RefreshListBindingImpl;
import ir.bridatix.symaart.binding.WebViewBindingImpl;
import ir.bridatix.symaart.binding.GalleryPagerBindingImpl;
import ir.bridatix.symaart.binding.InboxListBindingImpl;
import ir.bridatix.symaart.binding.SingleListBindingImpl;
import ir.bridatix.symaart.binding.TabsLayoutBindingImpl;
import ir.bridatix.symaart.binding.CategoryListBinding;
import ir.bridatix.symaart.binding.SubCategoryListBinding;
import ir.bridatix.symaart.binding.EditFormBinding;
import ir.bridatix.symaart.binding.ArticleBinding;
import ir.bridatix.symaart.binding.LoginBinding;
import ir.bridatix.symaart.binding.CommentItemBinding;
import ir.bridatix.symaart.binding.ContentItemBinding;
import ir.bridatix.symaart.binding.ImageBinding;
import ir.bridatix.symaart.binding.SliderBinding;
import ir.bridatix.symaart.binding.ContentCardBinding;
import ir.bridatix.symaart.binding.InboxItemBinding;
import ir.bridatix.symaart.binding.ItemHeaderBinding;
import ir.bridatix.symaart.binding.RelatedContentItemBinding;
import ir.bridatix.symaart.binding.ServiceItemBinding;
import ir.bridatix.symaart.binding.ToolbarLoadingBinding;
import ir.bridatix.symaart.binding.ToolbarSpaceBinding;
import ir.bridatix.symaart.binding.ShareToolbarBinding;
import ir.bridatix.symaart.binding.CheckItemBinding;
import ir.bridatix.symaart.binding.MainToolbarBinding;
import ir.bridatix.symaart.binding.ServiceToolbarBinding;
import ir.bridatix.symaart.binding.BackToolbarBinding;
import ir.bridatix.symaart.binding.ProgressToolbarBinding;
import ir.bridatix.symaart.binding.SectionsBinding;
import ir.bridatix.symaart.binding.CommentInputBinding;
import ir.bridatix.symaart.binding.RecyclerBinding;
import ir.bridatix.symaart.binding.IconTitleBinding;
import ir.bridatix.symaart.binding.DateTimePickerBinding;
import ir.bridatix.symaart.binding.ConfirmCancelBinding;
import ir.bridatix.symaart.binding.FullHomeBinding;
import ir.bridatix.symaart.binding.ConnectionTypeBinding;
import ir.bridatix.symaart.binding.ItemPickerBinding;
import ir.bridatix.symaart.binding.PlayerScreenBindingImpl;
import ir.bridatix.symaart.binding.AudioPlayerBindingImpl;
import ir.bridatix.symaart.binding.CounterItemBindingImpl;
import ir.bridatix.symaart.binding.SearchBarBindingImpl;
import ir.bridatix.symaart.binding.DialogSelectorBindingImpl;
import ir.bridatix.symaart.binding.VideoItemBindingImpl;
import ir.bridatix.symaart.binding.MobileInputBindingImpl;
import ir.bridatix.symaart.binding.MainBindingImpl;
import ir.bridatix.symaart.binding.MusicPlayerBinding;
import ir.bridatix.symaart.binding.TryAgainBinding;
import ir.bridatix.symaart.binding.CalculatorBinding;
import ir.bridatix.symaart.binding.VerificationBinding;
import ir.bridatix.symaart.binding.VideoPageBinding;
import ir.bridatix.symaart.binding.ButtonBinding;
import ir.bridatix.symaart.binding.EditTextBinding;
import ir.bridatix.symaart.binding.SeparatorTabBinding;
import ir.bridatix.symaart.binding.CodeDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no state of their own and every lookup reads the shared static table, so any
 * instance answers a given call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to internal index; it is filled once during class initialisation and only
   * read afterwards. Capacity 58 matches the number of entries put below, so the array does not
   * grow while loading. Indices start at 1 because SparseIntArray.get returns 0 for a missing key,
   * which getDataBinder treats as a layout this mapper does not handle.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(58);

  static {
    // The indices must stay contiguous and equal to the case labels in the two helper switches,
    // since each index picks both the group, (index - 1) / 50, and the case inside it. Adding a
    // layout means a new put here with the next free number and a matching case in the group that
    // number falls into. For example, index 59 gives (59 - 1) / 50 = 1, the second helper.
    layoutIdToIndex.put(R.layout.activity_article, 1);
    layoutIdToIndex.put(R.layout.activity_login, 2);
    layoutIdToIndex.put(R.layout.activity_login_telegram, 3);
    layoutIdToIndex.put(R.layout.activity_main, 4);
    layoutIdToIndex.put(R.layout.activity_music, 5);
    layoutIdToIndex.put(R.layout.activity_splash, 6);
    layoutIdToIndex.put(R.layout.activity_unit_converter, 7);
    layoutIdToIndex.put(R.layout.activity_verify_telegram, 8);
    layoutIdToIndex.put(R.layout.activity_video, 9);
    layoutIdToIndex.put(R.layout.custom_button_loading, 10);
    layoutIdToIndex.put(R.layout.custom_edit_text, 11);
    layoutIdToIndex.put(R.layout.custom_tab, 12);
    layoutIdToIndex.put(R.layout.dialog_code_otp, 13);
    layoutIdToIndex.put(R.layout.dialog_general, 14);
    layoutIdToIndex.put(R.layout.dialog_loading, 15);
    layoutIdToIndex.put(R.layout.dialog_mobile, 16);
    layoutIdToIndex.put(R.layout.fragment_about, 17);
    layoutIdToIndex.put(R.layout.fragment_general_recycler, 18);
    layoutIdToIndex.put(R.layout.fragment_general_web_view, 19);
    layoutIdToIndex.put(R.layout.fragment_home, 20);
    layoutIdToIndex.put(R.layout.fragment_inbox, 21);
    layoutIdToIndex.put(R.layout.fragment_profile, 22);
    layoutIdToIndex.put(R.layout.fragment_search, 23);
    layoutIdToIndex.put(R.layout.fragment_service, 24);
    layoutIdToIndex.put(R.layout.fragment_sub_category, 25);
    layoutIdToIndex.put(R.layout.fragment_support, 26);
    layoutIdToIndex.put(R.layout.item_comment, 27);
    layoutIdToIndex.put(R.layout.item_content, 28);
    layoutIdToIndex.put(R.layout.item_filter, 29);
    layoutIdToIndex.put(R.layout.item_gallery, 30);
    layoutIdToIndex.put(R.layout.item_home_part, 31);
    layoutIdToIndex.put(R.layout.item_inbox, 32);
    layoutIdToIndex.put(R.layout.item_profile, 33);
    layoutIdToIndex.put(R.layout.item_related_content, 34);
    layoutIdToIndex.put(R.layout.item_service, 35);
    layoutIdToIndex.put(R.layout.toolbar_article, 36);
    layoutIdToIndex.put(R.layout.toolbar_back, 37);
    layoutIdToIndex.put(R.layout.toolbar_back_share, 38);
    layoutIdToIndex.put(R.layout.toolbar_confirm, 39);
    layoutIdToIndex.put(R.layout.toolbar_main, 40);
    layoutIdToIndex.put(R.layout.toolbar_music, 41);
    layoutIdToIndex.put(R.layout.toolbar_verification, 42);
    layoutIdToIndex.put(R.layout.toolbar_video, 43);
    layoutIdToIndex.put(R.layout.view_bottom_category, 44);
    layoutIdToIndex.put(R.layout.view_bottom_comment, 45);
    layoutIdToIndex.put(R.layout.view_bottom_related, 46);
    layoutIdToIndex.put(R.layout.view_check_box, 47);
    layoutIdToIndex.put(R.layout.view_date_picker, 48);
    layoutIdToIndex.put(R.layout.view_gps_warning, 49);
    layoutIdToIndex.put(R.layout.view_home, 50);
    layoutIdToIndex.put(R.layout.view_internet_warning, 51);
    layoutIdToIndex.put(R.layout.view_item_picker, 52);
    layoutIdToIndex.put(R.layout.view_media_player, 53);
    layoutIdToIndex.put(R.layout.view_music_player, 54);
    layoutIdToIndex.put(R.layout.view_number_picker, 55);
    layoutIdToIndex.put(R.layout.view_search, 56);
    layoutIdToIndex.put(R.layout.view_selector, 57);
    layoutIdToIndex.put(R.layout.view_video_player, 58);
  }

  /**
   * Builds the binding for indices 1 to 50. Each case compares the tag with the one string
   * accepted for that layout, then either returns a new binding over the given view or throws
   * IllegalArgumentException naming the layout and the tag received. The binding class is fixed
   * per case rather than derived from the layout name: activity_splash yields TryAgainBinding and
   * fragment_service yields CategoryListBinding. Changing a layout's binding type means editing
   * its case here.
   */
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  1: {
        // equals is called on the literal, so a tag of another type, such as an Integer, simply
        // fails the test and reaches the throw instead of raising a ClassCastException. The caller
        // has already ruled out a null tag.
        if ("layout/activity_article_0".equals(tag)) {
          return new ArticleBinding(component, view);
        }
        // The message appends the tag's string form, which shows what was actually found on the
        // view when layout and tag disagree, for example a view inflated from one layout but
        // passed with another layout's id.
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The binding type does not follow the layout name here either: activity_login_telegram is
      // backed by MobileInputBindingImpl, and activity_verify_telegram below by
      // VerificationBinding.
      case  3: {
        if ("layout/activity_login_telegram_0".equals(tag)) {
          return new MobileInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_telegram is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_music_0".equals(tag)) {
          return new MusicPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new TryAgainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_unit_converter_0".equals(tag)) {
          return new CalculatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_converter is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_verify_telegram_0".equals(tag)) {
          return new VerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_telegram is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_video_0".equals(tag)) {
          return new VideoPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/custom_button_loading_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_button_loading is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/custom_edit_text_0".equals(tag)) {
          return new EditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_edit_text is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new SeparatorTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/dialog_code_otp_0".equals(tag)) {
          return new CodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_otp is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_general_0".equals(tag)) {
          return new TwoButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new ProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_mobile_0".equals(tag)) {
          return new MobileDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new LogoDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_general_recycler_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_recycler is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_general_web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_web_view is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new GalleryPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new InboxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new SingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new TabsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_sub_category_0".equals(tag)) {
          return new SubCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new EditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/item_comment_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/item_content_0".equals(tag)) {
          return new ContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new SliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/item_home_part_0".equals(tag)) {
          return new ContentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_part is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/item_inbox_0".equals(tag)) {
          return new InboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/item_related_content_0".equals(tag)) {
          return new RelatedContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_content is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/item_service_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/toolbar_article_0".equals(tag)) {
          return new ToolbarLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_article is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/toolbar_back_0".equals(tag)) {
          return new ToolbarSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_back is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/toolbar_back_share_0".equals(tag)) {
          return new ShareToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_back_share is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/toolbar_confirm_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_confirm is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new MainToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/toolbar_music_0".equals(tag)) {
          return new ServiceToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_music is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/toolbar_verification_0".equals(tag)) {
          return new BackToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_verification is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/toolbar_video_0".equals(tag)) {
          return new ProgressToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_video is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/view_bottom_category_0".equals(tag)) {
          return new SectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_category is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/view_bottom_comment_0".equals(tag)) {
          return new CommentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_comment is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/view_bottom_related_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_related is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/view_check_box_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_box is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/view_date_picker_0".equals(tag)) {
          return new DateTimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_picker is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/view_gps_warning_0".equals(tag)) {
          return new ConfirmCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gps_warning is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/view_home_0".equals(tag)) {
          return new FullHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home is invalid. Received: " + tag);
      }
    }
    // Reached only when the index is outside 1 to 50. The dispatcher sends only that range here,
    // so callers that route through getDataBinder never see this null.
    return null;
  }

  /**
   * Builds the binding for indices 51 to 58, the indices whose (index - 1) / 50 is 1, using the
   * same tag check and the same exception as the first group.
   */
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Index 51 is the first value with (51 - 1) / 50 = 1, so it is the lowest case this method
      // must handle.
      case  51: {
        if ("layout/view_internet_warning_0".equals(tag)) {
          return new ConnectionTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_internet_warning is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/view_item_picker_0".equals(tag)) {
          return new ItemPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_picker is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/view_media_player_0".equals(tag)) {
          return new PlayerScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_media_player is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/view_music_player_0".equals(tag)) {
          return new AudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_music_player is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/view_number_picker_0".equals(tag)) {
          return new CounterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_number_picker is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/view_search_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/view_selector_0".equals(tag)) {
          return new DialogSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selector is invalid. Received: " + tag);
      }
      // 58 is the highest index put into the table. A new layout numbered anywhere from 59 to 100
      // would also be routed here and would need its own case.
      case  58: {
        if ("layout/view_video_player_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
      }
    }
    // As in the first group, only indices outside this method's range fall through to null.
    return null;
  }

  /**
   * Single-view lookup that goes from resource id to index, from index to group, and from group to
   * a constructor gated by the tag. A resource id that was never put into the table is answered
   * with null rather than an exception, and the view is not read at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that is not a key, which is why real indices begin at
    // 1.
    int internalId = layoutIdToIndex.get(layoutId);
    // The test is > 0 rather than != 0. No negative index is ever stored, so both forms accept
    // exactly the 58 mapped layouts.
    if(internalId > 0) {
      // The tag is read only after the id is known to be mapped, so views of unmapped layouts may
      // carry any tag or none.
      Object tag = view.getTag();
      // A null tag fails fast with a RuntimeException here, before group selection, so the helpers
      // never receive null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      switch((internalId - 1) / 50) {
        // Index 50 gives (50 - 1) / 50 = 0 and goes to the first helper, while 51 gives 50 / 50 =
        // 1 and goes to the second. Integer division puts the boundary at each multiple of 50
        // without any explicit comparison.
        case 0: {
          return createBindingFirstGroup(component, view, internalId, tag);
        }
        // Group 1 covers indices 51 to 100. With 58 entries in the table, no index reaches a third
        // group, so there is no case 2.
        case 1: {
          return createBindingSecondGroup(component, view, internalId, tag);
        }
      }
    }
    // Reached for unmapped ids. It would also be reached if a stored index produced a group with
    // no case, which the current table cannot do.
    return null;
  }

  /**
   * The multi-view overload takes several root views for one layout id. It applies the same id
   * lookup and null-tag check as the single-view form, reading the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array answers null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unmapped ids return null, matching the single-view form.
    int internalId = layoutIdToIndex.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views in the array are not inspected.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Returns a fresh list on each call, so callers may keep or alter it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on each call. The fully qualified name
    // is needed because that class has the same simple name as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
