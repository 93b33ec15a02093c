/*
 * Abstract holder for a content list item's views, each assigned once by a subclass constructor
 * and exposed as a public final field. Alongside the image, the title and subtitle texts, the
 * content-type label and a delete button, it holds the skeleton group and two SkeletonView fields.
 * Callers can therefore reach both the placeholder views and the real ones through a single
 * binding. localFieldCount goes straight to ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;
import io.brivenia.skeleton.SkeletonView;

public abstract class ContentItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView contentImgv;
    public final RelativeLayout contentRly;
    /**
     * contentSV and contentTypeSV are separate SkeletonView objects, distinct from the contentRly
     * and contentTypeLy layouts.
     */
    public final SkeletonView contentSV;
    public final LinearLayout contentTypeLy;
    public final SkeletonView contentTypeSV;
    public final TextView contentTypeTv;
    public final AppCompatImageButton deleteImgBtn;
    /**
     * Here the skeleton group is a child view rather than the root: ContentItemBinding maps it to
     * slot 1.
     */
    public final SkeletonGroup skeletonGroup;
    public final TextView subTitleTv;
    public final RelativeLayout titleHolderLy;
    public final TextView titleTv;

    protected ContentItemBaseBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, AppCompatImageView contentImgv,
                                     RelativeLayout contentRly, SkeletonView contentSV,
                                     LinearLayout contentTypeLy, SkeletonView contentTypeSV,
                                     TextView contentTypeTv, AppCompatImageButton deleteImgBtn,
                                     SkeletonGroup skeletonGroup, TextView subTitleTv,
                                     RelativeLayout titleHolderLy, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.contentImgv = contentImgv;
        this.contentRly = contentRly;
        this.contentSV = contentSV;
        this.contentTypeLy = contentTypeLy;
        this.contentTypeSV = contentTypeSV;
        this.contentTypeTv = contentTypeTv;
        this.deleteImgBtn = deleteImgBtn;
        this.skeletonGroup = skeletonGroup;
        this.subTitleTv = subTitleTv;
        this.titleHolderLy = titleHolderLy;
        this.titleTv = titleTv;
    }
}
