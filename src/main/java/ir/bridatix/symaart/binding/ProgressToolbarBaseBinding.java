/*
 * Holds the views of a toolbar with a close button, a loading indicator, a title text, a title bar
 * layout and the Toolbar itself. Each is a public final field that the protected constructor sets
 * once from the arguments a subclass passes in.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ProgressToolbarBaseBinding extends ViewDataBinding {

	public final AppCompatImageButton closeButton;
    public final AVLoadingIndicatorView progressView;
    public final TextView titleText;
    /**
     * Kept separately from toolbar, so callers can reach the inner title bar layout without a view
     * lookup.
     */
    public final RelativeLayout titleBarLayout;
    public final Toolbar toolbar;

    protected ProgressToolbarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageButton closeButton, AVLoadingIndicatorView progressView, TextView titleText, RelativeLayout titleBarLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.progressView = progressView;
        this.titleText = titleText;
        this.titleBarLayout = titleBarLayout;
        this.toolbar = toolbar;
    }
}
