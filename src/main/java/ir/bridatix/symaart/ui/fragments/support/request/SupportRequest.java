/*
 * Sends the support report through MainApi.insertSuggestion and relays the reply to the handler
 * given with it. The already-built JSON text goes through Gson again, which turns it into a quoted
 * JSON string, and ServiceRequest runs the call tagged with Holder code 1, calling back this
 * object.
 */
package ir.bridatix.symaart.ui.fragments.support.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.MainApi;

public class SupportRequest extends DefaultCallback {

    private ResponseHandler handler;

    @Override
    public void onSuccess(Holder holder, JsonObject result) {
        handler.onSuccess(holder, result);
    }

    @Override
    public void onError(Holder holder, String message) {
        handler.onError(holder, message);
    }

    public void sendSupport(String bodyRequest, ResponseHandler handler) {
        this.handler = handler;
        new ServiceRequest().execute(new Holder<>(1),
                ApiClient.getRetrofit()
                        .create(MainApi.class).insertSuggestion("", new Gson().toJson(bodyRequest)), this);
    }
}
