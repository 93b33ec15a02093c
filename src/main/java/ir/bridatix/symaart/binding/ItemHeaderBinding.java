/*
 * Binds a header item layout whose root RelativeLayout holds a header text, an inner item layout
 * with an icon, a title and a subtitle, and a separator. None of these views gets data-driven
 * values. mapBindings fills a seven-slot array, with the root at slot 0 and the six id-tagged
 * views at 1 to 6. The private constructor passes these to ItemBaseBinding, and the dirty flag
 * only records whether a rebind is still pending.
 */
package ir.bridatix.symaart.binding;

import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class ItemHeaderBinding extends ItemBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTv, 1);
        sViewsWithIds.put(R.id.itemRly, 2);
        sViewsWithIds.put(R.id.icon_imgv, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.subTitleTv, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;

    public ItemHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order, not slot order: slots 1, 3, 2, 6, 5, 4. The separator
        // at slot 6 is cast to AppCompatImageView, so that view must be one, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        mRootLayout = (RelativeLayout) bindings[0];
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
