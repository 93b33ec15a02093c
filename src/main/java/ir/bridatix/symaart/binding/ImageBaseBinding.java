/*
 * Abstract holder for a single AppCompatImageView assigned once by a subclass constructor, with
 * localFieldCount passed unchanged to ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    protected ImageBaseBinding(DataBindingComponent bindingComponent, View root,
                               int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
