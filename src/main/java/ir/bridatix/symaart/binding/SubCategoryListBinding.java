/*
 * Binds a sub-category list whose root is a CSwipeRefresh and which holds a RecyclerView.
 * mapBindings fills two slots, the swipe view at 0 as the root and the view with id subCategoryRv
 * at 1. The constructor passes them to RecyclerSwipeBinding as recyclerView and swipeRefresh. No
 * expressions are bound, so rebinding only resets the dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CSwipeRefresh;

public class SubCategoryListBinding extends RecyclerSwipeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subCategoryRv, 1);
    }

    private long mDirtyFlags = -1L;

    public SubCategoryListBinding(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SubCategoryListBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (CSwipeRefresh) bindings[0]);
        // The root is the swipe view itself, so no separate root field is kept; its tag is cleared
        // before setRootTag attaches this binding to it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the full-invalidate bit; with no local fields it is the only flag used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }
}
