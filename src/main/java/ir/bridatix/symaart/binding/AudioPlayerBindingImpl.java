/*
 * Builds the audio player binding from an inflated view tree. A static table gives each view id a
 * slot, mapBindings fills a fourteen-slot array from the tree, and the private constructor casts
 * each slot into the matching field of the abstract parent. The layout binds no variables or
 * expressions, so the dirty flag only records whether a rebind is pending, and executeBindings
 * writes nothing to the views.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

public class AudioPlayerBindingImpl extends AudioPlayerBinding  {

    /**
     * No layouts are included, so mapBindings receives null here and only collects plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, so the ids take slots 1 to 13 and the array size
        // passed to mapBindings is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artworkCV, 1);
        sViewsWithIds.put(R.id.artworkImgv, 2);
        sViewsWithIds.put(R.id.songNameTv, 3);
        sViewsWithIds.put(R.id.artistNameTv, 4);
        sViewsWithIds.put(R.id.durationRly, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.currentTimeTv, 7);
        sViewsWithIds.put(R.id.fullTimeTv, 8);
        sViewsWithIds.put(R.id.playerImgBtn, 9);
        sViewsWithIds.put(R.id.playListImgBtn, 10);
        sViewsWithIds.put(R.id.commentImgBtn, 11);
        sViewsWithIds.put(R.id.bookMarkImgBtn, 12);
        sViewsWithIds.put(R.id.shareImgBtn, 13);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public AudioPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has to exist before any field is assigned, so it is built in the
        // argument list and handed to the private constructor instead of being computed in a
        // constructor body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudioPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast takes the slot the table gave that id:
        // artistNameTv was put at 4, so bindings[4] is cast to TextView and passed first, matching
        // the parent's alphabetical parameter order. A wrong index throws ClassCastException when
        // the types differ, or silently swaps two views when they match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (CardView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageButton) bindings[12]
            , (android.support.v7.widget.AppCompatImageButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.AppCompatImageButton) bindings[10]
            , (android.support.v7.widget.AppCompatImageButton) bindings[9]
            , (android.widget.SeekBar) bindings[6]
            , (android.support.v7.widget.AppCompatImageButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root view that mapBindings placed there.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // The field initializer has already set all 64 flag bits by this point; this call narrows
        // the value to bit 0, which still reads as pending until the first rebind pass.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings, so it never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view depends on data.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
