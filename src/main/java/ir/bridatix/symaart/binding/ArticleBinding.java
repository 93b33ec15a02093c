/*
 * Binds the article screen layout to the view fields declared in ServiceDetailBinding, and drives
 * two included layouts: an article toolbar and a bottom related-content sheet. The public
 * constructor has mapBindings walk the inflated tree into a 20-slot array. The static tables put
 * the root skeleton group at slot 0, the included bindings at 3 and 4, and each view with a mapped
 * id at 5 to 19. The private constructor then casts those slots into the superclass fields.
 * Rebinding, invalidation and the pending check each handle this binding's own dirty flags first,
 * then pass through to both included bindings.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomEditText;

public class ArticleBinding extends ServiceDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 20 is the length of the bindings array, covering slots 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view at slot 2 hosts the view_bottom_related include, whose binding lands at slot 4.
        // The next call does the same for slot 1 with the toolbar at slot 3.
        sIncludes.setIncludes(2, new String[]{"view_bottom_related"}, new int[]{4}, new int[]{
                R.layout.view_bottom_related});
        sIncludes.setIncludes(1, new String[]{"toolbar_article"}, new int[]{3}, new int[]{
                R.layout.toolbar_article});
        // Ids are given slots 5 to 19, after the root, the two hosting containers and the two
        // includes, and mapBindings stores each matching view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.articleSV, 5);
        sViewsWithIds.put(R.id.articlePicFl, 6);
        sViewsWithIds.put(R.id.articlePicImgv, 7);
        sViewsWithIds.put(R.id.headerTv, 8);
        sViewsWithIds.put(R.id.contentRly, 9);
        sViewsWithIds.put(R.id.contentWV, 10);
        sViewsWithIds.put(R.id.contentTv, 11);
        sViewsWithIds.put(R.id.relatedContentImgBtn, 12);
        sViewsWithIds.put(R.id.bookMarkImgBtn, 13);
        sViewsWithIds.put(R.id.shareImgBtn, 14);
        sViewsWithIds.put(R.id.articleRateRb, 15);
        sViewsWithIds.put(R.id.commentEdt, 16);
        sViewsWithIds.put(R.id.confirmCommentBtn, 17);
        sViewsWithIds.put(R.id.yourCommentTv, 18);
        sViewsWithIds.put(R.id.commentRv, 19);
    }

    /**
     * The RelativeLayout at slot 1 that hosts the toolbar include, kept here because the
     * superclass constructor takes no parameter for it.
     */
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public ArticleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ArticleBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // 2 is the local field count. Each cast must match the type and position of the superclass
        // constructor's parameter; a wrong slot fails with ClassCastException during inflation or
        // wires the wrong view.
        super(bindingComponent, root, 2, (FrameLayout) bindings[6],
                (AppCompatImageView) bindings[7], (RatingBar) bindings[15],
                (ScrollView) bindings[5], (AppCompatImageButton) bindings[13],
                (CustomEditText) bindings[16], (RecyclerView) bindings[19],
                (AppCompatButton) bindings[17], (RelativeLayout) bindings[9],
                (TextView) bindings[11], (WebView) bindings[10], (TextView) bindings[8],
                (NestedScrollView) bindings[2], (AppCompatImageButton) bindings[12],
                (AppCompatImageButton) bindings[14], (RecyclerBaseBinding) bindings[4],
                (SkeletonGroup) bindings[0], (ToolbarLoadingBaseBinding) bindings[3],
                (TextView) bindings[18]);
        this.rootLayout = (RelativeLayout) bindings[1];
        // Clears the binding tags these views carried from the processed layout; setRootTag then
        // attaches this binding to root so it can be found from the view.
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        this.skeletonGroup.setTag(null);
        setRootTag(root);
        // Marks everything dirty, including both includes, and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that invalidateAll and hasPendingBindings take; no
            // expressions read the flags, so the pass goes straight on to the includes.
            this.mDirtyFlags = 0L;
        }
        // Included layouts keep their own dirty state, so each one is executed here; dropping
        // either call leaves that layout's views unbound.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, just above the two local-field bits given to super, and marks a full
            // invalidation.
            this.mDirtyFlags = 4L;
        }
        // The includes are invalidated before requestRebind so they are already dirty when the
        // scheduled pass reaches them.
        this.toolbarBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; the includes are asked outside it, and
            // either one being pending makes the whole binding pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
