package ir.bridatix.symaart.ui.activities.Article.model;

import com.google.a.f;
import com.google.a.o;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.model.RateRequest;
import ir.bridatix.symaart.network.service.ContentApi;

public class ArticleRequest extends DefaultCallback {

    private ResponseHandler listener;

    @Override
    public void onSuccess(Holder holder, o response) {
        listener.onSuccess(holder, response);
    }

    @Override
    public void onError(Holder holder, String message) {
        listener.onError(holder, message);
    }

    public void fetchArticle(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(1),
                ApiClient.getRetrofit().a(ContentApi.class).getServiceContentPage(
                        "",
                        new f()
                        .a(request)
                ),
                this
        );
    }

    public void fetchArticleDetail(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(1),
                ApiClient.getRetrofit().a(ContentApi.class).getContentInOneServicePage(
                        "",
                        new f()
                                .a(request)
                ),
                this
        );
    }

    public void submitLike(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(2),
                ApiClient.getRetrofit().a(ContentApi.class).bookmarkVideo(
                        "",
                        new f()
                                .a(request)
                ),
                this
        );
    }

    public void submitRating(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(3),
                ApiClient.getRetrofit().a(ContentApi.class).setVideoRate(
                        "",
                        new f()
                                .a(request)
                ),
                this
        );
    }

    public void submitComment(RateRequest request, ResponseHandler listener){
        this.listener = listener;
        new ServiceRequest().execute(
                new Holder<>(4),
                ApiClient.getRetrofit().a(ContentApi.class).setServiceComment(
                        "",
                        new f()
                                .a(request)
                ),
                this
        );
    }

}
