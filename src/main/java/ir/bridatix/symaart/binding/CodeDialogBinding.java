/*
 * Binds the code-entry dialog layout, whose root is a CardView. mapBindings fills an eight-slot
 * array from the view tree using the id table, and the private constructor casts the slots into
 * the base fields. A single dirtyBits value under the instance lock tracks whether a rebind is
 * still pending.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomButtonLoading;
import ir.bridatix.symaart.components.CustomEditText;

public class CodeDialogBinding extends CodeDialogBaseBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Assigns slots 1 to 7 by view id; with the root in slot 0, the array holds eight entries,
     * matching the size passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.closeImgBtn, 1);
        viewIdMap.put(R.id.codeImgv, 2);
        viewIdMap.put(R.id.tryAgainTv, 3);
        viewIdMap.put(R.id.countDownTv, 4);
        viewIdMap.put(R.id.titleTv, 5);
        viewIdMap.put(R.id.codeEdt, 6);
        viewIdMap.put(R.id.confirmACBtn, 7);
    }

    private final CardView rootCard;
    private long dirtyBits;

    public CodeDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts,
                viewIdMap));
    }

    /**
     * If any view's type differs from its cast, the constructor throws ClassCastException.
     */
    private CodeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1],
                (CustomEditText) bindings[6], (AppCompatImageView) bindings[2],
                (CustomButtonLoading) bindings[7], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3]);
        // All bits stay set until invalidateAll below replaces them with the single flag.
        this.dirtyBits = -1L;
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clear under the lock so concurrent invalidates are not lost.
            this.dirtyBits = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the full-rebind flag: 1 shifted left by the zero local fields.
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
