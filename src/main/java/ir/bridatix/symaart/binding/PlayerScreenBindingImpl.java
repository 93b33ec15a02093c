/*
 * Builds a player screen binding. A static table gives fifteen view ids the slots 1 to 15,
 * mapBindings fills a sixteen-slot array from the inflated tree, and the private constructor casts
 * each slot to the type the parent constructor takes. No data expressions exist, so the flag
 * methods only record and clear a pending state.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

public class PlayerScreenBindingImpl extends PlayerScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order listed here, but the parent takes the views in another order, so
        // the constructor reads the slots out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceContainer, 1);
        sViewsWithIds.put(R.id.thumbImgv, 2);
        sViewsWithIds.put(R.id.controllerRly, 3);
        sViewsWithIds.put(R.id.playerControllerImgBtn, 4);
        sViewsWithIds.put(R.id.currentTimeTv, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.fullTimeTv, 7);
        sViewsWithIds.put(R.id.fullScreenImgBtn, 8);
        sViewsWithIds.put(R.id.progressBarBottom, 9);
        sViewsWithIds.put(R.id.topContainerRly, 10);
        sViewsWithIds.put(R.id.backImgBtn, 11);
        sViewsWithIds.put(R.id.titleVideoTv, 12);
        sViewsWithIds.put(R.id.qualityInsideImgBtn, 13);
        sViewsWithIds.put(R.id.progressBarLoading, 14);
        sViewsWithIds.put(R.id.startImgBtn, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public PlayerScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root plus the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlayerScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backImgBtn was put at slot 11, so bindings[11] is the first argument, cast to
        // AppCompatImageButton. progressBarBottom at slot 9 is cast to ProgressBar and
        // progressBarLoading at slot 14 to AVLoadingIndicatorView, so the views with those ids
        // must have those types or the constructor throws. Slots 4, 8, 11, 13 and 15 are all image
        // buttons, so swapping two of them compiles and wires the wrong button.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (android.support.v7.widget.AppCompatImageButton) bindings[13]
            , (android.widget.SeekBar) bindings[6]
            , (android.support.v7.widget.AppCompatImageButton) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Slot 0 is the RelativeLayout root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-bits-set initial flag to bit 0 and schedules the first pass, which
        // clears it.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked like the writes, so a pending state set on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared under the lock, so a concurrent invalidateAll is either seen
     * here or kept for the next pass. No view is updated afterwards.
     */
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
