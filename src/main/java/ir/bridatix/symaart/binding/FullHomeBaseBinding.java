/*
 * Exposes a home section's whole-row layout, title text and horizontal list as final fields. A
 * subclass looks the views up and passes them in.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract holder for one home section: its title, the "show all" row and the horizontal list.
 */
public abstract class FullHomeBaseBinding extends ViewDataBinding {

    /**
     * The three views are stored in parameter order, unchecked, so a null argument leaves a null
     * field.
     */
    protected FullHomeBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RelativeLayout fullLayout, TextView titleText, RecyclerView homeRecycler) {
        super(bindingComponent, root_, localFieldCount);
        this.fullLayout = fullLayout;
        this.titleText = titleText;
        this.homeRecycler = homeRecycler;
    }

    public final RelativeLayout fullLayout;

    public final TextView titleText;

    public final RecyclerView homeRecycler;

}
