/*
 * Drives the music screen. The load and send methods check connectivity, build a RateRequest and
 * call MusicRemote with this presenter as the handler. onSuccess then dispatches each reply by its
 * Holder code to a parser that updates MusicView. With no connection the request is skipped, and
 * only the view's loading state is turned off. Error text from any request goes straight to
 * view.showMessage.
 */
package ir.bridatix.symaart.ui.activities.Music.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.RateRequest;
import ir.bridatix.symaart.model.ServiceVideoBundle;
import ir.bridatix.symaart.ui.activities.Music.data.MusicRemote;
import ir.bridatix.symaart.ui.activities.Music.View.MusicView;
import ir.bridatix.symaart.utils.NetworkChecker;

/**
 * MusicPresenter
 */

public class MusicPresenter implements ResponseHandler {

    private MusicView view;
    private MusicRemote remote;
    private Context context;

    public MusicPresenter(Context context, MusicView view) {
        this.context = context;
        this.view = view;
        this.remote = new MusicRemote();
    }

    public void onMusicLoaded(JsonObject res) {
        // Turns the reply back into text and maps it onto ServiceVideoBundle with a lenient Gson
        // before passing it to the view.
        view.showMusicInfo(new GsonBuilder().setLenient().create().fromJson(res.toString(), ServiceVideoBundle.class));
    }

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        // Codes match the Holder each MusicRemote call uses: 1 for both music fetches, 2 for likes
        // and 4 for comments. Any code not listed falls through with no effect.
        switch (holder.getCode()) {
            case 1:
                onMusicLoaded(response);
                break;
            case 2:
                onBookmarkResult(response);
                break;

            case 3:
                onRatingResult(response);
                break;

            case 4:
                onCommentPosted(response);
                break;

        }
    }

    @Override
    public void onError(Holder holder, String error) {
        view.showMessage(error);
    }

    public void loadServiceMusic(String id) {
        if (new NetworkChecker(context).isConnected())
            remote.fetchServiceMusic(new RateRequest(id, 1), this);
        else {
            view.setLoading(false);
        }
    }

    public void sendComment(String id, String review) {
        // An empty review is refused locally with a prompt, and no request is sent. A null review
        // throws here.
        if (!review.isEmpty()) {
            if (new NetworkChecker(context).isConnected())
                remote.sendComment(new RateRequest(id, review), this);
            else view.setLoading(false);
        } else view.showMessage("لطفا ابتدا نظر خودرا بنویسید");

    }


    public void sendLike(String id, boolean islike) {
        if (new NetworkChecker(context).isConnected())
            remote.sendLike(new RateRequest(id, islike), this);
        else view.setLoading(false);

    }

    /**
     * Updates the bookmark only when Result is exactly the string "ok". Other values are ignored,
     * and a missing Result key throws.
     */
    public void onBookmarkResult(JsonObject res) {
        if (res.get("Result").getAsString().equals("ok"))
            view.updateBookmark();
    }

    /**
     * The second RateRequest argument is 3 here but 1 in loadServiceMusic, yet both replies come
     * back with code 1 and are parsed alike.
     */
    public void loadMusic(String id) {
        if (new NetworkChecker(context).isConnected())
            remote.fetchMusic(new RateRequest(id, 3), this);
        else view.setLoading(false);
    }

    public void onRatingResult(JsonObject res) {
        // A negative Result hides the progress instead of being shown. For example, -1 hides it,
        // while 3.5 is passed to setRating.
        if (res.get("Result").getAsFloat() < 0.0f) {
            view.hideProgress();
        } else
            view.setRating(res.get("Result").getAsFloat());
    }

    public void onCommentPosted(JsonObject res) {
        // "Result" must be a JSON boolean. True shows the success text through showSuccess.
        if (res.get("Result").getAsBoolean()) {
            view.showSuccess("نظر شما با موفقیت ثبت شد");
        } else {
            view.showMessage("متاسفانه نظر شما ثبت نگردید");
        }
    }


}
