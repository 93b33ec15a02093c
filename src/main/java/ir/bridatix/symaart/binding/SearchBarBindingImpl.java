/*
 * Fills a five-slot array from the inflated search bar and casts each slot into the parent's
 * fields, with a RelativeLayout root in slot 0. The dirty flag only tracks a pending rebind, and
 * each pass just clears it.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

public class SearchBarBindingImpl extends SearchBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // searchImgBtn feeds searchButton, searchTextEdt feeds searchTextEdit, and
        // clearSearchImgBtn feeds clearSearchButton.
        sViewsWithIds.put(R.id.searchImgBtn, 1);
        sViewsWithIds.put(R.id.searchLoading, 2);
        sViewsWithIds.put(R.id.searchTextEdt, 3);
        sViewsWithIds.put(R.id.clearSearchImgBtn, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public SearchBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clearSearchImgBtn sits at slot 4 yet is passed first, because the parent lists
        // clearSearchButton first; searchImgBtn at slot 1 comes second.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[4]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
            , (android.support.v7.widget.AppCompatEditText) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; bit 0 is used here.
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
            // Only the flag is cleared; no view value depends on data.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
