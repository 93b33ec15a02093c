/*
 * Binds the edit-text layout, which has a LinearLayout root. mapBindings fills a three-slot array,
 * the constructor casts slots 1 and 2 into the base fields, and a single dirtyBits value under the
 * instance lock records pending rebinds.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class EditTextBinding extends EditTextBaseBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Slots 1 and 2 are assigned by view id; slot 0 is the root, so there are three slots in all.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.editText, 1);
        viewIdMap.put(R.id.textView, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyBits;

    public EditTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts,
                viewIdMap));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatEditText) bindings[1],
                (TextView) bindings[2]);
        this.dirtyBits = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root after mapping; setRootTag then links this binding to
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only resets the flag that hasPendingBindings
            // reads.
            this.dirtyBits = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
