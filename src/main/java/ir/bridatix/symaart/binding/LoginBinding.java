/*
 * Maps the login layout's button, logo and mobile number input into slots 1 to 3 and hands them to
 * the base holder. The root sits at slot 0 and is tagged with this binding. The dirty flag is the
 * only state, and it is cleared when the scheduled rebind runs.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

/**
 * Binds the activity_login layout by id. Slot 0 is the root.
 */
public class LoginBinding extends LoginBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below: slot 1 to the loading button, slot 2 to the
        // image view, slot 3 to the edit text.
        sViewsWithIds.put(R.id.loginBtn, 1);
        sViewsWithIds.put(R.id.logoImgv, 2);
        sViewsWithIds.put(R.id.mobileEdt, 3);
    }

    private long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no data objects.
        super(bindingComponent, root, 0
                , (ir.bridatix.symaart.components.CustomButtonLoading) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ir.bridatix.symaart.components.CustomEditText) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; there are no expressions to evaluate.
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
