/*
 * Requests a login code for a mobile number and reports back to the LoginTelegram view.
 * requestCode checks connectivity and length, then posts the number with a leading zero. The reply
 * goes to handleResponse, and errors go straight to showMessage.
 */
package ir.bridatix.symaart.ui.activities.LoginTelegram;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.LoginRequest;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.MainApi;
import ir.bridatix.symaart.utils.AnalyticsTracker;
import ir.bridatix.symaart.utils.NetworkChecker;

public class LoginTelegramPresenter {
    private Context context;
    private LoginTelegramContract.LoginTelegramView view;

    LoginTelegramPresenter(Context context, LoginTelegramContract.LoginTelegramView view) {
        this.context = context;
        this.view = view;
    }

    public void handleResponse(JsonObject response) {
        // As in the other login flow, statuses 2 and 3 mean the code was sent and lead to
        // verification. Anything else shows a fixed wait-before-retrying message.
        if (response.get("Status").getAsInt() == 2 || response.get("Status").getAsInt() == 3) {
            AnalyticsTracker.getInstance().logRegistered(context);
            view.navigateToVerify();
        } else view.showMessage("برای ارسال مجدد شماره تلفن 5 دقیقه صبر نمایید");
    }

    public void requestCode(String mobileInput) {
        if (new NetworkChecker(context).isConnected()) {
            // Exactly ten characters are required: "9121234567" passes and is sent as
            // "09121234567". Nine or eleven characters show the invalid-number error and send no
            // request.
            if (mobileInput.length() == 10) {
                // The input holds the number without its leading zero, so it is prepended here
                new ServiceRequest().execute(new Holder<>(1), ApiClient.getRetrofit().create(MainApi.class).sendRegisterVerifyCode("", new Gson().toJson(new LoginRequest("0" + mobileInput))), new ResponseHandler() {
                    @Override
                    public void onSuccess(Holder holder, JsonObject response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Holder holder, String message) {
                        view.showMessage(message);
                    }
                });
            } else view.showMessage(context.getString(R.string.invalidMobileError));
        } else view.setLoading(false);
    }
}
