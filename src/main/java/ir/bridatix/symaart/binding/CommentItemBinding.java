/*
 * Binds a comment row layout to CommentItemBaseBinding's fields. mapBindings fills a five-slot
 * array, with the root RelativeLayout at slot 0 and the four mapped views at 1 to 4, and the
 * private constructor casts those slots into the superclass fields. No expressions are bound, so
 * each rebind pass only resets the dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class CommentItemBinding extends CommentItemBaseBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentLy, 1);
        sViewsWithIds.put(R.id.senderTv, 2);
        sViewsWithIds.put(R.id.commentTv, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    /**
     * Root layout from slot 0, kept only so its tag can be cleared.
     */
    private final RelativeLayout rootLy;
    private long mDirtyFlags = -1L;

    public CommentItemBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 0 local fields, since nothing observable is bound. The arguments follow the superclass
        // parameter order, so slot 3 comes before slot 2 as the comment text and then the sender
        // text.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
        this.rootLy = (RelativeLayout) bindings[0];
        this.rootLy.setTag(null);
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
            // With no local-field bits, bit 0 is the full-invalidate flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }
}
