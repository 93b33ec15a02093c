/*
 * Builds a TabsLayoutBinding on a layout whose root is a RelativeLayout. The id map assigns
 * fifteen views to slots 1 to 15, and mapBindings fills a sixteen-slot array with the root in slot
 * 0. The private constructor reorders the slots into the base class's alphabetical arguments and
 * keeps the root privately. No variables are bound, so executeBindings only clears the dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class TabsLayoutBindingImpl extends TabsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 cover the tab layout and the service and video tab views, 10 to 12 the
        // video relative layout, recycler and text view, and 13 to 15 the service ones; each slot
        // must match its cast below.
        sViewsWithIds.put(R.id.tabLy, 1);
        sViewsWithIds.put(R.id.serviceLy, 2);
        sViewsWithIds.put(R.id.serviceFl, 3);
        sViewsWithIds.put(R.id.serviceImgBtn, 4);
        sViewsWithIds.put(R.id.serviceCountTv, 5);
        sViewsWithIds.put(R.id.videoLy, 6);
        sViewsWithIds.put(R.id.videoFl, 7);
        sViewsWithIds.put(R.id.videoImgBtn, 8);
        sViewsWithIds.put(R.id.videoCountTv, 9);
        sViewsWithIds.put(R.id.videoRly, 10);
        sViewsWithIds.put(R.id.searchVideoRv, 11);
        sViewsWithIds.put(R.id.noValueVideoTv, 12);
        sViewsWithIds.put(R.id.serviceRly, 13);
        sViewsWithIds.put(R.id.searchServiceRv, 14);
        sViewsWithIds.put(R.id.noValueServiceTv, 15);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public TabsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root in slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TabsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order of the base constructor's parameters, so
        // noValueServiceTextView comes from slot 15 first and the tab layout from slot 1 as the
        // tenth argument.
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[10]
        );
        // The root is not among the base class fields, so it is kept in rootLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locked clear of the flags, the same lock as in invalidateAll.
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
