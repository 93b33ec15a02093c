/*
 * Holds references to a selector dialog's icon image, selector image, the RelativeLayout around
 * the selector, a text view and an AVLoadingIndicatorView, each assigned once through the
 * protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;

public abstract class DialogSelectorBinding extends ViewDataBinding {
    public final android.support.v7.widget.AppCompatImageView iconImage;
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
    public final android.support.v7.widget.AppCompatImageView selectorImage;
    public final android.widget.RelativeLayout selectorLayout;
    public final android.widget.TextView textViewDialog;

    /**
     * Parameters follow alphabetical field order. The two AppCompatImageView slots, iconImage
     * first and selectorImage third, accept each other's view without a compile error.
     */
    protected DialogSelectorBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView iconImage
        , com.wang.avi.AVLoadingIndicatorView loadingIndicator
        , android.support.v7.widget.AppCompatImageView selectorImage
        , android.widget.RelativeLayout selectorLayout
        , android.widget.TextView textViewDialog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.loadingIndicator = loadingIndicator;
        this.selectorImage = selectorImage;
        this.selectorLayout = selectorLayout;
        this.textViewDialog = textViewDialog;
    }
}
