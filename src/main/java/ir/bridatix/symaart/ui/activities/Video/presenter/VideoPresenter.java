/*
 * Connects the video screen to VideoApiClient. The public load and send methods check
 * connectivity, build a RateRequest and start a request with this presenter as the handler.
 * onSuccess then sends each reply, by its Holder code, to the matching handler, which updates the
 * VideoView. Codes 1 to 4 must match the ones VideoApiClient assigns. When offline, every request
 * method only clears the loading state and sends no request and shows no message.
 */
package ir.bridatix.symaart.ui.activities.Video.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.RateRequest;
import ir.bridatix.symaart.model.ServiceVideoBundle;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.ui.activities.Video.View.VideoView;
import ir.bridatix.symaart.ui.activities.Video.api.VideoApiClient;
import ir.bridatix.symaart.utils.NetworkChecker;

public class VideoPresenter implements ResponseHandler {

    private Context context;
    private VideoApiClient apiClient;
    private VideoView view;

    public VideoPresenter(Context context, VideoView view) {
        this.context = context;
        this.view = view;
        apiClient = new VideoApiClient();
    }

    public void showVideoInfo(JsonObject response) {
        view.showVideoDetails(new GsonBuilder().setLenient().create().fromJson(response.toString(), ServiceVideoBundle.class));
    }

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        // Codes without a case are ignored, so a new request code needs a case here as well as in
        // VideoApiClient.
        switch (holder.getCode()) {
            case 1:
                showVideoInfo(response);
                break;
            case 2:
                handleBookmarkResult(response);
                break;
            case 3:
                handleRatingResult(response);
                break;
            case 4:
                handleReviewResult(response);
                break;
        }
    }

    @Override
    public void onError(Holder holder, String message) {
        // A failed rating (code 3) resets the rating widget instead of showing the error text.
        // Every other code shows the message.
        if (holder.getCode() == 3) {
            view.resetRating();
        } else {
            view.showMessage(message);
        }
    }

    public void loadService(String serviceId) {
        if (new NetworkChecker(context).isConnected()) {
            apiClient.fetchService(new RateRequest(serviceId, 1), this);
        } else {
            view.setLoading(false);
        }
    }

    public void sendReview(String serviceId, String comment) {
        // The empty check runs before the network check, so an empty comment shows a fixed message
        // even when offline. The comment must not be null, because isEmpty is called on it.
        if (!comment.isEmpty()) {
            if (new NetworkChecker(context).isConnected()) {
                apiClient.postReview(new RateRequest(serviceId, comment), this);
            } else {
                view.setLoading(false);
            }
        } else
            view.showMessage("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0646\u0638\u0631 \u062e\u0648\u062f\u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f");
    }

    public void sendLike(String videoId, boolean isLike) {
        if (new NetworkChecker(context).isConnected()) {
            apiClient.postLike(new RateRequest(videoId, isLike), this);
        } else {
            view.setLoading(false);
        }
    }

    public void sendRating(String videoId, float rate) {
        if (new NetworkChecker(context).isConnected()) {
            apiClient.postRating(new RateRequest(videoId, rate), this);
        } else {
            view.setLoading(false);
        }
    }

    public void loadVideo(String videoId) {
        if (new NetworkChecker(context).isConnected()) {
            apiClient.fetchVideo(new RateRequest(videoId, 2), this);
        } else {
            view.setLoading(false);
        }
    }

    public void handleBookmarkResult(JsonObject response) {
        // The reply must carry a Result field. Any value other than "ok" leaves the icon as it is.
        if (response.get("Result").getAsString().equals("ok")) {
            view.updateBookmarkIcon();
        }
    }

    public void handleRatingResult(JsonObject response) {
        // A negative Result is treated as failure: -1 calls resetRating, whereas 3.5 passes 3.5 to
        // showRating. Result is read again in each branch.
        if (response.get("Result").getAsFloat() < 0)
            view.resetRating();
        else
            view.showRating(response.get("Result").getAsFloat());
    }

    public void handleReviewResult(JsonObject response) {
        // Result is read as a boolean. True shows a fixed success text through showSuccess, and
        // false shows a fixed failure text through showMessage.
        if (response.get("Result").getAsBoolean())
            view.showSuccess("\u0646\u0638\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f");
        else
            view.showMessage("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0646\u0638\u0631 \u0634\u0645\u0627 \u062b\u0628\u062a \u0646\u06af\u0631\u062f\u06cc\u062f");
    }
}
