/*
 * Binds a form layout rooted at a ScrollView to EditFormBaseBinding's four edit fields.
 * mapBindings fills five slots, the scroll view at 0 and the edits at 1 to 4 from the static
 * table. The private constructor casts them in the superclass parameter order. Nothing is bound by
 * expression, so rebinding only clears the dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomEditText;

public class EditFormBinding extends EditFormBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root scroll view from slot 0, used only to clear its tag.
     */
    private final ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullNameEdt, 1);
        sViewsWithIds.put(R.id.emailEdt, 2);
        sViewsWithIds.put(R.id.mobileEdt, 3);
        sViewsWithIds.put(R.id.descEdt, 4);
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The superclass expects desc, email, full name and then mobile, so the slots are read in
        // the order 4, 2, 1, 3 to match the table above.
        super(bindingComponent, root, 0, (CustomEditText) bindings[4],
                (CustomEditText) bindings[2], (CustomEditText) bindings[1],
                (CustomEditText) bindings[3]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the full-invalidate flag for a binding with no local fields.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }
}
