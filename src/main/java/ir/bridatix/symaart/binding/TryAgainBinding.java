/*
 * Binds the retry layout, a RelativeLayout root around one loading button. mapBindings fills two
 * slots, the constructor casts slot 1 into the base field, and dirtyBits under the instance lock
 * records pending rebinds.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomButtonLoading;

public class TryAgainBinding extends LoadingButtonBaseBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Only the retry button is found by id, in slot 1; the root takes slot 0, hence two slots.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tryAgainBtn, 1);
    }

    private final RelativeLayout rootLayout;
    private long dirtyBits;

    public TryAgainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts,
                viewIdMap));
    }

    private TryAgainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CustomButtonLoading) bindings[1]);
        // All bits stay set until invalidateAll replaces them with the single full-rebind flag of
        // 1.
        this.dirtyBits = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared under the lock even though nothing is bound yet,
            // keeping hasPendingBindings accurate.
            this.dirtyBits = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 1;
        }
        // Schedules a pass that runs executeBindings, which clears the flag again.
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
