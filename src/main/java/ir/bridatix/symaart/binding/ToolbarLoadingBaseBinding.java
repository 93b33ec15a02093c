/*
 * Holds the views of a toolbar with a loading indicator as public final fields: a close button, a
 * divider image, a progress view, a title bar layout, a title text and the Toolbar. The protected
 * constructor assigns each one once.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ToolbarLoadingBaseBinding extends ViewDataBinding {

	public final AppCompatImageButton closeButton;
    /**
     * Typed as AppCompatImageView, so the divider view in the layout must be one for the cast in
     * ToolbarLoadingBinding to succeed.
     */
    public final AppCompatImageView dividerImage;
    public final AVLoadingIndicatorView progressView;
    public final RelativeLayout titleBarLayout;
    public final TextView titleText;
    public final Toolbar toolbar;

    protected ToolbarLoadingBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageButton closeButton, AppCompatImageView dividerImage, AVLoadingIndicatorView progressView, RelativeLayout titleBarLayout, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.dividerImage = dividerImage;
        this.progressView = progressView;
        this.titleBarLayout = titleBarLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
