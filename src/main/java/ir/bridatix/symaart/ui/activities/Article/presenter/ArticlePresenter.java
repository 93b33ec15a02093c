/*
 * Connects the article screen to ArticleRequest. The load, rate, like and comment methods check
 * connectivity with NetworkChecker, wrap their arguments in a RateRequest and pass this presenter
 * as the response handler; when offline they only turn the view's loading state off. onSuccess
 * routes each response by its Holder code to a method that reads the JSON and calls back into
 * ArticleView, and every error message is shown unchanged.
 */
package ir.bridatix.symaart.ui.activities.Article.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.model.RateRequest;
import ir.bridatix.symaart.model.ServiceVideoBundle;
import ir.bridatix.symaart.ui.activities.Article.model.ArticleRequest;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleView;
import ir.bridatix.symaart.utils.NetworkChecker;

public class ArticlePresenter implements ResponseHandler {

    private ArticleView view;
    /**
     * One request object serves every call, so the handler it stores is always this presenter.
     */
    private ArticleRequest requestModel;

    private Context context;

    public ArticlePresenter(Context context, ArticleView view){
        this.context = context;
        this.view = view;
        requestModel = new ArticleRequest();
    }

    /**
     * Maps the whole response onto ServiceVideoBundle; lenient parsing accepts JSON that strict
     * Gson parsing would reject.
     */
    public void showArticle(JsonObject response){

        ServiceVideoBundle data = new GsonBuilder().setLenient().create().fromJson(response.toString(), ServiceVideoBundle.class);
        view.onArticleLoaded(data);

    }

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        // The holder code tells which request this response belongs to
        switch (holder.getCode()){
            // Both fetchArticle and fetchArticleDetail report under code 1, so both end in
            // showArticle; codes outside 1 to 4 match no case and are ignored.
            case 1:
                showArticle(response);
                break;
            case 2:
                onLikeResult(response);
                break;
            case 3:
                showRating(response);
                break;
            case 4:
                onCommentResult(response);
                break;
        }
    }

    @Override
    public void onError(Holder holder, String message) {
        view.showMessage(message);
    }

    /**
     * Sends contentId with the fixed value 1 in the RateRequest; offline, nothing is sent and only
     * the loading indicator is cleared.
     */
    public void loadArticle(String contentId){
        if(new NetworkChecker(context).isConnected())
            requestModel.fetchArticle(
                    new RateRequest(
                            contentId,
                            1
                    ),
                    this
            );
        else
            view.setLoading(false);
    }

    /**
     * The rate result comes back under code 3 and is shown by showRating.
     */
    public void rateArticle(String videoId, float rate){
        if(new NetworkChecker(context).isConnected())
            requestModel.submitRating(
                    new RateRequest(
                            videoId,
                            rate
                    ),
                    this
            );
        else
            view.setLoading(false);
    }

    /**
     * Only the empty string is rejected, before any connectivity check; a comment of spaces passes
     * isEmpty and is sent, with its result arriving under code 4.
     */
    public void postComment(String serviceId, String comment){
        if(!comment.isEmpty()){
            if(new NetworkChecker(context).isConnected())
                requestModel.submitComment(
                        new RateRequest(
                                serviceId,
                                comment
                        ),
                        this
                );
            else
                view.setLoading(false);
        } else
            view.showMessage("لطفا ابتدا نظر خودرا بنویسید");
    }

    /**
     * The bookmark result comes back under code 2 and is handled by onLikeResult.
     */
    public void likeArticle(String videoId, boolean isBookmarked){
        if(new NetworkChecker(context).isConnected())
            requestModel.submitLike(
                    new RateRequest(
                        videoId,
                        isBookmarked
                    ),
                    this
            );
        else
            view.setLoading(false);
    }

    /**
     * The icon is refreshed only when Result is the string ok; any other value leaves the view
     * unchanged and shows no message.
     */
    public void onLikeResult(JsonObject response) {
        if(response.get("Result").getAsString().equals("ok")) {
            view.updateBookmarkIcon();
        }
    }

    /**
     * Same flow as loadArticle through the detail endpoint with the fixed value 3; its response
     * still arrives under code 1.
     */
    public void loadArticleDetail(String contentId) {
        if(new NetworkChecker(context).isConnected())
            requestModel.fetchArticleDetail(
                    new RateRequest(
                            contentId,
                            3
                    ),
                    this
            );
        else
            view.setLoading(false);
    }

    /**
     * A negative Result resets the rating widget, while zero or more is shown as the loaded
     * rating, e.g. -1 resets and 4.5 shows 4.5.
     */
    public void showRating(JsonObject response) {
        if(response.get("Result").getAsFloat() < 0) {
            view.resetRating();
        } else
            view.onRatingLoaded(response.get("Result").getAsFloat());
    }

    /**
     * Result is read as a boolean: true shows the success toast, false the failure message.
     */
    public void onCommentResult(JsonObject response) {
        if(response.get("Result").getAsBoolean())
            view.showSuccess("نظر شما با موفقیت ثبت شد");
        else
            view.showMessage("متاسفانه نظر شما ثبت نگردید");
    }

}
