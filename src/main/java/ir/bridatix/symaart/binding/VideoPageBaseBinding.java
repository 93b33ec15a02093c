/*
 * Exposes the video page's comment input, comment and related lists, scroll view, skeleton group
 * and two included child bindings, for the player and the toolbar. These are public final fields
 * that the page's code uses directly, and a subclass supplies each one after mapping the layout.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.symaart.components.CustomEditText;

public abstract class VideoPageBaseBinding extends ViewDataBinding {
    public final CustomEditText commentEdit;
    public final RecyclerView commentList;
    public final AppCompatButton confirmCommentButton;
    public final NestedScrollView pageScroll;
    /**
     * This is a child binding for the included player layout, not a view.
     */
    public final VideoItemBinding videoPlayer;
    public final RecyclerView relatedList;
    public final SkeletonGroup skeleton;
    public final ProgressToolbarBaseBinding toolbar;
    public final TextView yourCommentText;

    protected VideoPageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomEditText commentEdit,
                                   RecyclerView commentList, AppCompatButton confirmCommentButton, NestedScrollView pageScroll, VideoItemBinding videoPlayer,
                                   RecyclerView relatedList, SkeletonGroup skeleton, ProgressToolbarBaseBinding toolbar, TextView yourCommentText) {
        super(bindingComponent, root, localFieldCount);
        this.commentEdit = commentEdit;
        this.commentList = commentList;
        this.confirmCommentButton = confirmCommentButton;
        this.pageScroll = pageScroll;
        this.videoPlayer = videoPlayer;
        // Registers the player binding as a contained child right after its assignment, so its
        // rebind requests go through this binding; the toolbar is registered the same way below.
        setContainedBinding(this.videoPlayer);
        this.relatedList = relatedList;
        this.skeleton = skeleton;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.yourCommentText = yourCommentText;
    }
}
