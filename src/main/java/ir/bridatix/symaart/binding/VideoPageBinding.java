/*
 * Binds the video page layout, which has two includes. mapBindings fills eleven slots, using the
 * id table for six views and placing the player and toolbar bindings in slots 3 and 4, and the
 * constructor casts them into the base fields. Invalidation, execution and the pending check
 * handle this binding's dirtyBits under the instance lock first, then the player, then the
 * toolbar.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomEditText;

public class VideoPageBinding extends VideoPageBaseBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(11);
        // The bottom LinearLayout in slot 2 holds the view_video_player include, which fills slot
        // 3; the RelativeLayout in slot 1 holds the toolbar_video include, which fills slot 4.
        includedLayouts.setIncludes(2, new String[]{"view_video_player"}, new int[]{3}, new int[]{R.layout.view_video_player});
        includedLayouts.setIncludes(1, new String[]{"toolbar_video"}, new int[]{4}, new int[]{R.layout.toolbar_video});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pageSV, 5);
        viewIdMap.put(R.id.relatedContentRv, 6);
        viewIdMap.put(R.id.commentEdt, 7);
        viewIdMap.put(R.id.confirmCommentBtn, 8);
        viewIdMap.put(R.id.yourCommentTv, 9);
        viewIdMap.put(R.id.commentRv, 10);
    }

    private final LinearLayout bottomLayout;
    private final RelativeLayout rootLayout;
    private long dirtyBits;

    public VideoPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts,
                viewIdMap));
    }

    private VideoPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 holds the skeleton group, which is the view tagged as root; the RelativeLayout
        // sits in slot 1.
        super(bindingComponent, view, 2, (CustomEditText) bindings[7],
                (RecyclerView) bindings[10], (AppCompatButton) bindings[8],
                (NestedScrollView) bindings[5], (VideoItemBinding) bindings[3],
                (RecyclerView) bindings[6], (SkeletonGroup) bindings[0],
                (ProgressToolbarBaseBinding) bindings[4], (TextView) bindings[9]);
        this.dirtyBits = -1L;
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.skeleton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock; children run outside it.
            this.dirtyBits = 0;
        }
        // The player runs before the toolbar, the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(this.videoPlayer);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 is 1 shifted left by the local field count of 2, which makes it the
            // full-rebind flag.
            this.dirtyBits = 4;
        }
        this.videoPlayer.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // The children are checked without this binding's lock held.
        if (this.videoPlayer.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
