/*
 * Binds a related-content item layout to RelatedContentItemBaseBinding and evaluates no data
 * expressions. mapBindings fills an eight-slot array, with the root RelativeLayout at 0 and the
 * seven id-tagged views at 1 to 7. The private constructor casts these and passes them up, then
 * keeps the root. invalidateAll then marks the binding dirty and schedules a rebind, which only
 * clears the flag.
 */
package ir.bridatix.symaart.binding;

import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.symaart.R;

public class RelatedContentItemBinding extends RelatedContentItemBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left out because mapBindings places the root there.
        sViewsWithIds.put(R.id.contentRly, 1);
        sViewsWithIds.put(R.id.contentImgv, 2);
        sViewsWithIds.put(R.id.titleHolderLy, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.subTitleTv, 5);
        sViewsWithIds.put(R.id.contentTypeLy, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;

    public RelatedContentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RelatedContentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping, in parameter order: contentImgv goes to iconImage, contentRly to itemLayout,
        // contentTypeLy to contentTypeView, separator to dividerView, subTitleTv to subTitleText,
        // titleHolderLy to itemContainer, and titleTv to titleText.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (View) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]);
        // Slot 0 is cast to RelativeLayout, so the layout root must be one, or construction throws
        // ClassCastException.
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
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
