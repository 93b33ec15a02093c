/*
 * Screen where the user enters a code sent to the mobile number passed in the launching intent's
 * "mobile" extra. Confirming shows a progress dialog and hands the number and typed code to
 * VerifyTelegramPresenter. The presenter answers through the view methods here, and each of them
 * dismisses that dialog. A broadcast receiver, registered in initialize and unregistered in
 * onDestroy, fills the code field from broadcasts carrying a "code" extra. On success the main
 * screen opens as a fresh task.
 */
package ir.bridatix.symaart.ui.activities.VerifyTelegram;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.elririo.ToastMessage;
import ir.elririo.NoConnectionDialog;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.binding.VerificationBaseBinding;
import ir.bridatix.symaart.ui.dialog.LoadingDialog;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;

public class VerifyTelegram extends BaseActivity implements VerifyTelegramContract.VerifyTelegramView,
        TextView.OnEditorActionListener {

    private VerificationBaseBinding binding;
    /**
     * Shared by every presenter callback below. Each callback dismisses it, so it closes whatever
     * the outcome.
     */
    private LoadingDialog progressDialog;
    /**
     * Set from the intent's "mobile" extra in onNewIntent; stays null when the launching intent
     * has no extras.
     */
    private String mobile;
    private VerifyTelegramPresenter presenter;

    @Override
    public void setLoading(boolean isLoading) {
        // Whatever isLoading says, this shows the no-connection notice and closes the progress
        // dialog.
        new NoConnectionDialog(context);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(final String message) {
        new ToastMessage(context, message, 0);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSuccess(String message) {
        new ToastMessage(context, message, 2);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        presenter = new VerifyTelegramPresenter(context, this);
        initViews();
        progressDialog = new LoadingDialog(context);

        // Asks for the soft keyboard to be shown when the window gains focus, so the code can be
        // typed straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SmsReceiver");
        // Paired with the unregisterReceiver call in onDestroy; without that call the receiver
        // would stay registered after the screen is gone.
        context.registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.toolbar.backButton.setOnClickListener(this);
        binding.confirmLayout.setOnClickListener(this);
        binding.backText.setOnClickListener(this);
        binding.codeEdit.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.confirmBtn:
                // The dialog stays up until the presenter reports back through setLoading,
                // showMessage, showSuccess or openMainScreen.
                progressDialog.show();
                presenter.requestVerification(mobile, binding.codeEdit.getText().toString());
                break;
            case R.id.backTv:
            case R.id.backImgBtn:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_telegram);

        // Reads the mobile extra before initialize, so the number is in place before any confirm
        // can happen.
        onNewIntent(getIntent());
        initialize();
    }

    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Overwrites whatever the user had typed with the broadcast's code extra.
            binding.codeEdit.setText(intent.getStringExtra("code"));
        }
    };

    @Override
    protected void onDestroy() {
        context.unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Go action submits, by clicking the confirm layout so the same onClick path
        // runs. Returning false leaves other actions to default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            binding.confirmLayout.performClick();
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // With no extras, mobile keeps its earlier value, which is null on the first launch.
        if (extras != null) {
            mobile = intent.getExtras().getString("mobile", "");
        }
    }

    @Override
    public void openMainScreen() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and everything beneath it, so pressing back
        // from the main screen cannot return here.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
