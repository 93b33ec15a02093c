/*
 * Builds a RefreshListBinding on a layout whose root is the CSwipeRefresh, which is exposed
 * directly as swipeRefresh rather than kept privately. mapBindings fills three slots and the
 * private constructor casts them; the overrides keep one dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CSwipeRefresh;

public class RefreshListBindingImpl extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // generalRv maps to slot 1 and noValueTv to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.generalRv, 1);
        sViewsWithIds.put(R.id.noValueTv, 2);
    }

    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (CSwipeRefresh) bindings[0]
        );
        // swipeRefresh is the root from slot 0, so this clears the root's tag.
        this.swipeRefresh.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locked clear, matching the lock in invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings; hasPendingBindings reports true until it runs.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
