/*
 * Exposes the calculator screen's views and its included toolbar binding as public final fields
 * for the screen's code; a subclass supplies each one after mapping the inflated layout.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ir.bridatix.symaart.components.CustomEditText;

public abstract class CalculatorBaseBinding extends ViewDataBinding {
    public final AppCompatButton calculateButton;
    public final CustomEditText enterValueEdit;
    public final TextView resultText;
    public final Spinner categorySpinner;
    public final RelativeLayout categoryLayout;
    public final Spinner fromSpinner;
    public final RelativeLayout fromLayout;
    public final Spinner toSpinner;
    public final RelativeLayout toLayout;
    /**
     * This is a child binding for the included toolbar layout rather than a view; its views are
     * reached through that binding's own fields.
     */
    public final ToolbarSpaceBaseBinding toolbar;

    protected CalculatorBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatButton calculateButton, CustomEditText enterValueEdit,
                                    TextView resultText, Spinner categorySpinner, RelativeLayout categoryLayout, Spinner fromSpinner, RelativeLayout fromLayout,
                                    Spinner toSpinner, RelativeLayout toLayout, ToolbarSpaceBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.calculateButton = calculateButton;
        this.enterValueEdit = enterValueEdit;
        this.resultText = resultText;
        this.categorySpinner = categorySpinner;
        this.categoryLayout = categoryLayout;
        this.fromSpinner = fromSpinner;
        this.fromLayout = fromLayout;
        this.toSpinner = toSpinner;
        this.toLayout = toLayout;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained child so its rebind requests are routed through
        // this binding; it must follow the assignment, because the field is what gets registered.
        setContainedBinding(this.toolbar);
    }
}
