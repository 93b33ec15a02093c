/*
 * Fills a six-slot array from the inflated dialog tree and casts each slot into the parent's
 * fields. The root in slot 0 must be a RelativeLayout, or the cast throws. The flag methods only
 * track whether a rebind is pending.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

public class DialogSelectorBindingImpl extends DialogSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids and fields do not line up by name: selectorRly feeds selectorLayout,
        // textViewDialogSelector feeds textViewDialog, and loadingDialogSelector feeds
        // loadingIndicator.
        sViewsWithIds.put(R.id.iconImgv, 1);
        sViewsWithIds.put(R.id.selectorRly, 2);
        sViewsWithIds.put(R.id.textViewDialogSelector, 3);
        sViewsWithIds.put(R.id.loadingDialogSelector, 4);
        sViewsWithIds.put(R.id.selectorImgv, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public DialogSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconImgv at slot 1 is passed first. loadingDialogSelector at slot 4 is passed second and
        // cast to AVLoadingIndicatorView, so the view with that id must be of that type.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is enough for hasPendingBindings to report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // Clears the flag under the lock; there are no view values to write.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
