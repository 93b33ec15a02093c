/*
 * Exposes three views of a gallery layout, a view pager, a linear layout and a skeleton group, as
 * final public fields that a subclass fills once through the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import io.brivenia.skeleton.SkeletonGroup;

public abstract class GalleryPagerBinding extends ViewDataBinding {

    /**
     * localFieldCount goes straight to ViewDataBinding; the view arguments are stored as given.
     */
    protected GalleryPagerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ViewPager galleryPager, LinearLayout homeLayout, SkeletonGroup skeletonGroup) {
        super(bindingComponent, root_, localFieldCount);
        this.galleryPager = galleryPager;
        this.homeLayout = homeLayout;
        this.skeletonGroup = skeletonGroup;
    }

    public final ViewPager galleryPager;

    public final LinearLayout homeLayout;

    public final SkeletonGroup skeletonGroup;

}
