/*
 * Keeps typed references to a counter row's title and number texts and its plus and minus buttons,
 * assigned once by a subclass through the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;

public abstract class CounterItemBinding extends ViewDataBinding {
    public final android.support.v7.widget.AppCompatImageButton minusButton;
    public final android.widget.TextView numberText;
    public final android.support.v7.widget.AppCompatImageButton plusButton;
    public final android.widget.TextView titleText;

    /**
     * Arguments follow alphabetical field order (minus, number, plus, title). The two buttons and
     * the two texts each share a type, so swapping either pair compiles without error.
     */
    protected CounterItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageButton minusButton
        , android.widget.TextView numberText
        , android.support.v7.widget.AppCompatImageButton plusButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minusButton = minusButton;
        this.numberText = numberText;
        this.plusButton = plusButton;
        this.titleText = titleText;
    }
}
