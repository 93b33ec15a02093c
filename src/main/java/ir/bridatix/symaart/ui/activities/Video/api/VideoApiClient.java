/*
 * Sends the video screen's five requests to the server and hands each reply back to one
 * ResponseHandler. Every method stores the handler, turns the RateRequest into JSON with Gson,
 * builds a call from a Retrofit service, and passes that call to ServiceRequest with a Holder
 * code: 1 for the service and video pages, 2 for bookmark, 3 for rate and 4 for comment.
 * ServiceRequest then calls onSuccess or onError here, and these pass the same holder on. The
 * handler sits in a single field, so a reply goes to whichever handler the most recent call set.
 */
package ir.bridatix.symaart.ui.activities.Video.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.RateRequest;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.ContentApi;

public class VideoApiClient extends DefaultCallback {
    /**
     * Each fetch or post method sets this before its request starts. onSuccess and onError use it
     * directly, so they rely on one of those methods having run first.
     */
    private ResponseHandler callback;

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        callback.onSuccess(holder, response);
    }

    @Override
    public void onError(Holder holder, String error) {
        callback.onError(holder, error);
    }

    public void fetchService(RateRequest request, ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest()
                .execute(new Holder<>(1), ApiClient.getRetrofit().create(ContentApi.class).getServiceContentPage("", new Gson().toJson(request)), this);
    }

    /**
     * Uses the same code 1 as fetchService, so both replies reach the same presenter branch.
     */
    public void fetchVideo(RateRequest request, ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest()
                .execute(new Holder<>(1), ApiClient.getRetrofit().create(ContentApi.class).getContentInOneServicePage("", new Gson().toJson(request)), this);
    }

    /**
     * Code 2 is routed by VideoPresenter to handleBookmarkResult, which checks Result for "ok" and
     * updates the bookmark icon.
     */
    public void postLike(RateRequest request, ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest()
                .execute(new Holder<>(2), ApiClient.getRetrofit().create(ContentApi.class).bookmarkVideo("", new Gson().toJson(request)), this);
    }

    public void postRating(RateRequest request, ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest()
                .execute(new Holder<>(3), ApiClient.getRetrofit().create(ContentApi.class).setRate("", new Gson().toJson(request)), this);
    }

    public void postReview(RateRequest request, ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest()
                .execute(new Holder<>(4), ApiClient.getRetrofit().create(ContentApi.class).setServiceComment("", new Gson().toJson(request)), this);
    }
}
