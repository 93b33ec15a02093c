/*
 * Holds a list screen's recycler view, a text view and a CSwipeRefresh as final public fields,
 * each assigned once by the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.components.CSwipeRefresh;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * The views are stored as passed, in the order recycler view, text view, CSwipeRefresh;
     * localFieldCount goes to ViewDataBinding.
     */
    protected RefreshListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView recyclerView, TextView noValueTextView, CSwipeRefresh swipeRefresh) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.noValueTextView = noValueTextView;
        this.swipeRefresh = swipeRefresh;
    }

    public final RecyclerView recyclerView;

    public final TextView noValueTextView;

    public final CSwipeRefresh swipeRefresh;

}
