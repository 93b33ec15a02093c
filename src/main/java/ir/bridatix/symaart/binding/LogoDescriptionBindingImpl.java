/*
 * Builds a LogoDescriptionBinding on a layout whose root is a ScrollView. mapBindings puts the
 * root in slot 0, the logo in slot 1 and the description in slot 2; the private constructor hands
 * slots 2 and 1 to the base class and keeps the root privately. No variables are bound, so a
 * rebind only resets the dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class LogoDescriptionBindingImpl extends LogoDescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logoImgv, 1);
        sViewsWithIds.put(R.id.descTv, 2);
    }

    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, kept here because the base class has no field for it.
     */
    private final ScrollView rootScrollView;

    public LogoDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LogoDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        // A ClassCastException here means the layout's root is not a ScrollView.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.setRootTag(root);
        // Leaves the binding marked dirty with a rebind scheduled.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locked clear of the flags, the same lock as in invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
