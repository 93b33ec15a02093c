/*
 * Sends the update check to the server and passes its outcome to the handler given to
 * submitRequest. The AppConfig is sent as a Gson JSON string after an empty first argument, and
 * holder code 1 tags the response.
 */
package ir.bridatix.symaart.ui.fragments.menu.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.MainApi;
import ir.bridatix.symaart.model.AppConfig;

public class MenuRequester extends DefaultCallback {
    /**
     * Replaced on each submitRequest, so responses go to the most recently given handler.
     */
    private ResponseHandler callback;

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        callback.onSuccess(holder, response);
    }

    @Override
    public void onError(Holder holder, String errorMessage) {
        callback.onError(holder, errorMessage);
    }

    public void submitRequest(AppConfig appConfig, ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest().execute(new Holder<>(1), ApiClient.getRetrofit().create(MainApi.class).checkForUpdate("", new Gson().toJson(appConfig)), this);
    }
}
