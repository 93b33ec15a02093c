package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;

/**
 * Four fields are child bindings from includes: audioPlayer, loadingInclude, headerInclude and
 * footerInclude. The others are views.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    public final io.brivenia.skeleton.SkeletonGroup skeletonLayout;
    public final CommentInputBaseBinding headerInclude;
    public final RecyclerBaseBinding loadingInclude;

    public final android.support.v7.widget.AppCompatImageView coverImage;
    public final android.support.v4.widget.NestedScrollView detailScroll;
    public final AudioPlayerBinding audioPlayer;
    public final android.support.v4.widget.NestedScrollView listScroll;
    public final ServiceToolbarBaseBinding footerInclude;

    /**
     * The parameter order differs from the field declaration order, so subclasses must match this
     * signature exactly.
     */
    protected ListScreenBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView coverImage
        , android.support.v4.widget.NestedScrollView detailScroll
        , AudioPlayerBinding audioPlayer
        , android.support.v4.widget.NestedScrollView listScroll
        , RecyclerBaseBinding loadingInclude
        , CommentInputBaseBinding headerInclude
        , io.brivenia.skeleton.SkeletonGroup skeletonLayout
        , ServiceToolbarBaseBinding footerInclude
    ) {
        // The base class is set up before any child binding is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.detailScroll = detailScroll;
        this.audioPlayer = audioPlayer;
        // Each included binding is registered right after it is assigned, so the parent can drive
        // its rebinds.
        setContainedBinding(this.audioPlayer);
        this.listScroll = listScroll;
        this.loadingInclude = loadingInclude;
        setContainedBinding(this.loadingInclude);
        this.headerInclude = headerInclude;
        setContainedBinding(this.headerInclude);
        this.skeletonLayout = skeletonLayout;
        this.footerInclude = footerInclude;
        setContainedBinding(this.footerInclude);
    }
}
