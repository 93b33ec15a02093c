/*
 * Shows one article. The intent's ids choose how the presenter loads it, and onArticleLoaded fills
 * the header, HTML body, image, rating, bookmark icon, related list and comments, then removes the
 * skeleton. User actions call showProgress and then the presenter, and the view callbacks the
 * presenter answers through hide the progress again. The activity finishes when the
 * finishActivities broadcast arrives, which its own close button sends. The loading flag stops
 * rating changes from prompting until the article is shown.
 */
package ir.bridatix.symaart.ui.activities.Article.View;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RatingBar;

import com.squareup.picasso.Picasso;

import ir.elririo.MessageDialog.DialogBuilder;
import ir.elririo.MessageDialog.DialogListener;
import ir.elririo.MessageDialog.NegativeListener;
import ir.elririo.NoConnectionDialog;
import ir.elririo.ToastMessage;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.adapter.CommentAdapter;
import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.adapter.RelatedAdapter;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.binding.ServiceDetailBinding;
import ir.bridatix.symaart.model.ServiceVideoBundle;
import ir.bridatix.symaart.model.Video;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.ui.activities.Article.presenter.ArticlePresenter;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.utils.AppUtils;
import ir.bridatix.symaart.utils.PriceFormatter;

import java.util.ArrayList;

/**
 * Article page, loaded by service id or item id like the video and music pages.
 */
public class ArticleActivity extends BaseActivity implements ArticleView, ItemClickListener, RatingBar.OnRatingBarChangeListener {
    private ServiceDetailBinding binding;
    private ArticlePresenter presenter;
    /**
     * Read from the intent extras, then replaced by the loaded video's ids in onArticleLoaded, so
     * bookmark, rate, share and comment use the loaded values.
     */
    private String videoId, serviceId;
    private BottomSheetBehavior relatedBehavior;
    private boolean bookmarked = false;
    /**
     * Stays true until onArticleLoaded finishes; while true, onRatingChanged shows no dialog.
     */
    private boolean loading = true;
    /**
     * The last rating set by the load or returned by the presenter; restored when the user cancels
     * the dialog or resetRating is called.
     */
    float currentRating;

