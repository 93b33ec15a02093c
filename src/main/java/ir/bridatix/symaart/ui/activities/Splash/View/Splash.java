/*
 * Shows the startup screen and runs SplashPresenter's startup sequence through a loading button.
 * onCreate keeps the screen on, binds the layout and calls initialize. initialize creates the
 * presenter and sets this activity as the button's click listener. If the app name matches, it
 * also clicks the button itself to begin the version check. The presenter then calls back into the
 * SplashView methods here to show update dialogs, show messages that stop the loading animation,
 * or open the main or login screen.
 */
package ir.bridatix.symaart.ui.activities.Splash.View;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.binding.LoadingButtonBaseBinding;
import ir.bridatix.symaart.ui.activities.LoginTelegram.LoginTelegram;
import ir.bridatix.symaart.ui.activities.Splash.presenter.SplashPresenter;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.elririo.MessageDialog.DialogBuilder;
import ir.elririo.MessageDialog.DialogListener;
import ir.elririo.MessageDialog.NegativeListener;
import ir.elririo.ToastMessage;

public class Splash extends BaseActivity implements SplashView {

    private SplashPresenter presenter;
    /**
     * Set in onCreate before initialize runs. Every view callback dereferences it, so none may be
     * called earlier.
     */
    private LoadingButtonBaseBinding binding;

    @Override
    public void setLoading(boolean isLoading) {
        // isLoading is not read; the button animation is stopped whatever value is passed.
        binding.loadingButton.stopLoading();
    }

    @Override
    public void showMessage(String msg) {
        new ToastMessage(context, msg, 0);
        // Stopping the animation lets the user tap the button again, which restarts the sequence
        // from checkVersion.
        binding.loadingButton.stopLoading();
    }

    @Override
    public void showSuccess(String message) {
        new ToastMessage(context, message, 2);
        binding.loadingButton.stopLoading();
    }

    @Override
    public void showUpdateDialog(final String url) {
        // Nothing in this dialog calls back into the presenter, so startup goes no further. Its
        // only button opens the URL through an ACTION_VIEW intent.
        new DialogBuilder(context, 1)
                .setCancelable(false)
                .setMessage(getString(R.string.newVersion))
                .setPositiveText(getString(R.string.update))
                .setPositiveListener(new DialogListener() {
                    @Override
                    public void onClick(int selection) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .show();
    }

    @Override
    public void showOptionalUpdateDialog(final String url) {
        // The optional update has a "later" button that resumes startup at registerDevice, skipping
        // the version check.
        new DialogBuilder(context, 1)
                .setCancelable(false)
                .setMessage(getString(R.string.newVersion))
                .setPositiveText(getString(R.string.update))
                .setButtonColor(android.support.v4.content.ContextCompat.getColor(context, R.color.accentColor))
                .setPositiveListener(new DialogListener() {
                    @Override
                    public void onClick(int selection) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeText(getString(R.string.later))
                .setNegativeListener(new NegativeListener() {
                    @Override
                    public void onClick(int selection) {
                        presenter.registerDevice();
                    }
                })
                .show();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The presenter must exist before the automatic click below, because onClick calls
        // presenter.checkVersion.
        presenter = new SplashPresenter(context, this);
        initViews();
        // A build whose app name was changed is blocked with a non-cancelable dialog
        if (getString(R.string.app_name).equals("سیمآرت")) {
            // performClick runs onClick, which starts the animation and the version check, the
            // same path a manual tap takes.
            binding.loadingButton.performClick();
        } else {
            new DialogBuilder(context, 1)
                    .setCancelable(false)
                    .setMessage(getString(R.string.fakeAppDesc))
                    .show();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The activity itself is the listener, and onClick does not check which view was tapped.
        binding.loadingButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        binding.loadingButton.startLoading();
        presenter.checkVersion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding has to be set before initialize, which reads binding.loadingButton.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        initialize();
    }


    @Override
    public void openMain() {
        // NEW_TASK together with CLEAR_TASK starts the main screen as the root of a fresh task.
        // This removes the splash, so Back does not return to it.
        startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void openLogin() {
        // Uses the same flags as openMain, so the login screen also replaces the splash entirely.
        startActivity(new Intent(context, LoginTelegram.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
