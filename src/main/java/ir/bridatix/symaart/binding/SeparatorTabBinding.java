/*
 * Binds a tab layout with a text view between two separator views. mapBindings fills four slots,
 * the constructor casts them into the base fields, and dirtyBits under the instance lock tracks
 * whether a rebind is pending.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class SeparatorTabBinding extends TabBaseBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Slots 1 to 3 are assigned by view id, with the root in slot 0; the text view is slot 2 but
     * is the first view argument to super.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.separator1, 1);
        viewIdMap.put(R.id.customTabTv, 2);
        viewIdMap.put(R.id.separator2, 3);
    }

    private final RelativeLayout rootLayout;
    private long dirtyBits;

    public SeparatorTabBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts,
                viewIdMap));
    }

    private SeparatorTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2],
                (View) bindings[1], (View) bindings[3]);
        this.dirtyBits = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clear under the lock, even with nothing yet to bind.
            this.dirtyBits = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind flag: 1 shifted left by the zero local fields.
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock its writers take, so the answer reflects the latest
        // invalidate or execute.
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }
}
