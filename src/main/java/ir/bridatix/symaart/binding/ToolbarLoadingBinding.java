/*
 * Binds a loading toolbar layout whose root is the Toolbar itself and evaluates no data
 * expressions. mapBindings fills a six-slot array, with the Toolbar at 0 and the title bar, close
 * button, progress view, title and divider at 1 to 5. The constructor casts these into the base
 * class fields and clears the Toolbar's tag through the inherited field. It then calls
 * invalidateAll, which sets the flag to 1 and schedules a rebind.
 */
package ir.bridatix.symaart.binding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.symaart.R;

public class ToolbarLoadingBinding extends ToolbarLoadingBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left out because the root Toolbar fills it.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.closeImgBtn, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    private long mDirtyFlags = -1L;

    public ToolbarLoadingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarLoadingBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AVLoadingIndicatorView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (Toolbar) bindings[0]);
        // No root field exists here; the root is the Toolbar from slot 0, reached through the
        // field the super call has just set.
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is reset to zero under the lock. No views are updated.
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
