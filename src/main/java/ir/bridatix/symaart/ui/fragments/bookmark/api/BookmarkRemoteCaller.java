/*
 * Sends the bookmark screen's two requests and passes each reply, tagged with its Holder code, to
 * the ResponseHandler given to the latest call. Code 1 loads the list from MainApi. Code 2 posts a
 * BookmarkRequest to the same ContentApi bookmarkVideo call that VideoApiClient uses for its code
 * 2. Both turn the request into JSON with Gson and pass an empty string as the first argument.
 */
package ir.bridatix.symaart.ui.fragments.bookmark.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.ContentApi;
import ir.bridatix.symaart.network.service.MainApi;
import ir.bridatix.symaart.ui.fragments.bookmark.api.model.BookmarkRequest;

public class BookmarkRemoteCaller extends DefaultCallback {
    private ResponseHandler callback;

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        callback.onSuccess(holder, response);
    }

    @Override
    public void onError(Holder holder, String error) {
        callback.onError(holder, error);
    }

    public void fetchBookmarkList(BookmarkRequest request, ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest()
                .execute(new Holder<>(1), ApiClient.getRetrofit().create(MainApi.class).getBookmarks("", new Gson().toJson(request)), this);
    }

    public void sendBookmarkUpdate(BookmarkRequest request, ResponseHandler callback) {
        this.callback = callback;
        new ServiceRequest()
                .execute(new Holder<>(2), ApiClient.getRetrofit().create(ContentApi.class).bookmarkVideo("", new Gson().toJson(request)), this);
    }
}
