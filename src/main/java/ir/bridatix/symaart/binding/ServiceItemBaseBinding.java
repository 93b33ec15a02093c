/*
 * Holds the views of a service item as public final fields: a content-type view, a description
 * text, a service image and a title text. They are assigned once in the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class ServiceItemBaseBinding extends ViewDataBinding {

	/**
	 * Typed as plain View, so only View methods are available on it without a cast.
	 */
	public final View contentTypeView;
    public final TextView descText;
    public final AppCompatImageView serviceImage;
    public final TextView titleText;

    protected ServiceItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, View contentTypeView, TextView descText, AppCompatImageView serviceImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentTypeView = contentTypeView;
        this.descText = descText;
        this.serviceImage = serviceImage;
        this.titleText = titleText;
    }
}
