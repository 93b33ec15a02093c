/*
 * Holds the mobileEditText view and the included confirm toolbar binding, and marks that binding
 * as contained so its rebinds go through this binding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;

public abstract class MobileInputBinding extends ViewDataBinding {
    public final CheckItemBaseBinding toolbarConfirm;

    public final android.support.v7.widget.AppCompatEditText mobileEditText;

    /**
     * The edit text comes first and the child binding second, the reverse of the field order.
     */
    protected MobileInputBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatEditText mobileEditText
        , CheckItemBaseBinding toolbarConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileEditText = mobileEditText;
        this.toolbarConfirm = toolbarConfirm;
        setContainedBinding(this.toolbarConfirm);
    }
}
