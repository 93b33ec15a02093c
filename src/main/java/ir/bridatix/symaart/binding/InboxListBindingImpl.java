/*
 * Creates an InboxListBinding over an inflated layout whose root is a skeleton group. mapBindings
 * fills a three-slot array, the private constructor casts each slot to its field, and the
 * dirty-flag methods let the library know whether a rebind is still owed.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.R;

public class InboxListBindingImpl extends InboxListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // inboxRv is put in slot 1 and noValueTv in slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.inboxRv, 1);
        sViewsWithIds.put(R.id.noValueTv, 2);
    }

    private long mDirtyFlags = -1L;

    public InboxListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InboxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (SkeletonGroup) bindings[0]
        );
        // Clears the tag on the root after mapBindings has read it.
        this.skeletonGroup.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locked clear of the dirty flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the library to run executeBindings later; until then hasPendingBindings sees the 1
        // set above.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
