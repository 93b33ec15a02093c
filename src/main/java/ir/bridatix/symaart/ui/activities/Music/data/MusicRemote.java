/*
 * Sends music-screen requests to the server and passes each reply back to a caller's
 * ResponseHandler. Each fetch or send method stores the given handler in one shared field. It then
 * wraps a Retrofit ContentApi call, whose body is the RateRequest serialized to JSON by Gson, in a
 * ServiceRequest tagged with a numeric Holder code. ServiceRequest reports back to this object's
 * onSuccess or onError. These forward the Holder and the JSON or error text unchanged to the
 * stored handler, so the Holder code is what lets that handler tell replies apart.
 */
package ir.bridatix.symaart.ui.activities.Music.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.DefaultCallback;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.RateRequest;
import ir.bridatix.symaart.callbacks.ApiClient;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.callbacks.ServiceRequest;
import ir.bridatix.symaart.network.service.ContentApi;

/**
 * MusicRemote
 */

public class MusicRemote extends DefaultCallback {

    /**
     * Replaced on every fetch or send call. A reply is forwarded to whichever handler is stored
     * when the reply arrives.
     */
    private ResponseHandler listener;

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        // The listener is null until a fetch or send method has run at least once.
        listener.onSuccess(holder, response);
    }

    @Override
    public void onError(Holder holder, String error) {
        listener.onError(holder, error);
    }

    public void fetchServiceMusic(RateRequest request, ResponseHandler listener) {
        this.listener = listener;
        // Request code 1 tells MusicPresenter.onSuccess to route the response to onMusicLoaded.
        new ServiceRequest().execute(new Holder<>(1),
                ApiClient.getRetrofit().create(ContentApi.class)
                        .getServiceContentPage("", new Gson().toJson(request)), this);
    }

    public void fetchMusic(RateRequest request, ResponseHandler listener) {
        this.listener = listener;
        // This also uses request code 1, so its response is parsed like the service's music.
        new ServiceRequest().execute(new Holder<>(1),
                ApiClient.getRetrofit().create(ContentApi.class)
                        .getContentInOneServicePage("", new Gson().toJson(request)), this);
    }

    public void sendLike(RateRequest request, ResponseHandler listener) {
        this.listener = listener;
        // Request code 2 routes the response to MusicPresenter.onBookmarkResult.
        new ServiceRequest().execute(new Holder<>(2),
                ApiClient.getRetrofit().create(ContentApi.class)
                        .bookmarkVideo("", new Gson().toJson(request)), this);
    }

    public void sendComment(RateRequest request, ResponseHandler listener) {
        this.listener = listener;
        // Request code 4 routes the reply to MusicPresenter.onCommentPosted.
        new ServiceRequest().execute(new Holder<>(4),
                ApiClient.getRetrofit().create(ContentApi.class)
                        .setServiceComment("", new Gson().toJson(request)), this);
    }
}
