package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.components.CSwipeRefresh;

/**
 * Abstract holder for a refreshable scrolling list with a floating button, a category sheet include
 * and a skeleton placeholder.
 */
public abstract class ScrollableFabBinding extends ViewDataBinding {

    /**
     * categoryBinding is a nested binding for an included layout, not a view; the other arguments
     * are views.
     */
    protected ScrollableFabBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, NestedScrollView scrollView, FloatingActionButton fab, RecyclerView recyclerView, TextView noValueTextView, SectionsBaseBinding categoryBinding, SkeletonGroup skeletonGroup, CSwipeRefresh swipeRefresh) {
        super(bindingComponent, root_, localFieldCount);
        this.scrollView = scrollView;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.noValueTextView = noValueTextView;
        this.categoryBinding = categoryBinding;
        // Registers the category sheet's binding so that its pending updates run when this binding
        // executes; without it the sheet's bindings would not be run along with this one.
        this.setContainedBinding(this.categoryBinding);
        this.skeletonGroup = skeletonGroup;
        this.swipeRefresh = swipeRefresh;
    }

    public final NestedScrollView scrollView;

    public final FloatingActionButton fab;

    public final RecyclerView recyclerView;

    public final TextView noValueTextView;

    public final SectionsBaseBinding categoryBinding;

    public final SkeletonGroup skeletonGroup;

    public final CSwipeRefresh swipeRefresh;

}
