/*
 * Holds the views of the button layout as public final fields so callers reach them without
 * lookups; a subclass maps the inflated view tree and passes each view in through the constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final AppCompatImageView buttonIcon;
    public final AVLoadingIndicatorView loadingIndicator;
    public final LinearLayout buttonContainer;
    public final TextView buttonText;

    /**
     * The subclass casts and supplies each view, and none is checked for null here;
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ButtonBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout rootLayout,
                                AppCompatImageView buttonIcon, AVLoadingIndicatorView loadingIndicator, LinearLayout buttonContainer, TextView buttonText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.buttonIcon = buttonIcon;
        this.loadingIndicator = loadingIndicator;
        this.buttonContainer = buttonContainer;
        this.buttonText = buttonText;
    }
}
