/*
 * Builds the mobile input binding from a three-slot array: the RelativeLayout root at 0, the
 * included confirm toolbar binding at 1, and the edit text at 2. Invalidation, the pending check
 * and execution each also reach the toolbar binding, so both refresh in one pass.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

public class MobileInputBindingImpl extends MobileInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root, the toolbar_confirm include, and mobileEdt.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_confirm"}, new int[] {1}, new int[] { R.layout.toolbar_confirm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileEdt, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public MobileInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MobileInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the include. bindings[2] is the view with id mobileEdt,
        // while bindings[1] is a binding and is cast to CheckItemBaseBinding.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (CheckItemBaseBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 marks the binding pending while bit 0 stays clear.
                mDirtyFlags = 0x2L;
        }
        // Without this call a full refresh would skip the toolbar's own bindings.
        toolbarConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar alone makes this binding pending too.
        if (toolbarConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run right after this binding's flags are cleared.
        executeBindingsOn(toolbarConfirm);
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
