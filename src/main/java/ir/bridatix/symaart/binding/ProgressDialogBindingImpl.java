/*
 * Creates a ProgressDialogBinding over a CardView-rooted layout: mapBindings gathers three slots,
 * and the private constructor casts slot 2 to the button and slot 1 to the progress bar. The dirty
 * flag starts at -1, is set to 1 by invalidateAll and is cleared when a rebind runs.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import ir.bridatix.symaart.R;

public class ProgressDialogBindingImpl extends ProgressDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressView, 1);
        // progressView lands in slot 1 and okBtn in slot 2, which is why the constructor reads the
        // button from bindings[2].
        sViewsWithIds.put(R.id.okBtn, 2);
    }

    private long mDirtyFlags = -1L;
    private final CardView cardView;

    public ProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (ProgressBar) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the root's tag after the views are mapped.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The clear is done under the lock that invalidateAll also holds, so a concurrent dirty
        // mark is not lost.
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
     * Returns true for any nonzero flag; the lock matches the writers in invalidateAll and
     * executeBindings.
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
