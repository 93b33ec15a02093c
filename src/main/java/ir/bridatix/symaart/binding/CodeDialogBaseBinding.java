/*
 * Holds the views of the code-entry dialog layout, including a custom loading button and the edit
 * field, as public final fields that the dialog's code reads directly; the subclass passes each
 * view in after mapping the layout.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.symaart.components.CustomButtonLoading;
import ir.bridatix.symaart.components.CustomEditText;

public abstract class CodeDialogBaseBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final CustomEditText codeEdit;
    public final AppCompatImageView codeImage;
    public final CustomButtonLoading confirmButton;
    public final TextView countDownText;
    public final TextView titleText;
    public final TextView tryAgainText;

    /**
     * Parameters are not in slot order: the subclass passes slots 1, 6, 2, 7, 4, 5 and 3 in this
     * order, so the two lists must change together.
     */
    protected CodeDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatImageView closeButton,
                                    CustomEditText codeEdit, AppCompatImageView codeImage, CustomButtonLoading confirmButton, TextView countDownText,
                                    TextView titleText, TextView tryAgainText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.codeEdit = codeEdit;
        this.codeImage = codeImage;
        this.confirmButton = confirmButton;
        this.countDownText = countDownText;
        this.titleText = titleText;
        this.tryAgainText = tryAgainText;
    }
}
