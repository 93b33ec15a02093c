/*
 * Maps a five-slot view array from the inflated counter row onto the parent's four fields, with
 * slot 0 as a LinearLayout root. No data is bound, so the dirty flag only tracks whether a rebind
 * is pending, and each pass just clears it.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

public class CounterItemBindingImpl extends CounterItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids do not match field names: plusImgBtn feeds plusButton, numberTv feeds numberText,
        // minusImgBtn feeds minusButton and titleTv feeds titleText.
        sViewsWithIds.put(R.id.plusImgBtn, 1);
        sViewsWithIds.put(R.id.numberTv, 2);
        sViewsWithIds.put(R.id.minusImgBtn, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public CounterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CounterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // minusImgBtn sits at slot 3, so bindings[3] is passed first as minusButton, while
        // plusImgBtn at slot 1 is passed third.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending so the first scheduled pass runs and clears the flag.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // Nothing else happens in a pass, since the layout binds no values.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
