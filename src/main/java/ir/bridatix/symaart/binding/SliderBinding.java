/*
 * Binds a slider item to SliderBaseBinding's single image field: a LinearLayout root holding one
 * image view. mapBindings fills two slots, the root at 0 and the view with id sliderImgv at 1. The
 * slot-1 view becomes the imageView field even though the names differ. Nothing is bound by
 * expression, so rebinding only clears the dirty flag.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.bridatix.symaart.R;

public class SliderBinding extends SliderBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderImgv, 1);
    }

    /**
     * The root layout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SliderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SliderBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // 0 local fields; slot 1 is the only view the superclass takes.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 0 is the full-invalidate flag, since there are no local fields.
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
