/*
 * Builds a MobileDialogBinding on a layout rooted in a CardView. mapBindings fills five slots, the
 * root at 0 and the mapped ids at 1 to 4, and the private constructor passes slots 4 down to 1 to
 * the base class. The remaining methods keep one dirty flag under this object's lock.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomEditText;

public class MobileDialogBindingImpl extends MobileDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.mobileEdt, 2);
        sViewsWithIds.put(R.id.confirmBtn, 3);
        // Slot numbers here must agree with the casts below: slot 3 becomes confirmButton and slot
        // 4 cancelButton.
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }

    private long mDirtyFlags = -1L;
    private final CardView cardView;

    public MobileDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the CardView root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MobileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[3]
                , (CustomEditText) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        // Drops the root's tag now that mapBindings has used it.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock that invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * Reads the flag under the lock, so a write made by invalidateAll on another thread is visible
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
