/*
 * Runs startup as a chain of asynchronous requests, each one started from the previous step's
 * reply. checkVersion posts the app config, stores the returned phone number and price, and then
 * either shows an update dialog or moves on to registerDevice. registerDevice requests a device
 * GUID only when none is stored, and a fresh registration calls checkUser if a secret is stored.
 * When no step fails or stops at an update dialog, the chain ends in navigateNext. Offline checks
 * and request errors stop the loading button, so a tap restarts the chain from checkVersion.
 */
package ir.bridatix.symaart.ui.activities.Splash.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.AppConfig;
import ir.bridatix.symaart.model.AppUpdate;
import ir.bridatix.symaart.model.DeviceGuid;
import ir.bridatix.symaart.model.DeviceInfo;
import ir.bridatix.symaart.model.DeviceTokenRequest;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.MainApi;
import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.utils.JsonUtils;
import ir.bridatix.symaart.utils.NetworkChecker;

/**
 * SplashPresenter
 */

public class SplashPresenter {

    private ir.bridatix.symaart.ui.activities.Splash.View.SplashView view;
    private Context context;

    public SplashPresenter(Context context, ir.bridatix.symaart.ui.activities.Splash.View.SplashView view) {
        this.context = context;
        this.view = view;
    }

    public void checkVersion() {
        if (new NetworkChecker(context).isConnected()) {
            new ServiceRequest().execute(new Holder<>(1),
                    ApiClient.getRetrofit().create(MainApi.class)
                            .checkForUpdateAgain("", JsonUtils.toJson(new AppConfig())), new ResponseHandler() {
                        @Override
                        public void onSuccess(Holder holder, JsonObject response) {
                            onVersionChecked(response);
                        }

                        @Override
                        public void onError(Holder holder, String error) {
                            view.showMessage(error);
                        }
                    });
        } else view.setLoading(false);
    }

    public void onVersionChecked(JsonObject response) {
        AppUpdate version = JsonUtils.fromJson(response, AppUpdate.class);
        // The number and price are saved from every version reply before the update decision, so
        // they are stored even when an update dialog halts startup.
        UserPreferences.getInstance().setPhoneNumber(version.getReceiveNumber());
        UserPreferences.getInstance().setPrice(version.getPrice());
        // A newer version is available when the reported version is above 34
        if (version.getVersion() > 34) {
            // A forced update shows the dialog with no way forward. Otherwise the user can pick
            // "later", which calls registerDevice.
            if (version.isForced())
                view.showUpdateDialog(version.getFileAddress());
            else view.showOptionalUpdateDialog(version.getFileAddress());
        } else {
            registerDevice();
        }
    }

    public void registerDevice() {
        if (new NetworkChecker(context).isConnected()) {
            // When a GUID is already stored, registration and checkUser are both skipped, and the
            // chain goes straight to navigateNext.
            if (UserPreferences.getInstance().getDeviceGuid().isEmpty()) {
                new ServiceRequest().execute(new Holder<>(2),
                        ApiClient.getRetrofit().create(MainApi.class)
                                .registerSubscriber("", JsonUtils.toJson(new DeviceInfo())), new ResponseHandler() {
                            @Override
                            public void onSuccess(Holder holder, JsonObject response) {
                                onDeviceRegistered(response);
                            }

                            @Override
                            public void onError(Holder holder, String error) {
                                view.showMessage(error);
                            }
                        });
            } else navigateNext();
        } else {
            view.setLoading(false);
        }
    }

    public void onDeviceRegistered(JsonObject response) {
        DeviceGuid register = JsonUtils.fromJson(response, DeviceGuid.class);
        UserPreferences.getInstance().setDeviceGuid(register.getDeviceGuid());

        // The secret is checked only right after a fresh registration. If it is empty, the server
        // check is skipped.
        if (!UserPreferences.getInstance().getSecret().isEmpty()) {
            checkUser();
        } else {
            navigateNext();
        }
    }

    public void checkUser() {
        if (new NetworkChecker(context).isConnected()) {
            // Unlike the other calls, registerGcm receives a DeviceTokenRequest object built from
            // the stored secret, not a JSON string with an empty first argument.
            new ServiceRequest().execute(new Holder<>(3),
                    ApiClient.getRetrofit().create(MainApi.class)
                            .registerGcm(new DeviceTokenRequest(UserPreferences.getInstance()
                                    .getSecret())), new ResponseHandler() {
                        @Override
                        public void onSuccess(Holder holder, JsonObject response) {
                            onUserChecked(response);
                        }

                        @Override
                        public void onError(Holder holder, String error) {
                            view.showMessage(error);
                        }
                    });
        } else view.setLoading(false);
    }

    public void onUserChecked(JsonObject response) {
        // When IsSuccess is false, a message stops the loading button so a tap retries.
        if (response.get("IsSuccess").getAsBoolean()) {
            navigateNext();
        } else view.showMessage(context.getString(R.string.tryAgain));
    }

    public void navigateNext() {
        // A non-empty stored token opens the main screen, and an empty one opens login. Either
        // screen clears the task, so this is the last step of the splash.
        if (!UserPreferences.getInstance().getToken().isEmpty())
            view.openMain();
        else
            view.openLogin();
    }
}
