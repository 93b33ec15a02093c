/*
 * Holds a progress bar and an OK button of a dialog layout as final public fields, assigned once
 * by the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    /**
     * Only the two views are stored; root_ and localFieldCount go to ViewDataBinding.
     */
    protected ProgressDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, AppCompatButton okButton, ProgressBar progressBar) {
        super(bindingComponent, root_, localFieldCount);
        this.okButton = okButton;
        this.progressBar = progressBar;
    }

    public final AppCompatButton okButton;

    public final ProgressBar progressBar;

}
