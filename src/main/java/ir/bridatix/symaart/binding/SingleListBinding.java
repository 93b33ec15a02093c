/*
 * Holds a single recycler view as a final public field, set once by the protected constructor;
 * root_ and localFieldCount go to ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class SingleListBinding extends ViewDataBinding {

    protected SingleListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

}
