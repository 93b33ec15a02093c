/*
 * Holds an inbox screen's recycler view, a text view and a skeleton group as final public fields,
 * set once through the protected constructor and never reassigned.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

public abstract class InboxListBinding extends ViewDataBinding {

    /**
     * Subclasses pass the views already cast to these types; localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected InboxListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView inboxRecyclerView, TextView noValueTextView, SkeletonGroup skeletonGroup) {
        super(bindingComponent, root_, localFieldCount);
        this.inboxRecyclerView = inboxRecyclerView;
        this.noValueTextView = noValueTextView;
        this.skeletonGroup = skeletonGroup;
    }

    public final RecyclerView inboxRecyclerView;

    public final TextView noValueTextView;

    public final SkeletonGroup skeletonGroup;

}
