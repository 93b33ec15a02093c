/*
 * Builds the main screen binding, including a toolbar layout nested under the root. mapBindings
 * stores the child binding for that include in slot 1. Invalidation, the pending check and
 * execution each also reach that child, so the toolbar is refreshed in the same pass as this
 * binding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.symaart.R;

public class MainBindingImpl extends MainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all: the root at 0, the included toolbar at 1, and three views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the view in slot 0; its binding, built from the toolbar_main
        // layout, goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {1}, new int[] { R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.mainSeparator, 3);
        sViewsWithIds.put(R.id.navBar, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public MainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved here, unlike zero in the bindings without includes.
        // bindings[1] holds a binding object rather than a view, so it is cast to
        // MainToolbarBaseBinding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.support.design.widget.BottomNavigationView) bindings[4]
            , (MainToolbarBaseBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (value 2) and leaves bit 0 clear; any nonzero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh reaches the toolbar. The child is
        // non-null here because the super constructor stored slot 1 before invalidateAll is first
        // called.
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone is enough to make this binding report pending.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so one pass
        // covers both.
        executeBindingsOn(toolbarMain);
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
