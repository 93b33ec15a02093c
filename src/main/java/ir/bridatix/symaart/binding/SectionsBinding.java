/*
 * Maps the four category rows into slots 1 to 4 and reorders them to fit the base constructor,
 * which takes beauty before health. The root in slot 0 is tagged with this binding, and a dirty
 * flag tracks the pending rebind.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

/**
 * Binds the view_bottom_category layout by id. Slot 0 is the root.
 */
public class SectionsBinding extends SectionsBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // healthLy sits in slot 1 and beautyLy in slot 2, the reverse of the base constructor's
        // order.
        sViewsWithIds.put(R.id.healthLy, 1);
        sViewsWithIds.put(R.id.beautyLy, 2);
        sViewsWithIds.put(R.id.nutritionLy, 3);
        sViewsWithIds.put(R.id.trickLy, 4);
    }

    private long mDirtyFlags = -1L;

    public SectionsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base's first parameter is beautyLy, and slot 1 second
        // for healthLy; nutrition and trick keep slots 3 and 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, since no expressions are bound.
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
