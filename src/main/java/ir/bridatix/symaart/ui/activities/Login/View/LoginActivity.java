/*
 * Login screen: the user types a mobile number, LoginPresenter submits it, and showCodeDialog
 * opens a CodeDialog where the code is typed or filled from SMS. As the LoginView, the activity is
 * driven by the presenter through showMessage, showSuccess, showCodeDialog and onLoginSuccess,
 * while the dialog calls back submitCode and resendCode. SMS and storage permissions are requested
 * at start, and a denial shows a dialog whose positive button asks again. After login it opens
 * MainActivity in a fresh task.
 */
package ir.bridatix.symaart.ui.activities.Login.View;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.elririo.ToastMessage;
import ir.elririo.MessageDialog.DialogBuilder;
import ir.elririo.MessageDialog.DialogListener;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.binding.LoginBaseBinding;
import ir.bridatix.symaart.ui.activities.Login.presenter.LoginPresenter;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.bridatix.symaart.utils.AppUtils;

public class LoginActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener, DialogListener, LoginView {

    private LoginBaseBinding binding;

    private CodeDialog dialog;

    private LoginPresenter presenter;

    /**
     * Checked by index 0 to 2 in requestPermissions and matched by position in
     * onRequestPermissionsResult.
     */
    private String[] permissions = new String[]{
            android.Manifest.permission.READ_SMS,
            android.Manifest.permission.RECEIVE_SMS,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};


    // Button of the permission-denied dialog: ask for the permissions again
    @Override
    public void onClick(int which) {
        requestPermissions();
    }

    /**
     * Does nothing here; loading is shown on the buttons instead and stopped in showMessage and
     * showSuccess.
     */
    @Override
    public void setLoading(boolean b) {

    }

    /**
     * Toast type 0 for errors, and both spinners stop so the user can retry; the dialog may not
     * have been created yet, hence the null check.
     */
    @Override
    public void showMessage(String message) {
        new ToastMessage(context, message, 0);
        binding.loadingButton.stopLoading();
        if(dialog != null)
            dialog.hideProgress();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The phone number always starts with a leading zero
        if(binding.mobileEditText.getInput().trim().length()>=1 && !binding.mobileEditText.getInput().startsWith("0")) {
            // Typing 9 gives 09 with the cursor moved after the last digit; when the input already
            // starts with 0, reaching 11 characters closes the keyboard and any other non-blank
            // input clears the error.
            binding.mobileEditText.setInput("0" + binding.mobileEditText.getInput());
            binding.mobileEditText.getEditText().setSelection(binding.mobileEditText.getInput().length());
        }else if(binding.mobileEditText.getInput().trim().length() == 11)
            AppUtils.hideKeyboard(this);
        else if(binding.mobileEditText.getInput().trim().length() > 0)
            binding.mobileEditText.clearError();
    }

    @Override
    public void showSuccess(String message) {
        // Toast type 2 for success, with the same spinner reset as showMessage.
        new ToastMessage(context, message, 2);
        binding.loadingButton.stopLoading();
        if(dialog != null)
            dialog.hideProgress();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void submitCode(String code) {
        presenter.verifyCode(code);
    }

    @Override
    public void initialize() {
        super.initialize();
        presenter = new LoginPresenter(context, this);
        initViews();
        requestPermissions();
    }

    @Override
    public void initViews() {
        binding.loadingButton.setOnClickListener(this);
        binding.mobileEditText.getEditText().addTextChangedListener(this);
        binding.mobileEditText.getEditText().setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.loginBtn) {
            AppUtils.hideKeyboard(this);
            // Passes the button and the input field themselves rather than the typed text.
            presenter.submitPhone(binding.loadingButton, binding.mobileEditText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be set before initialize, whose initViews uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initialize();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's Go action behaves like tapping login; returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            binding.loadingButton.performClick();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only three grants all granted count as success, which just logs; any denial, or an empty
        // array as Android gives for a cancelled request, shows the retry dialog.
        if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            Log.i("Req Code", "" + requestCode);
        } else {
            // The positive button calls onClick(int), which asks for the permissions again; no
            // listener is set on the negative button.
            DialogBuilder builder = new DialogBuilder(context, 1);
            builder.setMessage(getString(R.string.permissionDeniedTitle)).setPositiveText(getString(R.string.tryAgain)).setNegativeText(getString(R.string.cancel)).setPositiveListener(this).show();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void requestPermissions () {
        // Runtime permissions exist only from Android M; on older versions nothing is asked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try{
                if (ActivityCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(context, permissions[1]) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(context, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
                    // AppUtils.maxRetries is passed as the request code, which
                    // onRequestPermissionsResult only logs.
                    ActivityCompat.requestPermissions(this, permissions, AppUtils.maxRetries);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showCodeDialog() {
        // A new dialog is built when none exists or the old one was dismissed, and a showing
        // dialog is kept, so repeated submissions don't stack dialogs.
        binding.loadingButton.stopLoading();
        if (dialog == null)
            dialog = new CodeDialog(context, screenWidth, this);
        else
        if(dialog.isShowing())
            return;
        else
            dialog = new CodeDialog(context, screenWidth, this);
    }

    @Override
    public void onLoginSuccess() {
        // The user may have closed the dialog while the code was being checked.
        if (dialog.isShowing())
            dialog.dismissDialog();
        // NEW_TASK with CLEAR_TASK removes the login screen from the back stack, so Back from
        // MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void resendCode() {
        // Resending repeats the phone submission by clicking login, which still reads the number
        // in the field.
        binding.loadingButton.performClick();
    }

    @Override
    protected void onDestroy() {
        // Releases the dialog's receiver and timer if it is still open when the activity is
        // destroyed.
        if (dialog != null && dialog.isShowing())
            dialog.dismissDialog();
        super.onDestroy();
    }
}
