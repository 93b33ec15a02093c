/*
 * Abstract holder pairing a RecyclerView with a CSwipeRefresh, both passed in once by a subclass
 * along with its localFieldCount; SubCategoryListBinding maps the swipe view to its root slot.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.symaart.components.CSwipeRefresh;

public abstract class RecyclerSwipeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CSwipeRefresh swipeRefresh;

    protected RecyclerSwipeBinding(DataBindingComponent bindingComponent,
                                   View root, int localFieldCount,
                                   RecyclerView recyclerView, CSwipeRefresh swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
