/*
 * Binds the main toolbar layout, whose root is a Toolbar that wraps a RelativeLayout including the
 * search bar layout. mapBindings fills a seven-slot array: the Toolbar at 0, the RelativeLayout at
 * 1, the search bar's own binding at 2, and the id-tagged views at 3 to 6. Each lifecycle method
 * also forwards to the nested search bar binding. So invalidating, executing or checking this
 * binding covers the search bar as well.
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

public class MainToolbarBinding extends MainToolbarBaseBinding {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits inside the view at slot 1 under the tag view_search, and its
        // binding object goes to slot 2.
        sIncludes.setIncludes(1
                , new String[] {"view_search"}
                , new int[] {2}
                , new int[] {R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImgBtn, 3);
        sViewsWithIds.put(R.id.mainLoading, 4);
        sViewsWithIds.put(R.id.mainTitleTv, 5);
        sViewsWithIds.put(R.id.confirmImgBtn, 6);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;

    public MainToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root Toolbar is slot 0 and goes to the base class; the RelativeLayout kept as
        // mRootLayout is slot 1.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[3]
                , (AppCompatImageButton) bindings[6]
                , (AVLoadingIndicatorView) bindings[4]
                , (TextView) bindings[5]
                , (SearchBarBinding) bindings[2]
                , (Toolbar) bindings[0]);
        mRootLayout = (RelativeLayout) bindings[1];
        mRootLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the search bar's pending bindings after this binding's own flag is cleared, so one
        // rebind of the parent also refreshes the child.
        executeBindingsOn(viewSearch);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than the 1 seen in the other bindings; any nonzero value counts as
            // pending in hasPendingBindings.
            mDirtyFlags = 2;
        }
        viewSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is asked only when this one's flag is 0, so pending work in either
        // one reports true.
        if (viewSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
