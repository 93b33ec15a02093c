/*
 * Abstract holder for an inbox row's description, title and URL text views, an image view and a
 * separator, each assigned once by a subclass constructor and exposed as a public final field,
 * with localFieldCount handed unchanged to ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class InboxItemBaseBinding extends ViewDataBinding {
    public final TextView descTv;
    public final AppCompatImageView inboxImgv;
    public final View separator;
    public final TextView titleTv;
    public final TextView urlTv;

    protected InboxItemBaseBinding(DataBindingComponent bindingComponent, View root,
                                   int localFieldCount, TextView descTv,
                                   AppCompatImageView inboxImgv, View separator,
                                   TextView titleTv, TextView urlTv) {
        super(bindingComponent, root, localFieldCount);
        this.descTv = descTv;
        this.inboxImgv = inboxImgv;
        this.separator = separator;
        this.titleTv = titleTv;
        this.urlTv = urlTv;
    }
}
