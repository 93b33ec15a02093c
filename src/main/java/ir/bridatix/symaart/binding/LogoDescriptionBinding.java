/*
 * Holds a logo image view and a description text view as final public fields, assigned once by the
 * protected constructor from views a subclass has already found.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class LogoDescriptionBinding extends ViewDataBinding {

    /**
     * root_ and localFieldCount go straight to ViewDataBinding; only the two views are kept here.
     */
    protected LogoDescriptionBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView descriptionTextView, AppCompatImageView logoImageView) {
        super(bindingComponent, root_, localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.logoImageView = logoImageView;
    }

    public final TextView descriptionTextView;

    public final AppCompatImageView logoImageView;

}
