/*
 * Exposes the category sheet's four row layouts as final fields, passed in by a subclass that
 * finds them.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Abstract holder for the bottom category sheet with its four category rows.
 */
public abstract class SectionsBaseBinding extends ViewDataBinding {

    /**
     * Parameter order is beauty, health, nutrition, trick; all four are LinearLayout, so a swap
     * still compiles.
     */
    protected SectionsBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout beautyLy, LinearLayout healthLy, LinearLayout nutritionLy, LinearLayout trickLy) {
        super(bindingComponent, root_, localFieldCount);
        this.beautyLy = beautyLy;
        this.healthLy = healthLy;
        this.nutritionLy = nutritionLy;
        this.trickLy = trickLy;
    }

    public final LinearLayout beautyLy;

    public final LinearLayout healthLy;

    public final LinearLayout nutritionLy;

    public final LinearLayout trickLy;

}
