/*
 * Sends a mobile number and verification code to the server and turns the reply into calls on the
 * view. requestVerification checks connectivity and the number's length, then posts a LoginRequest
 * through ServiceRequest. A successful reply goes to handleVerifyResponse, which stores the token
 * and its type, logs the event and opens the main screen. Other outcomes show a message.
 */
package ir.bridatix.symaart.ui.activities.VerifyTelegram;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.model.LoginRequest;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.network.service.MainApi;
import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.utils.AnalyticsTracker;
import ir.bridatix.symaart.utils.NetworkChecker;

public class VerifyTelegramPresenter {

    private Context context;
    private VerifyTelegramContract.VerifyTelegramView view;

    VerifyTelegramPresenter(Context context, VerifyTelegramContract.VerifyTelegramView view) {
        this.context = context;
        this.view = view;
    }

    public void handleVerifyResponse(JsonObject response) {

        // Statuses 2 and 3 both count as success. The reply must then hold UserInfo.Token with
        // access_token and token_type, or this Gson getter chain throws.
        if (response.get("Status").getAsInt() == 2 || response.get("Status").getAsInt() == 3) {
            //save the token in preferences
            UserPreferences.getInstance().setToken(response.get("UserInfo").getAsJsonObject().get("Token")
                    .getAsJsonObject().get("access_token").getAsString());
            UserPreferences.getInstance().setTokenType(response.get("UserInfo").getAsJsonObject().get("Token")
                    .getAsJsonObject().get("token_type").getAsString());

            // Logged only after both token values are saved.
            AnalyticsTracker.getInstance().logVerified(context);

            view.openMainScreen();

        } else if (response.get("Status").getAsInt() == 4) {
            // Status 4 shows a fixed inline message rather than a string resource; any other
            // status shows the tryAgain resource.
            view.showMessage("کد وارد شده اشتباه می‌باشد");
        } else {
            view.showMessage(context.getString(R.string.tryAgain));
        }

    }

    public void requestVerification(final String mobile, String verify) {

        if (new NetworkChecker(context).isConnected()) {

            // Only 10-digit numbers are sent; other lengths show the invalid-number message.
            if (mobile.length() == 10) {

                // The number is sent with a leading 0, so 1234567890 goes out as 01234567890. The
                // Holder value 2 and the empty first argument are passed through unchanged.
                new ServiceRequest().execute(new Holder<Integer>(2), ApiClient.getRetrofit().create(MainApi.class)
                                .checkVerifyCodeAndRegister("", new Gson().toJson(new LoginRequest(
                                        "0" + mobile, verify))),
                        new ResponseHandler() {
                            @Override
                            public void onSuccess(Holder holder, JsonObject response) {
                                handleVerifyResponse(response);
                            }

                            @Override
                            public void onError(Holder holder, String errorMessage) {
                                // Error text from the request is shown to the user as-is.
                                view.showMessage(errorMessage);
                            }
                        });

            } else view.showMessage(context.getString(R.string.invalidMobileError));
        } else {
            // No connection goes to setLoading, which in the view shows the no-connection dialog
            // and closes the progress dialog.
            view.setLoading(false);
        }
    }

}
