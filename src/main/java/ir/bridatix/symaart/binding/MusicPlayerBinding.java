/*
 * Binds a screen that contains four included layouts: view_music_player, toolbar_music,
 * view_bottom_related and view_bottom_comment. mapBindings fills ten slots, four of them with the
 * child bindings of those layouts, and the private constructor casts them into the inherited
 * fields. Invalidation, execution and the pending check act first on this binding's dirtyBits
 * under the instance lock and then on each of the four children in the same order. A pending
 * change anywhere therefore counts as pending here.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.R;

public class MusicPlayerBinding extends ListScreenBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Each setIncludes call names the slot of the parent view that holds the include and the
        // slot its binding fills. Slot 2 holds view_music_player (5), slot 1 holds toolbar_music
        // (6), slot 4 holds view_bottom_comment (8) and slot 3 holds view_bottom_related (7).
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(2, new String[]{"view_music_player"}, new int[]{5}, new int[]{R.layout.view_music_player});
        includedLayouts.setIncludes(1, new String[]{"toolbar_music"}, new int[]{6}, new int[]{R.layout.toolbar_music});
        includedLayouts.setIncludes(4, new String[]{"view_bottom_comment"}, new int[]{8}, new int[]{R.layout.view_bottom_comment});
        includedLayouts.setIncludes(3, new String[]{"view_bottom_related"}, new int[]{7}, new int[]{R.layout.view_bottom_related});
        viewIdMap = new SparseIntArray();
        // Only the blurred artwork image is found by id, in slot 9.
        viewIdMap.put(R.id.blurArtworkImgv, 9);
    }

    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;
    private long dirtyBits;

    public MusicPlayerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts,
                viewIdMap));
    }

    private MusicPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 passed as localFieldCount matches the four included bindings.
        super(bindingComponent, view, 4, (AppCompatImageView) bindings[9],
                (NestedScrollView) bindings[4], (AudioPlayerBinding) bindings[5],
                (NestedScrollView) bindings[3], (RecyclerBaseBinding) bindings[7],
                (CommentInputBaseBinding) bindings[8], (SkeletonGroup) bindings[0],
                (ServiceToolbarBaseBinding) bindings[6]);
        this.dirtyBits = -1L;
        this.detailScroll.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.listScroll.setTag(null);
        this.skeletonLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clear under the lock so a concurrent invalidate is not lost, only
            // deferred to the next pass.
            this.dirtyBits = 0;
        }
        executeBindingsOn(this.audioPlayer);
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.relatedInclude);
        executeBindingsOn(this.commentInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 16 is 1 shifted left by the local field count of 4, which makes it the
            // full-rebind flag.
            this.dirtyBits = 16;
        }
        this.audioPlayer.invalidateAll();
        this.toolbarInclude.invalidateAll();
        this.relatedInclude.invalidateAll();
        this.commentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released, so no two binding locks are held at
        // once.
        if (this.audioPlayer.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.relatedInclude.hasPendingBindings()) {
            return true;
        }
        if (this.commentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
