/*
 * Exposes the single custom loading button of its layout as a public final field, which a subclass
 * sets after mapping the inflated views; the other constructor arguments go straight to
 * ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.symaart.components.CustomButtonLoading;

public abstract class LoadingButtonBaseBinding extends ViewDataBinding {
    public final CustomButtonLoading loadingButton;

    protected LoadingButtonBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomButtonLoading loadingButton) {
        super(bindingComponent, root, localFieldCount);
        this.loadingButton = loadingButton;
    }
}
