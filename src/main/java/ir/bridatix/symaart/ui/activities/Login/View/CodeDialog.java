/*
 * Dialog that collects a four-character verification code for a LoginView. The constructor calls
 * show(), which runs onCreate: the layout is inflated, a broadcast receiver is registered to fill
 * the code field from SMS, and a two-minute countdown starts. Confirm passes a complete code to
 * submitCode, retry asks the listener to resend and restarts the countdown, and close goes through
 * dismissDialog. That method stops the progress, cancels the timer, unregisters the receiver and
 * dismisses, undoing what onCreate set up.
 */
package ir.bridatix.symaart.ui.activities.Login.View;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.CodeDialogBaseBinding;

import java.util.concurrent.TimeUnit;

class CodeDialog extends Dialog implements TextWatcher, View.OnClickListener {


    private CodeDialogBaseBinding binding;

    private Context context;

    /**
     * Width the window is sized from; onCreate uses 90 percent of it.
     */
    private int width;

    private LoginView listener;

    /**
     * Created by startCountdown in onCreate, so dismissDialog relies on onCreate having run before
     * it cancels this.
     */
    private CountDownTimer timer;

    /**
     * show() here runs onCreate, so binding, the receiver registration and the timer exist once
     * the constructor returns.
     */
    CodeDialog(Context context, int width, LoginView listener){
        super(context);
        this.context = context;
        this.listener = listener;
        this.width = width;
        show();
    }


    /**
     * Only stops the confirm button's spinner; the dialog stays open so the user can try again.
     */
    void hideProgress() {
        binding.confirmButton.stopLoading();
    }

    // Fills in the verification code delivered by the SMS receiver
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.codeEdit.setInput(intent.getStringExtra("code"));
        }
    };

    /**
     * Hides the retry link for 120000 ms; each 1000 ms tick shows minutes and leftover seconds
     * without padding, e.g. 95000 ms gives 1 minute and 95 - 60 = 35 seconds, shown as "1 : 35",
     * and 65000 ms shows "1 : 5".
     */
    private void startCountdown(){
        binding.tryAgainText.setVisibility(View.INVISIBLE);
        timer = new CountDownTimer(120000L, 1000L) {

            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                binding.countDownText.setText(String.format("%d : %d"
                        , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // When time runs out the retry link reappears and the countdown text becomes the
                // countDown string resource.
                binding.tryAgainText.setVisibility(View.VISIBLE);
                binding.countDownText.setText(context.getString(R.string.countDown));
            }
        }.start();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-blank input clears the error left by an incomplete submit.
        if(binding.codeEdit.getInput().trim().length() > 0)
            binding.codeEdit.clearError();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeImgBtn:
                dismissDialog();
                break;

            case R.id.confirmACBtn:
                // Only exactly four characters are submitted, with the button loading until
                // hideProgress runs; anything shorter or longer gets an inline error instead.
                if(binding.codeEdit.getInput().length() == 4) {
                    binding.confirmButton.startLoading();
                    listener.submitCode(binding.codeEdit.getInput());
                }else
                    binding.codeEdit.setError("لطفا کد را کامل وارد نمایید");
                break;

            case R.id.tryAgainTv:
                listener.resendCode();
                // Restarting hides the retry link again for another two minutes.
                startCountdown();
                break;
        }
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, which is why LoginActivity checks isShowing before calling this.
     */
    public void dismissDialog(){
        hideProgress();
        timer.cancel();
        context.unregisterReceiver(receiver);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_code_otp, null, true);

        setContentView(binding.getRoot());

        // Back presses and outside touches can't close the dialog, so the close button is the way
        // out, and it also cleans up.
        setCancelable(false);

        // The transparent background lets the layout's own shape show; the width is 90 percent,
        // e.g. 1080 becomes 972, and the height wraps the content.
        if(getWindow() != null){
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout((int)(width*.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SmsReceiver");
        // Registered on the context passed to the constructor, which is also where dismissDialog
        // unregisters it.
        context.registerReceiver(receiver, intentFilter);
        startCountdown();

        binding.codeEdit.getEditText().addTextChangedListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.tryAgainText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }



    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
