/*
 * Holds the views of a service toolbar as public final fields: a close button, a loading
 * indicator, a service title text, a title bar layout and the Toolbar. The protected constructor
 * sets each one once from the subclass's arguments.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ServiceToolbarBaseBinding extends ViewDataBinding {

	public final AppCompatImageButton closeButton;
    public final AVLoadingIndicatorView progressView;
    public final TextView serviceTitleText;
    /**
     * The inner layout that holds the title bar views, kept apart from toolbar so either can be
     * used directly.
     */
    public final RelativeLayout titleBarLayout;
    public final Toolbar toolbar;

    protected ServiceToolbarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageButton closeButton, AVLoadingIndicatorView progressView, TextView serviceTitleText, RelativeLayout titleBarLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.progressView = progressView;
        this.serviceTitleText = serviceTitleText;
        this.titleBarLayout = titleBarLayout;
        this.toolbar = toolbar;
    }
}
