/*
 * Looks up the three views of a home section that have ids into slots 1 to 3 and passes them to
 * the base holder in its parameter order. Slot 0 is the root, which is tagged with this binding.
 * The dirty flag only tracks whether the scheduled rebind has run, because no expressions are
 * bound.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

/**
 * Binds the view_home layout by id. Slot 0 is the root.
 */
public class FullHomeBinding extends FullHomeBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the view lands in; the private constructor casts slot 1 to
        // RelativeLayout, slot 2 to TextView and slot 3 to RecyclerView.
        sViewsWithIds.put(R.id.fullRly, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.homeRv, 3);
    }

    private long mDirtyFlags = -1L;

    public FullHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FullHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the views are stored so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
