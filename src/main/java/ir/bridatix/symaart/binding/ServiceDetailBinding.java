/*
 * Gives a service detail screen typed access to many views and to two nested bindings,
 * contentBinding and toolbarBinding, which belong to included layouts. A subclass looks the views
 * up and passes them to the protected constructor. The constructor stores each one in a final
 * public field and links both nested bindings to this one with setContainedBinding. The views
 * include a web view, a rating bar, an edit text, a recycler view, several image buttons and two
 * scroll containers.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.components.CustomEditText;

public abstract class ServiceDetailBinding extends ViewDataBinding {

    /**
     * Nineteen values follow localFieldCount, three image buttons and three text views among them;
     * because those share a type, passing them in the wrong order would still compile and bind the
     * wrong views.
     */
    protected ServiceDetailBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, FrameLayout frameLayout, AppCompatImageView imageView, RatingBar ratingBar, ScrollView scrollView, AppCompatImageButton bookMarkButton, CustomEditText editText, RecyclerView recyclerView, AppCompatButton button, RelativeLayout relativeLayout, TextView textView, WebView webView, TextView headerText, NestedScrollView scrollContainer, AppCompatImageButton relatedContentButton, AppCompatImageButton shareButton, RecyclerBaseBinding contentBinding, SkeletonGroup skeletonGroup, ToolbarLoadingBaseBinding toolbarBinding, TextView yourCommentText) {
        super(bindingComponent, root_, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.bookMarkButton = bookMarkButton;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.button = button;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.webView = webView;
        this.headerText = headerText;
        this.scrollContainer = scrollContainer;
        this.relatedContentButton = relatedContentButton;
        this.shareButton = shareButton;
        this.contentBinding = contentBinding;
        // Done right after the field is set, since the call reads the field; it ties the content
        // binding to this one.
        this.setContainedBinding(this.contentBinding);
        this.skeletonGroup = skeletonGroup;
        this.toolbarBinding = toolbarBinding;
        // Same linking for the toolbar binding; any further nested binding would need its own
        // call.
        this.setContainedBinding(this.toolbarBinding);
        this.yourCommentText = yourCommentText;
    }

    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    public final RatingBar ratingBar;

    public final ScrollView scrollView;

    public final AppCompatImageButton bookMarkButton;

    public final CustomEditText editText;

    public final RecyclerView recyclerView;

    public final AppCompatButton button;

    public final RelativeLayout relativeLayout;

    public final TextView headerText;

    public final TextView textView;

    public final WebView webView;

    public final NestedScrollView scrollContainer;

    public final AppCompatImageButton relatedContentButton;

    public final AppCompatImageButton shareButton;

    public final SkeletonGroup skeletonGroup;

    public final RecyclerBaseBinding contentBinding;

    public final ToolbarLoadingBaseBinding toolbarBinding;

    public final TextView yourCommentText;
}
