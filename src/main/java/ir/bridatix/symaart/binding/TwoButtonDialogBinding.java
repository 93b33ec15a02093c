/*
 * Holds a dialog layout's title text view and two buttons as final public fields, assigned once by
 * the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {

    /**
     * Both buttons share a type, so a subclass that passes them swapped still compiles;
     * firstButton must come before secondButton.
     */
    protected TwoButtonDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView titleTextView) {
        super(bindingComponent, root_, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleTextView = titleTextView;
    }

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatTextView titleTextView;

}
