/*
 * Binds a toolbar layout with a back button and a title text, and evaluates no data expressions.
 * The public constructor has mapBindings collect the root and the two id-tagged views into a
 * three-slot array. The private constructor casts those slots for the base class and keeps the
 * root. The dirty-flag methods then only track whether a rebind is still pending.
 */
package ir.bridatix.symaart.binding;

import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class BackToolbarBinding extends BackToolbarBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the array that mapBindings returns; slot 0 is not listed
        // because the root RelativeLayout takes it.
        sViewsWithIds.put(R.id.backImgBtn, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;

    public BackToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BackToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (TextView) bindings[2]);
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind; that rebind runs executeBindings, which only
        // resets the flag to 0.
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
