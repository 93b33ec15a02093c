/*
 * Holds four views of a dialog layout, a title text view, a CustomEditText and two buttons, as
 * final public fields set once by the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.components.CustomEditText;

public abstract class MobileDialogBinding extends ViewDataBinding {

    /**
     * Arguments arrive as cancel, confirm, edit text, title; a subclass must keep that order,
     * since the two buttons share one type and swapping them would still compile.
     */
    protected MobileDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton, CustomEditText mobileEditText, TextView titleTextView) {
        super(bindingComponent, root_, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.mobileEditText = mobileEditText;
        this.titleTextView = titleTextView;
    }

    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    public final CustomEditText mobileEditText;

    public final TextView titleTextView;

}
