/*
 * Binds the calculator layout and its included toolbar. mapBindings fills eleven slots, one of
 * them holding the toolbar's binding, and the private constructor casts them into the base fields.
 * Invalidation, execution and the pending check each act on this binding's own dirtyBits under the
 * instance lock and then pass on to the toolbar binding, so a change in either one counts as
 * pending.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomEditText;

public class CalculatorBinding extends CalculatorBaseBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(11);
        // Slot 0, the root, directly contains the toolbar_back include, whose binding lands in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_back"}, new int[]{1}, new int[]{R.layout.toolbar_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spinnerCategoryRly, 2);
        viewIdMap.put(R.id.spinnerCategory, 3);
        viewIdMap.put(R.id.spinnerFromRly, 4);
        viewIdMap.put(R.id.spinnerFrom, 5);
        viewIdMap.put(R.id.spinnerToRly, 6);
        viewIdMap.put(R.id.spinnerTo, 7);
        viewIdMap.put(R.id.enterValueEdt, 8);
        viewIdMap.put(R.id.calculateACBtn, 9);
        viewIdMap.put(R.id.resultTv, 10);
    }

    private final RelativeLayout rootLayout;
    private long dirtyBits;

    public CalculatorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts,
                viewIdMap));
    }

    private CalculatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed as localFieldCount matches the single included binding.
        super(bindingComponent, view, 1, (AppCompatButton) bindings[9],
                (CustomEditText) bindings[8], (TextView) bindings[10],
                (Spinner) bindings[3], (RelativeLayout) bindings[2], (Spinner) bindings[5],
                (RelativeLayout) bindings[4], (Spinner) bindings[7], (RelativeLayout) bindings[6],
                (ToolbarSpaceBaseBinding) bindings[1]);
        this.dirtyBits = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clear the flags atomically, then run the child outside the lock.
            this.dirtyBits = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is 1 shifted left by the local field count of 1, which makes it the
            // full-rebind flag, one bit above the single local field slot.
            this.dirtyBits = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // The toolbar is checked after this binding's lock is released, so the two bindings' locks
        // are never held together here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
