/*
 * Holds the two views of a checkable item layout, a check button and a title text, as public final
 * fields. Subclasses assign them once through the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

public abstract class CheckItemBaseBinding extends ViewDataBinding {

	public final AppCompatImageButton checkButton;
    public final TextView titleText;

    protected CheckItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageButton checkButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkButton = checkButton;
        this.titleText = titleText;
    }
}
