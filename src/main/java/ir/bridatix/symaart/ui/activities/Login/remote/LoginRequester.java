/*
 * Wraps the two login API calls. Each method serialises the request to JSON, runs it through
 * ServiceRequest with a Holder code (1 to send, 2 to verify), and relays the outcome to the
 * listener it was given.
 */
package ir.bridatix.symaart.ui.activities.Login.remote;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.LoginRequest;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.MainApi;

public class LoginRequester extends DefaultCallback {

    /**
     * Only one listener is kept, and each call replaces it. If two requests overlap, both replies
     * reach the later caller.
     */
    private ResponseHandler listener;

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        listener.onSuccess(holder, response);
    }

    @Override
    public void onError(Holder holder, String message) {
        listener.onError(holder, message);
    }

    public void sendCode(LoginRequest request, ResponseHandler listener) {
        this.listener = listener;
        new ServiceRequest().execute(new Holder<>(1), ApiClient.getRetrofit().create(MainApi.class).sendRegisterVerifyCode("", new Gson().toJson(request)), this);
    }


    public void verifyCode(LoginRequest request, ResponseHandler listener) {
        this.listener = listener;
        new ServiceRequest().execute(new Holder<>(2), ApiClient.getRetrofit().create(MainApi.class).checkVerifyCodeAndRegister("", new Gson().toJson(request)), this);
    }
}
