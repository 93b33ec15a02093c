/*
 * Builds a title-less loading dialog from the dialog_loading layout, hides the layout's OK button
 * and makes the window background transparent, so only the layout's own content shows.
 */
package ir.bridatix.symaart.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.ProgressDialogBinding;

/**
 * Non-cancelable progress dialog shown while a request runs. It is built once and shown or
 * dismissed by its owner.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Set in the constructor so the dialog is never cancelable, even before the first show;
        // the back key cannot close it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_loading, null, false);
        binding.okButton.setVisibility(View.GONE);
        setContentView(binding.getRoot());
        // A transparent window background removes the default dialog frame around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
