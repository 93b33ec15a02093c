/*
 * Binds the video toolbar, whose root view is itself the Toolbar, placed in slot 0 of a five-slot
 * array. The title bar, close button, progress indicator and title text fill slots 1 to 4 from the
 * id map. The constructor then hands them to the base in that base's parameter order, clears and
 * re-tags the root, and schedules the first rebind.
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

/**
 * Binds the video toolbar by id. The Toolbar itself is the root.
 */
public class ProgressToolbarBinding extends ProgressToolbarBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // A slot number here says where mapBindings puts the view; it need not match the argument
        // position below.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.closeImgBtn, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
    }

    private long mDirtyFlags = -1L;

    public ProgressToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root toolbar plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProgressToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 2, 3 and 4 come
        // first, then slot 1, and the root from slot 0 comes last.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (AVLoadingIndicatorView) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (Toolbar) bindings[0]);
        // Resets the root toolbar's view tag before setRootTag stores this binding on the root.
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since the toolbar has no bound expressions.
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
