/*
 * Screen where the user enters a mobile number to get a login code. Typing keeps the number
 * starting with 9. The confirm button or the keyboard's Go key shows a loading dialog and passes
 * the trimmed text to LoginTelegramPresenter, which answers through this class's view methods. On
 * success it opens VerifyTelegram. On start it also asks for SMS and storage permissions and
 * offers to ask again if any is refused.
 */
package ir.bridatix.symaart.ui.activities.LoginTelegram;

import android.Manifest;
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.binding.MobileInputBinding;
import ir.bridatix.symaart.ui.activities.VerifyTelegram.VerifyTelegram;
import ir.bridatix.symaart.ui.dialog.LoadingDialog;
import ir.bridatix.symaart.utils.AppUtils;
import ir.elririo.NoConnectionDialog;
import ir.elririo.MessageDialog;
import ir.elririo.ToastMessage;

public class LoginTelegram extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener,
        LoginTelegramContract.LoginTelegramView {
    private LoginTelegramPresenter presenter;
    private MobileInputBinding binding;
    private LoadingDialog progressDialog;
    /**
     * onRequestPermissionsResult checks the grant results by position against these three, so
     * their order matters.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public void setLoading(boolean status) {
        // The presenters here pass false when offline. The status argument is not read: the
        // no-connection dialog always appears and the loading dialog is closed.
        new NoConnectionDialog(context);
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        new ToastMessage(context, message, 0);
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Mobile numbers are typed without the leading zero, so they must start with 9
        if (binding.mobileEditText.getText().toString().trim().length() >= 1
                && !binding.mobileEditText.getText().toString().startsWith("9")) {
            binding.mobileEditText.setText("9" + binding.mobileEditText.getText().toString());
            binding.mobileEditText.setSelection(binding.mobileEditText.getText().toString().length());
        }
    }


    @Override
    public void showSuccess(String message) {
        new ToastMessage(context, message, 2);
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void initScreenSize() {
        // The presenter, listeners and loading dialog are all created here; onClick and the view
        // callbacks depend on them existing.
        presenter = new LoginTelegramPresenter(context, this);
        initViews();
        progressDialog = new LoadingDialog(context);
        this.binding.mobileEditText.addTextChangedListener(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        requestPermissions();
    }

    @Override
    public void initViews() {
        this.binding.toolbarConfirm.checkButton.setOnClickListener(this);
        this.binding.mobileEditText.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Whichever callback the presenter calls (showMessage, setLoading or navigateToVerify)
        // dismisses this dialog.
        progressDialog.show();
        presenter.requestCode(binding.mobileEditText.getText().toString().trim());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before initialize() because the setup methods here read it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_login_telegram);
        this.initialize();
    }

    @Override
    public boolean onEditorAction(TextView view, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_GO) {
            // Go on the keyboard reuses the confirm button's click path, so both send the same
            // request.
            binding.toolbarConfirm.checkButton.performClick();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is only logged when all three permissions are granted. A cancelled request
        // (empty grantResults) or any denial opens the retry dialog.
        if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            Log.i("Req Code", "" + requestCode);
        } else
            new MessageDialog.DialogBuilder(context, 1).setMessage(getString(R.string.permissionDeniedTitle)).setPositiveText(getString(R.string.tryAgain)).setNegativeText(getString(R.string.cancel)).setPositiveListener(new MessageDialog.DialogListener() {
                @Override
                public void onClick(int which) {
                    // Try again asks for the permissions again; cancel only closes the dialog.
                    requestPermissions();
                }
            }).show();
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    public void requestPermissions() {
        // Runtime prompts exist only from API 23; below that nothing is requested. If any one
        // permission is missing, all three are requested together, with AppUtils.maxRetries as the
        // request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(context, permissions[1]) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(context, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, AppUtils.maxRetries);
            }
        }
    }

    @Override
    public void navigateToVerify() {
        if (progressDialog != null) progressDialog.dismiss();
        // The extra holds the number as typed, without the leading zero the presenter adds for the
        // API.
        startActivity(new Intent(context, VerifyTelegram.class).putExtra("mobile", binding.mobileEditText.getText().toString().trim()));
    }
}
