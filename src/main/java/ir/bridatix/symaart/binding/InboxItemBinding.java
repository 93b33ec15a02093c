/*
 * Binds an inbox row rooted at a LinearLayout to InboxItemBaseBinding's fields. mapBindings fills
 * a six-slot array: the root at 0, then the title, description, URL, image and separator at 1 to
 * 5. The private constructor casts these slots in the superclass parameter order. No expressions
 * are bound, so each rebind only clears the dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class InboxItemBinding extends InboxItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.descTv, 2);
        sViewsWithIds.put(R.id.urlTv, 3);
        sViewsWithIds.put(R.id.inboxImgv, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    /**
     * The root layout from slot 0, kept only to clear its tag.
     */
    private final LinearLayout rootLy;
    private long mDirtyFlags = -1L;

    public InboxItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InboxItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The superclass order is description, image, separator, title, URL, so the slots are read
        // as 2, 4, 5, 1, 3.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (AppCompatImageView) bindings[4], (View) bindings[5], (TextView) bindings[1],
                (TextView) bindings[3]);
        this.rootLy = (LinearLayout) bindings[0];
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
            // 1 marks a full invalidation, with no local-field bits below it.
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
