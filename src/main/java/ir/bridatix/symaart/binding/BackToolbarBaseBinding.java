/*
 * Holds the two views of a toolbar layout, a back button and a title text, as public final fields.
 * Subclasses fill them once through the protected constructor, which also passes localFieldCount
 * on to ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

public abstract class BackToolbarBaseBinding extends ViewDataBinding {

	public final AppCompatImageButton backButton;
    public final TextView titleText;

    protected BackToolbarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageButton backButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
