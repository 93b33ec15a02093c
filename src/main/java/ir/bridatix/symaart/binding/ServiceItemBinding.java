/*
 * Binds a service item card layout and evaluates no data expressions. mapBindings fills a
 * five-slot array, with the CardView root at 0 and the image, title, description and content-type
 * views at 1 to 4. The private constructor hands slots 4, 3, 1 and 2 to the base class in its
 * parameter order, keeps the card and marks itself dirty.
 */
package ir.bridatix.symaart.binding;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class ServiceItemBinding extends ServiceItemBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceImgv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.descTv, 3);
        // The contentTypeTv view goes to slot 4 and reaches the base class as a plain View.
        sViewsWithIds.put(R.id.contentTypeTv, 4);
    }

    private long mDirtyFlags = -1L;
    /**
     * The root here is a CardView cast from slot 0, so a layout with any other root type fails
     * with ClassCastException.
     */
    private final CardView mRootCard;

    public ServiceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]);
        mRootCard = (CardView) bindings[0];
        mRootCard.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, which only resets it to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
