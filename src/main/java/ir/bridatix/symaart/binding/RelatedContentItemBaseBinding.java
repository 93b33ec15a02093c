/*
 * Describes a related-content list item: an outer item layout, an icon, a title and a subtitle in
 * their own container, a content-type view and a divider.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the related content item layout as public final fields, for use by
 * subclasses and callers.
 */
public abstract class RelatedContentItemBaseBinding extends ViewDataBinding {

	public final AppCompatImageView iconImage;
    public final RelativeLayout itemLayout;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View contentTypeView;
    /**
     * Typed as plain View, so any view class in the layout can fill it.
     */
    public final View dividerView;
    public final TextView subTitleText;
    /**
     * The layout that groups titleText and subTitleText, which are separate from itemLayout.
     */
    public final RelativeLayout itemContainer;
    public final TextView titleText;

    protected RelatedContentItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageView iconImage, RelativeLayout itemLayout, View contentTypeView, View dividerView, TextView subTitleText, RelativeLayout itemContainer, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.contentTypeView = contentTypeView;
        this.dividerView = dividerView;
        this.subTitleText = subTitleText;
        this.itemContainer = itemContainer;
        this.titleText = titleText;
    }
}
