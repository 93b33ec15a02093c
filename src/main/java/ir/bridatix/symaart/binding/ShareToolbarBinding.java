/*
 * Binds a toolbar layout with share, back and title views and evaluates no data expressions.
 * mapBindings fills a four-slot array, with the root RelativeLayout at 0, share at 1, title at 2
 * and back at 3. The constructor reorders these slots into the base class's parameter order, keeps
 * the root and marks itself dirty, and the rebind that follows only clears the flag.
 */
package ir.bridatix.symaart.binding;

import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class ShareToolbarBinding extends ShareToolbarBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows these puts, not the parameter order. The back button is slot 3 but
        // the first argument, and the share button is slot 1 but the second.
        sViewsWithIds.put(R.id.shareImgBtn, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.backImgBtn, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;

    public ShareToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShareToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[3]
                , (AppCompatImageButton) bindings[1]
                , (TextView) bindings[2]);
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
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
