/*
 * Binds a check item layout with a check button and a title, and evaluates no data expressions.
 * mapBindings fills a three-slot array: the root RelativeLayout at 0, the button at 1 and the
 * title at 2. The private constructor casts these for CheckItemBaseBinding, keeps the root and
 * invalidates itself, so the binding starts out dirty.
 */
package ir.bridatix.symaart.binding;

import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class CheckItemBinding extends CheckItemBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkImgBtn, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;

    public CheckItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (TextView) bindings[2]);
        mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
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
