/*
 * Requests the app's first-page data from MainApi and passes the JSON result or error text
 * unchanged to the ResponseHandler given to loadInfo. The request is tagged with Holder code 1,
 * which the handler checks to recognize the response.
 */
package ir.bridatix.symaart.ui.fragments.info;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.model.UserInfo;
import ir.bridatix.symaart.network.service.MainApi;

public class InfoPresenter extends DefaultCallback {

    private ResponseHandler handler;


    public void loadInfo(ResponseHandler handler) {
        // The handler sits in a field, so a later loadInfo call redirects where all responses,
        // including earlier pending ones, are delivered.
        this.handler = handler;
        new ServiceRequest().execute(new Holder<>(1), ApiClient.getRetrofit().create(MainApi.class).getNewFirstPage("", new Gson().toJson(new UserInfo())), this);
    }

    @Override
    public void onSuccess(Holder holder, JsonObject result) {
        handler.onSuccess(holder, result);
    }

    @Override
    public void onError(Holder holder, String msg) {
        handler.onError(holder, msg);
    }
}
