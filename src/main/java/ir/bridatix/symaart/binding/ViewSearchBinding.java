package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import ir.bridatix.symaart.components.CustomButtonLoading;
import ir.bridatix.symaart.components.CustomEditText;

/**
 * Holds the views of the search layout. MainToolbarBaseBinding embeds it through its viewSearch
 * field.
 */
public abstract class ViewSearchBinding extends ViewDataBinding {

	public final CustomButtonLoading loadingButton;
    public final AppCompatImageView iconImage;
    public final CustomEditText searchEditText;

    /**
     * The loading button, icon and edit text are stored in the order they are given.
     */
    protected ViewSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, CustomButtonLoading loadingButton, AppCompatImageView iconImage, CustomEditText searchEditText) {
        super(bindingComponent, root, localFieldCount);
        this.loadingButton = loadingButton;
        this.iconImage = iconImage;
        this.searchEditText = searchEditText;
    }
}
