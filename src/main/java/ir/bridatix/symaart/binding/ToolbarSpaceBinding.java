/*
 * Binds a toolbar layout with a back button, a Space and a title, and evaluates no data
 * expressions. mapBindings fills a four-slot array, with the root RelativeLayout at 0, the Space
 * at 1, the title at 2 and the back button at 3. The constructor reorders these slots for the base
 * class, keeps the root and invalidates itself, so a rebind is scheduled that only clears the
 * flag.
 */
package ir.bridatix.symaart.binding;

import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class ToolbarSpaceBinding extends ToolbarSpaceBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        // The back button is the last slot here, yet the constructor passes it first to match the
        // base class parameters.
        sViewsWithIds.put(R.id.backImgBtn, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;

    public ToolbarSpaceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarSpaceBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[3]
                , (Space) bindings[1]
                , (TextView) bindings[2]);
        mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        mRootLayout.setTag(null);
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
