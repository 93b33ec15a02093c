/*
 * Wraps an inflated layout that callers use only through its root. mapBindings builds a one-slot
 * array holding the root, and a dirty flag drives the data binding rebind cycle even though no
 * expressions are bound.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds the view_gps_warning layout; only its root is bound.
 */
public class ConfirmCancelBinding extends ViewDataBinding {

    /**
     * Non-zero from the start and set to 1 by the constructor, so hasPendingBindings stays true
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ConfirmCancelBinding(DataBindingComponent bindingComponent, View root) {
        // With null for both the includes and the id map, the array has a single slot, index 0,
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConfirmCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
