/*
 * Sends the services-by-category call and forwards its result to the handler given with the
 * request. The body is serialized to a JSON string and passed to CategoryApi with an empty first
 * argument, and ServiceRequest runs the call tagged with Holder code 1, calling back this object.
 */
package ir.bridatix.symaart.ui.fragments.services.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.CategoryApi;
import ir.bridatix.symaart.ui.fragments.services.request.body.CategoryRequest;

public class ServicesRequest extends DefaultCallback {

    private ResponseHandler handler;

    @Override
    public void onSuccess(Holder holder, JsonObject result) {
        handler.onSuccess(holder, result);
    }

    @Override
    public void onError(Holder holder, String message) {
        handler.onError(holder, message);
    }

    public void requestServices(CategoryRequest body, ResponseHandler handler) {
        // Only one handler is held, so a second request redirects the callbacks of any earlier one
        // still running.
        this.handler = handler;
        new ServiceRequest().execute(new Holder<>(1),
                ApiClient.getRetrofit()
                        .create(CategoryApi.class)
                        .getServicesByCategoryType("", new Gson().toJson(body)), this);
    }
}
