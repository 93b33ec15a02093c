/*
 * Sends the inbox's two network calls through ServiceRequest and passes each result back to the
 * handler given to the fetch method. Holder code 1 tags the messages request and code 2 the result
 * request, so the handler can tell the responses apart.
 */
package ir.bridatix.symaart.ui.fragments.inbox.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.model.UserInfo;
import ir.bridatix.symaart.network.service.MainApi;

public class InboxRequester extends DefaultCallback {
    /**
     * Only one handler is kept. Each fetch replaces it, so responses from both requests go to
     * whichever handler was set last.
     */
    private ResponseHandler callback;


    public void fetchMessages(ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest().execute(new Holder<>(1), ApiClient.getRetrofit().create(MainApi.class).getUserGcmMessages(new UserInfo()), this);
    }


    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        callback.onSuccess(holder, response);
    }

    @Override
    public void onError(Holder holder, String errorMessage) {
        callback.onError(holder, errorMessage);
    }

    public void fetchResult(ResponseHandler callback) {
        this.callback = callback;
        // The UserInfo goes to the server as a JSON string built with Gson, after an empty first
        // argument.
        new ServiceRequest().execute(new Holder<>(2), ApiClient.getRetrofit().create(MainApi.class).getCreditRequest("", new Gson().toJson(new UserInfo())), this);
    }
}
