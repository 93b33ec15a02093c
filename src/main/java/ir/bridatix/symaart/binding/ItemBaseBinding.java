/*
 * Gives subclasses a fixed set of public final view references, which they fill once from their
 * mapped views after passing localFieldCount to ViewDataBinding. Unlike the separator fields in
 * the comment and inbox bindings, which are plain View, separator here is an AppCompatImageView,
 * so any subclass must map an image view to it.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base holding a header, an icon, the item layout, a separator line, a subtitle and a title.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final TextView headerTv;
    public final AppCompatImageView iconImgv;
    public final RelativeLayout itemRly;
    public final AppCompatImageView separator;
    public final TextView subTitleTv;
    public final TextView titleTv;

    protected ItemBaseBinding(DataBindingComponent bindingComponent, View root,
                              int localFieldCount, TextView headerTv, AppCompatImageView iconImgv,
                              RelativeLayout itemRly, AppCompatImageView separator,
                              TextView subTitleTv, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.headerTv = headerTv;
        this.iconImgv = iconImgv;
        this.itemRly = itemRly;
        this.separator = separator;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }
}
