/*
 * Builds the video item binding from a ten-slot array: the LinearLayout root at 0 and nine ids at
 * 1 to 9. The private constructor casts each slot into the parent's fields, including the
 * PKVideoPlayerSimple view. With no bound data, the flag methods only record and clear a pending
 * state.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.videoPlayer.PKVideoPlayerSimple;

public class VideoItemBindingImpl extends VideoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // videoFl at slot 1 is the frame and videoV at slot 2 is the player view; the other views
        // take slots 3 to 9.
        sViewsWithIds.put(R.id.videoFl, 1);
        sViewsWithIds.put(R.id.videoV, 2);
        sViewsWithIds.put(R.id.lockImgv, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.descTv, 5);
        sViewsWithIds.put(R.id.timeTv, 6);
        sViewsWithIds.put(R.id.bookMarkImgBtn, 7);
        sViewsWithIds.put(R.id.shareImgBtn, 8);
        sViewsWithIds.put(R.id.videoRateRb, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public VideoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bookMarkImgBtn at slot 7 is passed first. videoV at slot 2 is passed last and cast to
        // PKVideoPlayerSimple, so if the view with that id has another type the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RatingBar) bindings[9]
            , (PKVideoPlayerSimple) bindings[2]
            );
        // Slot 0 must be a LinearLayout root for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-bits-set initial flag to bit 0 so the first scheduled pass has something
        // to clear.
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
            // Checked under the lock so a concurrent invalidateAll or executeBindings is seen
            // whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // Clearing the flag ends the pass; there are no view values to set.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
