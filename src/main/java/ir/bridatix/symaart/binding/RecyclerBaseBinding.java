/*
 * Exposes the related-content list as a final field filled in by a subclass.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Abstract holder for the bottom related list.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * Stores the list exactly as passed.
     */
    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView relatedRecycler) {
        super(bindingComponent, root_, localFieldCount);
        this.relatedRecycler = relatedRecycler;
    }

    public final RecyclerView relatedRecycler;

}
