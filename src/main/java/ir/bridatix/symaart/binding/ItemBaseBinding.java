package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base holding a header, an image, a content layout, an icon, a title and a subtitle.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final TextView headerTv;
    public final AppCompatImageView imageView;
    public final RelativeLayout contentRly;
    public final AppCompatImageView iconImgv;
    public final TextView titleTv;
    public final TextView subTitleTv;

    /**
     * Arguments go in field order. The two image views and the three text views share types, so
     * the order matters.
     */
    protected ItemBaseBinding(DataBindingComponent bindingComponent, View root,
                              int localFieldCount, TextView headerTv, AppCompatImageView imageView,
                              RelativeLayout contentRly, AppCompatImageView iconImgv,
                              TextView titleTv, TextView subTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.headerTv = headerTv;
        this.imageView = imageView;
        this.contentRly = contentRly;
        this.iconImgv = iconImgv;
        this.titleTv = titleTv;
        this.subTitleTv = subTitleTv;
    }
}
