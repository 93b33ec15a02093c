package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CSwipeRefresh;

/**
 * Binding for the category list layout. It adds one included layout, the bottom category view,
 * which is held as the category binding and has to be rebound and invalidated along with this one.
 */
public class CategoryListBinding extends ScrollableFabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 7 slots, which must match the count passed to mapBindings. Index 1 hosts
        // the include and index 2 receives its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"view_bottom_category"}, new int[]{2}, new int[]{
                R.layout.view_bottom_category});
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array that the constructor casts from, so
        // renumbering one here means changing the matching cast.
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.categoryTypeRv, 4);
        sViewsWithIds.put(R.id.noValueTv, 5);
        sViewsWithIds.put(R.id.categoryFilterFab, 6);
    }

    private long mDirtyFlags = -1L;

    public CategoryListBinding(DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // The argument 1 is the local field count. The casts read the indexes fixed above: 0 is
        // the root skeleton group, 1 the scroll container and 2 the included category sheet.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[1],
                (FloatingActionButton) bindings[6], (RecyclerView) bindings[4],
                (TextView) bindings[5], (SectionsBaseBinding) bindings[2],
                (SkeletonGroup) bindings[0], (CSwipeRefresh) bindings[3]);
        // Clearing the tags stops the bound views from being mistaken for unbound layout tags
        // later.
        this.scrollView.setTag(null);
        this.skeletonGroup.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first pass always runs the bindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock so a concurrent invalidate is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included category sheet has its own dirty state and only rebinds when asked to here.
        executeBindingsOn(this.categoryBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for "all". The included binding is invalidated separately below.
            this.mDirtyFlags = 2L;
        }
        this.categoryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts too, even if this binding is clean.
        if (this.categoryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
