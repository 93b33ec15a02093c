/*
 * Runs a two-step phone login. submitPhone stores the number as the user id and asks
 * LoginRequester to send a code. verifyCode later sends that stored id with the typed code. Both
 * replies return through onSuccess, which picks a handler by the holder code. An accepted
 * verification saves the token in UserPreferences before the view is told login succeeded.
 */
package ir.bridatix.symaart.ui.activities.Login.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.components.CustomButtonLoading;
import ir.bridatix.symaart.components.CustomEditText;
import ir.bridatix.symaart.model.LoginRequest;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.ui.activities.Login.View.LoginView;
import ir.bridatix.symaart.ui.activities.Login.remote.LoginRequester;
import ir.bridatix.symaart.utils.AnalyticsTracker;
import ir.bridatix.symaart.utils.FormValidator;
import ir.bridatix.symaart.utils.NetworkChecker;
import ir.bridatix.symaart.utils.PriceFormatter;

public class LoginPresenter implements ResponseHandler {
    private Context context;
    private LoginView view;
    private LoginRequester requester;

    public LoginPresenter(Context context, LoginView view) {
        this.context = context;
        this.view = view;
        requester = new LoginRequester();
    }

    /**
     * Statuses 2 and 3 both count as a code sent; any other status shows a fixed
     * wait-before-retrying message. A reply without "Status" throws, because Gson's get returns
     * null.
     */
    public void handleSendCodeResponse(JsonObject response) {
        if (response.get("Status").getAsInt() == 2 || response.get("Status").getAsInt() == 3) {
            AnalyticsTracker.getInstance().logRegistered(context);
            view.showCodeDialog();
        } else view.showMessage("برای ارسال مجدد شماره تلفن 5 دقیقه صبر نمایید");
    }

    public void submitPhone(CustomButtonLoading button, CustomEditText mobileInput) {
        if (FormValidator.validateMobileInput(mobileInput)) {
            // When offline, the button never starts loading and the view gets setLoading(false)
            // instead.
            if (new NetworkChecker(context).isConnected()) {
                button.startLoading();
                // The value built from the input is saved as the user id first and then read back,
                // so verifyCode later reuses the same number.
                UserPreferences.getInstance().setUserId(new PriceFormatter(mobileInput.getInput(), 1).getValue());
                requester.sendCode(new LoginRequest(UserPreferences.getInstance().getUserId()), this);
            } else view.setLoading(false);
        }
    }

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        // LoginRequester attaches code 1 in sendCode and code 2 in verifyCode; any other code is
        // ignored.
        switch (holder.getCode()) {
            case 1:
                handleSendCodeResponse(response);
                break;

            case 2:
                handleVerifyResponse(response);
                break;
        }
    }

    @Override
    public void onError(Holder holder, String message) {
        view.showMessage(message);
    }

    public void verifyCode(String code) {
        if (new NetworkChecker(context).isConnected()) {
            // Reads the user id saved by submitPhone, so a code can only be checked against a
            // number submitted earlier in this preferences store.
            requester.verifyCode(new LoginRequest(UserPreferences.getInstance().getUserId(), code), this);
        } else view.setLoading(false);
    }

    public void handleVerifyResponse(JsonObject response) {
        if (response.get("Status").getAsInt() == 2 || response.get("Status").getAsInt() == 3) {
            // Both fields come from UserInfo.Token. If token_type is missing, the access token is
            // already saved when Gson throws, and onLoginSuccess is never reached.
            UserPreferences.getInstance().setToken(response.get("UserInfo").getAsJsonObject().get("Token").getAsJsonObject().get("access_token").getAsString());
            UserPreferences.getInstance().setTokenType(response.get("UserInfo").getAsJsonObject().get("Token").getAsJsonObject().get("token_type").getAsString());
            AnalyticsTracker.getInstance().logVerified(context);
            view.onLoginSuccess();
        } else if (response.get("Status").getAsInt() == 4) {
            view.showMessage("کد وارد شده اشتباه می‌باشد");
        } else view.showMessage(context.getString(R.string.tryAgain));
    }
}
