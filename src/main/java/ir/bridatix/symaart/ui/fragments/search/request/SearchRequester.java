/*
 * Sends search requests built from a SearchKeyword and relays their results to the ResponseHandler
 * passed in. Each request stores that handler in a field, serializes the keyword to JSON with
 * Gson, and runs a ServiceRequest with this object as its callback. The request is tagged with a
 * Holder code that the presenter switches on.
 */
package ir.bridatix.symaart.ui.fragments.search.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.MainApi;
import ir.bridatix.symaart.ui.fragments.search.request.model.SearchKeyword;

public class SearchRequester extends DefaultCallback
{
    private ResponseHandler client;

    @Override
    public void onSuccess(Holder holder, JsonObject result)
    {
        client.onSuccess(holder,result);
    }

    @Override
    public void onError(Holder holder, String error)
    {
        client.onError(holder,error);
    }

    public void requestServices (SearchKeyword searchKeyword ,ResponseHandler client)
    {
        this.client = client;
        // Holder code 1 marks a service search. The keyword goes to searchService as a JSON string
        // argument.
        new ServiceRequest().execute(new Holder<>(1),
                ApiClient.getRetrofit().create(MainApi.class).searchService("", new Gson().toJson(searchKeyword)), this);
    }

    public void requestVideos (SearchKeyword searchKeyword , ResponseHandler client)
    {
        this.client = client;
        new ServiceRequest().execute(new Holder<>(2),
                ApiClient.getRetrofit().create(MainApi.class).searchVideo("", new Gson().toJson(searchKeyword)), this);
    }
}