    /**
     * Finishes on the finishActivities action, which is delivered to every receiver registered for
     * it.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article);
        initScreenSize();
        // Called directly so the launching intent's extras are read before initialize uses
        // videoId; initialize expects extras, since without them videoId is still null at its
        // isEmpty check.
        onNewIntent(getIntent());
        initialize();
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(finishReceiver, new IntentFilter("finishActivities"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // Without extras the previous ids are kept; a missing key yields an empty string rather
        // than null.
        if (bundle != null) {
            videoId = bundle.getString("idVideo", "");
            serviceId = bundle.getString("idService", "");
        }
    }

    @Override
    protected void initialize() {
        super.initialize();
        presenter = new ArticlePresenter(context, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.contentBinding.relatedRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        relatedBehavior = BottomSheetBehavior.from(binding.scrollContainer);
        // An empty item id means the page was opened for a service, so the article is looked up by
        // service id; onItemClick passes the clicked id as the item id.
        if (videoId.isEmpty()) {
            presenter.loadArticle(serviceId);
        } else {
            presenter.loadArticleDetail(videoId);
        }
        initViews();
    }

    @Override
    public void initViews() {
        binding.toolbarBinding.closeButton.setOnClickListener(this);
        binding.bookMarkButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.relatedContentButton.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        binding.ratingBar.setOnRatingBarChangeListener(this);
    }

    @Override
    public void onArticleLoaded(ServiceVideoBundle bundle) {
        Video video = bundle.getVideo();
        videoId = video.getVideoId();
        serviceId = video.getServiceId();
        binding.toolbarBinding.titleText.setText(video.getServiceName());
        binding.headerText.setText(video.getVideoName());
        binding.webView.loadDataWithBaseURL(null, video.getVideoDescription(), "text/html", "utf-8", null);
        // Picasso is asked to load only when a thumbnail path exists; an empty path leaves
        // imageView untouched.
        if (video.getVideoThumbPath().length() > 0) {
            Picasso.with(context).load(video.getVideoThumbPath()).into(binding.imageView);
        }
        // The rate arrives as text and is rounded to whole stars, for example "3.6" becomes 4 and
        // "2.5" becomes 3; text that is not a number throws NumberFormatException.
        currentRating = Math.round(Double.parseDouble(video.getVideoRate()));
        binding.ratingBar.setRating(currentRating);
        bookmarked = video.isBookmarked();
        updateBookmarkIcon();
        ArrayList<VideoSummary> related = new ArrayList<>();
        // Related items come only from the first view list, skipping the entry with the current
        // id, so the page does not list itself.
        for (VideoSummary v : video.getViews().get(0).getVideos()) {
            if (!v.getVideoId().equals(videoId)) {
                related.add(v);
            }
        }
        // Items are sized at 40% of screenWidth, for example 432 px when screenWidth is 1080.
        binding.contentBinding.relatedRecycler.setAdapter(new RelatedAdapter(context, related, (int) (0.4 * screenWidth), this));
        // With no comments, the list and its title are hidden instead of shown empty.
        if (bundle.getService().getCommentList().size() > 0) {
            binding.recyclerView.setAdapter(new CommentAdapter(bundle.getService().getCommentList()));
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.yourCommentText.setVisibility(View.GONE);
        }
        // Both calls are needed: setShowSkeleton alone stops the blocks being drawn but leaves the
        // animator running.
        binding.skeletonGroup.setShowSkeleton(false);
        binding.skeletonGroup.finishAnimation();
        // From here on, user rating changes open the confirmation dialog.
        loading = false;
    }

    @Override
    public void onItemClick(String id, short type) {
        Intent intent;
        // Type 1 opens the video page, 2 the music page and 3 another article; any other type is
        // ignored.
        switch (type) {
            case 1:
                intent = new Intent(context, VideoActivity.class);
                break;
            case 2:
                intent = new Intent(context, MusicActivity.class);
                break;
            case 3:
                intent = new Intent(context, ArticleActivity.class);
                break;
            default:
                return;
        }
        // The empty service id makes the new page load by item id.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", id).putExtra("idService", ""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeImgBtn:
                // This activity closes as well, since finishReceiver listens for the same action.
                sendBroadcast(new Intent().setAction("finishActivities"));
                break;
            case R.id.bookMarkImgBtn:
                showProgress();
                // The flag flips before the request is sent; the icon follows it when
                // updateBookmarkIcon runs.
                bookmarked = !bookmarked;
                presenter.likeArticle(videoId, bookmarked);
                break;
            case R.id.relatedContentImgBtn:
                // A collapsed sheet expands; any other state, such as dragging or settling,
                // collapses it.
                relatedBehavior.setState(relatedBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.shareImgBtn:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The link joins the share base URL, the loaded videoId and a value PriceFormatter
                // derives from the header text.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "مقاله " + binding.headerText.getText().toString() + " را بخوانید : \n" + AppUtils.shareBaseUrl + "/Service/Article/" + videoId + "/2/" + new PriceFormatter(binding.headerText.getText().toString(), 4).getValue());
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareVia)));
                break;
            case R.id.confirmCommentBtn:
                showProgress();
                // Comments are posted against the service id, not the item id.
                presenter.postComment(serviceId, binding.editText.getInput());
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean clicked) {
        // clicked is true only for changes the user makes, so the setRating calls in this class
        // never prompt, and loading blocks prompts before the article is shown.
        if (!loading && clicked) {
            // Not cancelable, so the user must choose yes or cancel, and the bar cannot stay on an
            // unconfirmed value.
            new DialogBuilder(context, 2)
                    .setCancelable(false)
                    .setMessage(getString(R.string.rateQuestion))
                    .setPositiveText(getString(R.string.yes))
                    .setNegativeText(getString(R.string.cancel))
                    .setPositiveListener(new DialogListener() {
                        @Override
                        public void onClick(int which) {
                            showProgress();
                            // Sends the value now on the bar, which is the one the user just
                            // picked.
                            presenter.rateArticle(videoId, binding.ratingBar.getRating());
                        }
                    })
                    .setNegativeListener(new NegativeListener() {
                        @Override
                        public void onClick(int which) {
                            // Returns the bar to the last confirmed rating.
                            binding.ratingBar.setRating(currentRating);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onRatingLoaded(float rate) {
        hideProgress();
        binding.ratingBar.setRating(rate);
        // The returned value becomes the new confirmed rating.
        currentRating = rate;
    }

    @Override
    public void resetRating() {
        hideProgress();
        binding.ratingBar.setRating(currentRating);
    }

    @Override
    public void updateBookmarkIcon() {
        hideProgress();
        binding.bookMarkButton.setImageResource(bookmarked ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_add);
    }

    @Override
    public void setLoading(boolean isLoading) {
        hideProgress();
        // The flag is not read: every call hides the progress indicator and opens the
        // no-connection dialog.
        new NoConnectionDialog(context);
    }

    @Override
    public void showMessage(String message) {
        hideProgress();
        // An empty message only hides the progress indicator.
        if (!message.isEmpty()) {
            new ToastMessage(context, message, 0);
        }
    }

    @Override
    public void showSuccess(String message) {
        hideProgress();
        new ToastMessage(context, message, 2);
        // Clears the comment input after the success message.
        binding.editText.setInput("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        unregisterReceiver(finishReceiver);
    }
}
