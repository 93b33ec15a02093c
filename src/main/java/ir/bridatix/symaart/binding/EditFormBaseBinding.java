/*
 * Abstract holder for four CustomEditText fields named descEdt, emailEdt, fullNameEdt and
 * mobileEdt, assigned once by a subclass constructor and exposed as public final fields, with
 * localFieldCount handed unchanged to ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.symaart.components.CustomEditText;

public abstract class EditFormBaseBinding extends ViewDataBinding {
    public final CustomEditText descEdt;
    public final CustomEditText emailEdt;
    public final CustomEditText fullNameEdt;
    public final CustomEditText mobileEdt;

    protected EditFormBaseBinding(DataBindingComponent bindingComponent, View root,
                                  int localFieldCount, CustomEditText descEdt, CustomEditText emailEdt,
                                  CustomEditText fullNameEdt, CustomEditText mobileEdt) {
        super(bindingComponent, root, localFieldCount);
        this.descEdt = descEdt;
        this.emailEdt = emailEdt;
        this.fullNameEdt = fullNameEdt;
        this.mobileEdt = mobileEdt;
    }
}
