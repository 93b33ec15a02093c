/*
 * Abstract holder for a content card's description text, image, title text and content-type view,
 * each assigned once by a subclass constructor and exposed as a public final field; contentTypeTv
 * is held as a plain View.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class ContentCardBaseBinding extends ViewDataBinding {
    public final TextView contentDescTv;
    public final AppCompatImageView contentImgv;
    public final TextView contentTitleTv;
    public final View contentTypeTv;

    protected ContentCardBaseBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, TextView contentDescTv,
                                     AppCompatImageView contentImgv, TextView contentTitleTv,
                                     View contentTypeTv) {
        super(bindingComponent, root, localFieldCount);
        this.contentDescTv = contentDescTv;
        this.contentImgv = contentImgv;
        this.contentTitleTv = contentTitleTv;
        this.contentTypeTv = contentTypeTv;
    }
}
