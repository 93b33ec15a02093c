/*
 * Gives a list screen typed access to its cover image, two NestedScrollViews, a SkeletonGroup, and
 * nested bindings for its included layouts. The protected constructor stores every reference. It
 * marks each nested binding as contained, so a rebind request from one of them goes through this
 * binding rather than being scheduled separately.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;

/**
 * Four fields are child bindings from includes: audioPlayer, relatedInclude, commentInclude and
 * toolbarInclude. The others are views.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    public final io.brivenia.skeleton.SkeletonGroup skeletonLayout;
    public final CommentInputBaseBinding commentInclude;
    public final RecyclerBaseBinding relatedInclude;

    public final android.support.v7.widget.AppCompatImageView coverImage;
    public final android.support.v4.widget.NestedScrollView detailScroll;
    public final AudioPlayerBinding audioPlayer;
    public final android.support.v4.widget.NestedScrollView listScroll;
    public final ServiceToolbarBaseBinding toolbarInclude;

    /**
     * Parameter order differs from field order: views and child bindings are interleaved, with
     * audioPlayer third and toolbarInclude last, so a subclass must follow this list rather than
     * the field declarations.
     */
    protected ListScreenBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView coverImage
        , android.support.v4.widget.NestedScrollView detailScroll
        , AudioPlayerBinding audioPlayer
        , android.support.v4.widget.NestedScrollView listScroll
        , RecyclerBaseBinding relatedInclude
        , CommentInputBaseBinding commentInclude
        , io.brivenia.skeleton.SkeletonGroup skeletonLayout
        , ServiceToolbarBaseBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.detailScroll = detailScroll;
        this.audioPlayer = audioPlayer;
        // The field is assigned before setContainedBinding reads it; putting the call first would
        // pass a still-null field and leave the child unregistered.
        setContainedBinding(this.audioPlayer);
        this.listScroll = listScroll;
        this.relatedInclude = relatedInclude;
        setContainedBinding(this.relatedInclude);
        this.commentInclude = commentInclude;
        setContainedBinding(this.commentInclude);
        this.skeletonLayout = skeletonLayout;
        // skeletonLayout is a view, not a binding, so it gets no containment call.
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
    }
}
