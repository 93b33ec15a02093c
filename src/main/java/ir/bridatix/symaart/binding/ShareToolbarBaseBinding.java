/*
 * Holds the views of a toolbar with back and share buttons and a title text as public final
 * fields, set once through the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

public abstract class ShareToolbarBaseBinding extends ViewDataBinding {

	public final AppCompatImageButton backButton;
    public final AppCompatImageButton shareButton;
    public final TextView titleText;

    protected ShareToolbarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageButton backButton, AppCompatImageButton shareButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
    }
}
