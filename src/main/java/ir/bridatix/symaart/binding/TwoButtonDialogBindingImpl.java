/*
 * Builds a TwoButtonDialogBinding on a CardView-rooted layout: mapBindings collects four slots,
 * the private constructor casts them into the base fields and keeps the card privately, and the
 * three overrides share one dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

public class TwoButtonDialogBindingImpl extends TwoButtonDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.secondBtn, 2);
        // firstBtn gets slot 3 and secondBtn slot 2, so the constructor passes bindings[3] as
        // firstButton; the slot numbers follow the id map, not the button names.
        sViewsWithIds.put(R.id.firstBtn, 3);
    }

    private long mDirtyFlags = -1L;
    private final CardView cardView;

    public TwoButtonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TwoButtonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the card's tag once mapBindings has read it.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidation is either seen here or left pending.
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
     * True while the flag is nonzero; -1 at creation and 1 after invalidateAll both count as
     * pending.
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
