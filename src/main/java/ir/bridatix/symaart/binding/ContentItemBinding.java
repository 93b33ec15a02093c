/*
 * Binds a content list item, rooted at a CardView, to ContentItemBaseBinding's eleven view fields.
 * The constructor has mapBindings fill a 12-slot array, with the card at slot 0 and each id in the
 * static table at its slot from 1 to 11. It then casts the slots into the superclass fields in
 * that class's parameter order. The static table is declared below the public constructor, but it
 * is built when the class loads, before any constructor runs.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;
import io.brivenia.skeleton.SkeletonView;

import ir.bridatix.symaart.R;

public class ContentItemBinding extends ContentItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root card from slot 0, kept only so its tag can be cleared.
     */
    private final CardView rootCardView;
    private long mDirtyFlags = -1L;

    public ContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 covers slots 0 to 11; any slot index added to the table must stay below this count.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeletonGroup, 1);
        sViewsWithIds.put(R.id.contentSV, 2);
        sViewsWithIds.put(R.id.contentRly, 3);
        sViewsWithIds.put(R.id.contentImgv, 4);
        sViewsWithIds.put(R.id.titleHolderLy, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.subTitleTv, 7);
        sViewsWithIds.put(R.id.deleteImgBtn, 8);
        sViewsWithIds.put(R.id.contentTypeSV, 9);
        sViewsWithIds.put(R.id.contentTypeLy, 10);
        sViewsWithIds.put(R.id.contentTypeTv, 11);
    }

    private ContentItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: for example, slot 4 is the
        // image, slot 1 the skeleton group and slot 6 the title.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4],
                (RelativeLayout) bindings[3], (SkeletonView) bindings[2],
                (LinearLayout) bindings[10], (SkeletonView) bindings[9],
                (TextView) bindings[11], (AppCompatImageButton) bindings[8],
                (SkeletonGroup) bindings[1], (TextView) bindings[7],
                (RelativeLayout) bindings[5], (TextView) bindings[6]);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a full invalidation; since nothing else is bound, executeBindings just
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while the initial -1 or the 1 set by invalidateAll remains; each executeBindings
        // pass returns it to 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }
}
