/*
 * Binds a service toolbar layout whose root is itself the Toolbar, so no separate root field is
 * kept. mapBindings fills a five-slot array, with the Toolbar at 0 and the title bar, close
 * button, progress view and service title at 1 to 4. The constructor passes these to the base
 * class and clears the Toolbar's tag through the inherited toolbar field. It then invalidates
 * itself so a rebind is scheduled.
 */
package ir.bridatix.symaart.binding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.symaart.R;

public class ServiceToolbarBinding extends ServiceToolbarBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is missing here because the root Toolbar fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.closeImgBtn, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.serviceTitleTv, 4);
    }

    private long mDirtyFlags = -1L;

    public ServiceToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (AVLoadingIndicatorView) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (Toolbar) bindings[0]);
        // The toolbar field is already set by the super call, so this clears the tag on the slot 0
        // view after mapBindings has read it.
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
