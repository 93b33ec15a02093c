package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import ir.bridatix.symaart.components.CustomButtonLoading;
import ir.bridatix.symaart.components.CustomEditText;

/**
 * Holds the views of the login layout: the login button, the logo and the mobile number input.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {

	/**
	 * These fields are final and assigned only in the constructor.
	 */
	public final CustomButtonLoading loadingButton;
    public final AppCompatImageView logoImage;
    public final CustomEditText mobileEditText;

    /**
     * The loading button, logo and edit text are stored in the order they are given.
     */
    protected LoginBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, CustomButtonLoading loadingButton, AppCompatImageView logoImage, CustomEditText mobileEditText) {
        // localFieldCount is passed to ViewDataBinding unchanged. Subclasses pass 0.
        super(bindingComponent, root, localFieldCount);
        this.loadingButton = loadingButton;
        this.logoImage = logoImage;
        this.mobileEditText = mobileEditText;
    }
}
