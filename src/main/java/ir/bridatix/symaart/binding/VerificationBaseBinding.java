/*
 * Exposes the verification screen's back text, code field, confirm container and included toolbar
 * binding as public final fields that the screen's code reaches directly.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class VerificationBaseBinding extends ViewDataBinding {
    public final TextView backText;
    public final AppCompatEditText codeEdit;
    public final LinearLayout confirmLayout;
    public final BackToolbarBaseBinding toolbar;

    protected VerificationBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView backText,
                                      AppCompatEditText codeEdit, LinearLayout confirmLayout, BackToolbarBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backText = backText;
        this.codeEdit = codeEdit;
        this.confirmLayout = confirmLayout;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a contained child so its rebind requests route through
        // this binding.
        setContainedBinding(this.toolbar);
    }
}
