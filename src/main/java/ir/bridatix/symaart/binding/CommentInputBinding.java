/*
 * Maps the four views of the comment sheet that have ids into slots 1 to 4 of a five-slot array,
 * with the root at slot 0, and hands them to the base holder. A dirty flag tracks whether a rebind
 * is pending. The constructor calls invalidateAll last, so the first rebind is scheduled only
 * after the views are stored.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

/**
 * Binds the view_bottom_comment layout by id. Slot 0 is the root.
 */
public class CommentInputBinding extends CommentInputBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example,
        // commentEdt in slot 1 becomes commentInput.
        sViewsWithIds.put(R.id.commentEdt, 1);
        sViewsWithIds.put(R.id.confirmCommentBtn, 2);
        sViewsWithIds.put(R.id.yourCommentTv, 3);
        sViewsWithIds.put(R.id.commentRv, 4);
    }

    /**
     * Starts non-zero and is set to 1 in the constructor, so hasPendingBindings reports true until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public CommentInputBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ir.bridatix.symaart.components.CustomEditText) bindings[1]
                , (AppCompatButton) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only clears the flag.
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
