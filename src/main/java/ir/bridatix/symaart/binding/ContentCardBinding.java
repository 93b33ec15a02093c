/*
 * Binds a card layout rooted at a CardView to ContentCardBaseBinding's fields. mapBindings walks
 * the tree into five slots: the card at 0, then the image, title, description and type views at 1
 * to 4. The private constructor hands those slots to the superclass. No expressions are bound, so
 * each pass only resets the dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class ContentCardBinding extends ContentCardBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentImgv, 1);
        sViewsWithIds.put(R.id.contentTitleTv, 2);
        sViewsWithIds.put(R.id.contentDescTv, 3);
        sViewsWithIds.put(R.id.contentTypeTv, 4);
    }

    /**
     * The root card from slot 0, referenced only to clear its tag.
     */
    private final CardView rootCard;
    private long mDirtyFlags = -1L;

    public ContentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentCardBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 3 goes first as the
        // description and slot 1 is the image.
        super(bindingComponent, root, 0, (TextView) bindings[3],
                (AppCompatImageView) bindings[1], (TextView) bindings[2],
                (View) bindings[4]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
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
            // 1 is bit 0, the full-invalidate flag for a binding with no local fields.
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
