/*
 * Builds a GalleryPagerBinding from an inflated view tree whose root is the skeleton group. The
 * public constructor has mapBindings gather the views into an array, and the private one casts the
 * slots into the base class fields. invalidateAll, executeBindings and hasPendingBindings share
 * one dirty flag guarded by this object's lock.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.R;

public class GalleryPagerBindingImpl extends GalleryPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each looked-up id its array slot; slot 0 holds the root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.galleryVp, 1);
        sViewsWithIds.put(R.id.homeViewLy, 2);
    }

    /**
     * Nonzero means a rebind is pending; the constructor ends by setting it to 1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GalleryPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root in slot 0 plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GalleryPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1]
                , (LinearLayout) bindings[2]
                , (SkeletonGroup) bindings[0]
        );
        this.skeletonGroup.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locked clear, matching invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
