/*
 * Wraps the content API calls for the article screen: each public method serializes a RateRequest
 * to JSON with Gson, builds the matching ContentApi call and hands it to ServiceRequest with a
 * Holder code and this object as callback. Success and error callbacks are forwarded unchanged to
 * the ResponseHandler most recently passed in. The Holder code is therefore the only thing that
 * tells the handler which request a response belongs to.
 */
package ir.bridatix.symaart.ui.activities.Article.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.model.RateRequest;
import ir.bridatix.symaart.network.service.ContentApi;

public class ArticleRequest extends DefaultCallback {

    /**
     * Replaced on every fetch or submit call, so responses are delivered to whichever handler was
     * stored last, not necessarily the one that started that request.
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

    /**
     * Tagged with code 1, which ArticlePresenter routes to showArticle.
     */
    public void fetchArticle(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(1),
                ApiClient.getRetrofit().create(ContentApi.class).getServiceContentPage(
                        "",
                        new Gson()
                        .toJson(request)
                ),
                this
        );
    }

    /**
     * Uses code 1 as well, so the handler treats its response exactly like a fetchArticle
     * response.
     */
    public void fetchArticleDetail(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(1),
                ApiClient.getRetrofit().create(ContentApi.class).getContentInOneServicePage(
                        "",
                        new Gson()
                                .toJson(request)
                ),
                this
        );
    }

    /**
     * Goes to the bookmark endpoint under code 2, which ArticlePresenter routes to onLikeResult.
     */
    public void submitLike(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(2),
                ApiClient.getRetrofit().create(ContentApi.class).bookmarkVideo(
                        "",
                        new Gson()
                                .toJson(request)
                ),
                this
        );
    }

    /**
     * Tagged with code 3, so the rate response is handled by showRating.
     */
    public void submitRating(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(3),
                ApiClient.getRetrofit().create(ContentApi.class).setRate(
                        "",
                        new Gson()
                                .toJson(request)
                ),
                this
        );
    }

    /**
     * Tagged with code 4, so the comment response is handled by onCommentResult.
     */
    public void submitComment(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(4),
                ApiClient.getRetrofit().create(ContentApi.class).setServiceComment(
                        "",
                        new Gson()
                                .toJson(request)
                ),
                this
        );
    }

}
