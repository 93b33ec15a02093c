/*
 * Binds the button layout, which has no bound expressions. mapBindings fills a five-slot array
 * from the view tree, and the private constructor casts the slots into the base fields. A single
 * dirtyBits value, guarded by the instance lock, records whether a rebind is pending.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.symaart.R;

public class ButtonBinding extends ButtonBaseBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Gives slots 1 to 4 to views found by id; slot 0 is the tagged root, hence the array size of
     * five passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.buttonLy, 1);
        viewIdMap.put(R.id.buttonIconImgv, 2);
        viewIdMap.put(R.id.buttonTv, 3);
        viewIdMap.put(R.id.buttonLoading, 4);
    }

    private long dirtyBits;

    public ButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts,
                viewIdMap));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[0],
                (AppCompatImageView) bindings[2], (AVLoadingIndicatorView) bindings[4],
                (LinearLayout) bindings[1], (TextView) bindings[3]);
        this.dirtyBits = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears flags under the lock; no expressions are bound here.
            this.dirtyBits = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is 1 shifted left by the local field count of 0 passed to super, which
            // makes it the flag for a full rebind.
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }
}
