/*
 * Binds the verification layout, which has one included toolbar. mapBindings fills five slots,
 * with the toolbar's binding in slot 1, and the constructor casts them into the base fields. Each
 * of invalidateAll, executeBindings and hasPendingBindings handles this binding's dirtyBits under
 * the instance lock first and then forwards to the toolbar.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class VerificationBinding extends VerificationBaseBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(5);
        // The root in slot 0 directly holds the toolbar_verification include, whose binding fills
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_verification"}, new int[]{1}, new int[]{R.layout.toolbar_verification});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.codeEdt, 2);
        viewIdMap.put(R.id.confirmBtn, 3);
        viewIdMap.put(R.id.backTv, 4);
    }

    private final RelativeLayout rootLayout;
    private long dirtyBits;

    public VerificationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts,
                viewIdMap));
    }

    private VerificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed as localFieldCount matches the single included binding.
        super(bindingComponent, view, 1, (TextView) bindings[4],
                (AppCompatEditText) bindings[2], (LinearLayout) bindings[3],
                (BackToolbarBaseBinding) bindings[1]);
        this.dirtyBits = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is 1 shifted left by the local field count of 1, which makes it the
            // full-rebind flag.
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
        // The toolbar is checked only after this binding's lock is released.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
