package ir.bridatix.symaart.ui.activities.Article.View;

import ir.bridatix.symaart.base.ViewStateListener;
import ir.bridatix.symaart.model.ServiceVideoBundle;

/**
 * Callbacks from ArticlePresenter that update the article page.
 */
public interface ArticleView extends ViewStateListener {
    void onArticleLoaded(ServiceVideoBundle bundle);
    void onRatingLoaded(float rate);
    void updateBookmarkIcon();
    /**
     * Asks the page to put the rating bar back to its last confirmed value.
     */
    void resetRating();
}
