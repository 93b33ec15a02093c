/*
 * Shows one video page: an activity that asks VideoPresenter for a video or a service by the ids
 * in its launch extras, then fills the player, rating bar, bookmark button, related list and
 * comment list from the returned bundle through the VideoView callbacks. Bookmarking, rating,
 * commenting and quality changes go back to the presenter. Its replies arrive as showRating,
 * resetRating, updateBookmarkIcon, showSuccess or showMessage. The loading flag, currentRating and
 * bookmarked are shared between those callbacks and the click handlers. Playback is released on
 * back, on destroy, or when the "finishActivities" broadcast arrives, and the accelerometer
 * listener is registered only between onResume and onPause.
 */
package ir.bridatix.symaart.ui.activities.Video.View;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RatingBar;

import com.squareup.picasso.Picasso;

import ir.elririo.ToastMessage;
import ir.elririo.MessageDialog.DialogBuilder;
import ir.elririo.MessageDialog.DialogListener;
import ir.elririo.MessageDialog.NegativeListener;
import ir.elririo.NoConnectionDialog;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.adapter.CommentAdapter;
import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.adapter.RelatedAdapter;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.binding.VideoPageBaseBinding;
import ir.bridatix.symaart.model.ServiceVideoBundle;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.LoginTelegram.LoginTelegram;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.presenter.VideoPresenter;
import ir.bridatix.symaart.utils.AppUtils;
import ir.bridatix.symaart.utils.FormValidator;
import ir.bridatix.symaart.utils.PriceFormatter;
import ir.bridatix.symaart.videoPlayer.PKVideoPlayerSimple;
import ir.bridatix.symaart.videoPlayer.PlayerCallback;
import ir.bridatix.symaart.videoPlayer.PlayerHolder;
import ir.bridatix.symaart.videoPlayer.PlayerManager;

import java.util.ArrayList;

public class VideoActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener, ItemClickListener, VideoView, PlayerCallback {
    private VideoPageBaseBinding binding;
    private VideoPresenter presenter;
    private String videoId, serviceId;
    private SensorManager sensorManager;
    private PlayerManager.PlayerSensorListener sensorListener;
    /**
     * Path segment placed between the share base URL and the video id in the shared link.
     */
    String basePath = "/Service/Video/";
    /**
     * Scroll offset past which the toolbar turns opaque; set once details load, so it is 0 until
     * then.
     */
    int scrollThreshold;
    /**
     * Video paths per quality, filled from the first three qualities in the order 0 low, 1 medium,
     * 2 high, matching the quality menu.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    private boolean bookmarked = false;
    int qualityIndex = 0;
    /**
     * Last rating accepted from the server or the loaded video; a cancelled rating dialog or a
     * failed request restores the bar to it.
     */
    float currentRating;
    String relatedId;
    /**
     * Stays true until showVideoDetails finishes, so rating-bar changes made while filling the
     * page are ignored.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        initScreenSize();
        // Called by hand so the launch extras fill videoId and serviceId before initialize decides
        // which page to request.
        onNewIntent(getIntent());
        initialize();
        setupHeaderScroll();
        // The close button sends this same broadcast, so every live activity registered for it,
        // this one included, releases the player and finishes; the receiver is unregistered in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finishActivities");
        registerReceiver(finishReceiver, intentFilter);
        // The listener is only created here; it is registered in onResume and unregistered in
        // onPause.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorListener = new PlayerManager.PlayerSensorListener();
    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PlayerManager.release();
            finish();
        }
    };

    private void setupHeaderScroll() {
        // One drawable is kept and only its alpha changes on scroll; it starts fully transparent
        // so the toolbar overlays the player.
        ColorDrawable background = new ColorDrawable(ContextCompat.getColor(context, R.color.primaryColor));
        binding.toolbar.toolbar.setBackground(background);
        background.setAlpha(0);
        binding.pageScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                background.setAlpha(updateHeaderVisibility(binding.pageScroll.getScrollY()));
            }

            // Above scrollThreshold the toolbar and title are shown and alpha is 255. At or below
            // it only the title is hidden and alpha is 0, so the toolbar stays in place but
            // invisible.
            private int updateHeaderVisibility(int scrollY) {
                if (scrollY > scrollThreshold) {
                    binding.toolbar.toolbar.setVisibility(View.VISIBLE);
                    binding.toolbar.titleText.setVisibility(View.VISIBLE);
                    return 255;
                } else {
                    binding.toolbar.titleText.setVisibility(View.INVISIBLE);
                    return 0;
                }
            }

        });
    }

    @Override
    public void showRating(float rate) {
        hideProgress();
        binding.videoPlayer.videoRatingBar.setRating(rate);
        // The server's rating becomes the new value that a later cancel or failure restores.
        currentRating = rate;
    }

    @Override
    public void updateToolbarVisibility(int state, String message, int questionType, Object... objects) {
        // Only state is used here: 1 hides the toolbar, 2 shows it, any other value leaves it
        // unchanged.
        switch (state) {
            case 1:
                binding.toolbar.toolbar.setVisibility(View.GONE);
                break;
            case 2:
                binding.toolbar.toolbar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showVideoDetails(ServiceVideoBundle bundle) {
        binding.toolbar.titleText.setText(bundle.getVideo().getName());
        // The ids are replaced by those of the loaded video, so a page opened by service id
        // afterwards has a video id for bookmarking, rating and sharing.
        videoId = bundle.getVideo().getVideoId();
        serviceId = bundle.getVideo().getServiceId();
        binding.videoPlayer.titleText.setText(bundle.getVideo().getTitle());
        binding.videoPlayer.descText.setText(bundle.getVideo().getDescription());
        binding.videoPlayer.timeText.setText(bundle.getVideo().getSubtitle());
        // The content id passed on is "0" when the video is restricted or its type id is already
        // "0"; otherwise it is the type id itself.
        String content = (bundle.getVideo().isRestricted() | bundle.getVideo().getContentTypeId().equals("0")) ? "0" : bundle.getVideo().getContentTypeId();
        // A result of 2 hides the player and shows a lock image; 0 or 1 keeps the player and loads
        // the thumbnail if a path is given; any other result changes neither.
        switch (FormValidator.checkMobileStatus(bundle.getVideo().needsMobileCheck(), content)) {
            case 2:
                binding.videoPlayer.videoPlayer.setVisibility(View.GONE);
                binding.videoPlayer.lockImage.setImageResource(R.drawable.ic_lock);
                binding.videoPlayer.lockImage.setVisibility(View.VISIBLE);
                break;
            case 0:
            case 1:
                if (bundle.getVideo().getThumbPath().length() > 0) {
                    Picasso.with(context)
                            .load(bundle.getVideo().getThumbPath())
                            .fit()
                            .centerInside()
                            .into(binding.videoPlayer.videoPlayer.controls.thumbnail);
                }
                break;
        }
        // The rating string is rounded to a whole number, e.g. "3.6" becomes 4 and "3.4" becomes
        // 3; the listener is already attached, but loading is still true so onRatingChanged
        // ignores this change.
        binding.videoPlayer.videoRatingBar.setRating(Math.round(Double.parseDouble(bundle.getVideo().getRating())));
        currentRating = Math.round(Double.parseDouble(bundle.getVideo().getRating()));
        // The bar is made editable only when AppUtils.isOffline is false.
        if (!AppUtils.isOffline) {
            binding.videoPlayer.videoRatingBar.setIsIndicator(false);
        }
        // Assumes at least three qualities; playback starts with index 1, the medium entry.
        imageUrls.add(bundle.getVideo().getQualities().get(0).getVideoPath());
        imageUrls.add(bundle.getVideo().getQualities().get(1).getVideoPath());
        imageUrls.add(bundle.getVideo().getQualities().get(2).getVideoPath());
        binding.videoPlayer.videoPlayer.load(imageUrls.get(1), 0, binding.videoPlayer.titleText.getText().toString(), 1, this);

        ArrayList<VideoSummary> relatedVideos = new ArrayList<>();
        // Related items come from the first content section only, with the current video removed
        // by id.
        for (VideoSummary v : bundle.getVideo().getContentSections().get(0).getVideos()) {
            if (!v.getVideoId().equals(bundle.getVideo().getVideoId())) {
                relatedVideos.add(v);
            }
        }
        // Each related item is sized at 40% of the screen width, e.g. 432 px on a 1080 px screen.
        binding.relatedList.setAdapter(new RelatedAdapter(context, relatedVideos, (int) (0.4 * screenWidth), this));
        relatedId = bundle.getService().getRelatedId();
        // With no comments, the list and its prompt text are both hidden.
        if (bundle.getService().getComments().size() > 0) {
            binding.commentList.setAdapter(new CommentAdapter(bundle.getService().getComments()));
        } else {
            binding.commentList.setVisibility(View.GONE);
            binding.yourCommentText.setVisibility(View.GONE);
        }
        bookmarked = bundle.getVideo().isBookmarked();
        if (bookmarked) {
            binding.videoPlayer.bookMarkButton.setImageResource(R.drawable.ic_bookmark);
        } else {
            binding.videoPlayer.bookMarkButton.setImageResource(R.drawable.ic_bookmark_add);
        }
        qualityIndex = 0;
        // E.g. a 607 px player frame and a 168 px toolbar give 439, so the header turns opaque
        // once the page scrolls past the player.
        scrollThreshold = (binding.videoPlayer.videoFrame.getLayoutParams().height - binding.toolbar.toolbar.getHeight());
        binding.skeleton.setShowSkeleton(false);
        binding.skeleton.finishAnimation();
        // From here on rating-bar changes reach onRatingChanged's handling.
        loading = false;
    }

    @Override
    public void onItemClick(String id, short type) {
        Intent intent = null;
        // Type 1 opens a video, 2 music, 3 an article; any other type opens nothing.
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
        }
        if (intent != null) {
            // Every target gets the id under "idVideo" and an empty "idService".
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", id).putExtra("idService", ""));
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Hides the progress indicator and shows the no-connection dialog.
        hideProgress();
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
        // Clears the comment box once a review is accepted.
        binding.commentEdit.setInput("");
    }

    @Override
    public void switchQuality(int quality) {
        // The position is read before load and reset replace the source; after 1000 ms it is
        // applied through the shared PlayerHolder manager, giving the new source time to start.
        final int position = binding.videoPlayer.videoPlayer.getCurrentPositionWhenPlaying();
        binding.videoPlayer.videoPlayer.load(imageUrls.get(quality), 0, binding.videoPlayer.titleText.getText().toString(), quality, this);
        binding.videoPlayer.videoPlayer.reset();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PlayerHolder.instance().manager.seekTo(position);
            }
        }, 1000);

    }

    @Override
    protected void initialize() {
        super.initialize();
        presenter = new VideoPresenter(context, this);
        setSupportActionBar(binding.toolbar.toolbar);
        ViewGroup.LayoutParams params = binding.videoPlayer.videoFrame.getLayoutParams();
        // The player is sized to 16:9 from the screen width, e.g. 1080 × 0.5625 = 607 px.
        params.height = (int) (0.5625 * screenWidth);//16:9
        binding.relatedList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.commentList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.relatedList.setHasFixedSize(true);
        binding.commentList.setHasFixedSize(true);
        // With no video id the service page is requested; otherwise the page of that video.
        if (videoId.isEmpty()) {
            presenter.loadService(serviceId);
        } else {
            presenter.loadVideo(videoId);
        }
        // Listeners are attached before any response arrives, which is why the loading flag guards
        // onRatingChanged.
        initViews();
    }

    @Override
    public void initViews() {
        binding.toolbar.closeButton.setOnClickListener(this);
        binding.videoPlayer.bookMarkButton.setOnClickListener(this);
        binding.videoPlayer.shareButton.setOnClickListener(this);
        binding.confirmCommentButton.setOnClickListener(this);
        binding.videoPlayer.videoRatingBar.setOnRatingBarChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back does nothing here and the activity stays open; otherwise the player
        // is released before the activity finishes.
        if (PlayerManager.isFullscreen()) {
            return;
        }
        PlayerManager.release();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeImgBtn:
                sendBroadcast(new Intent().setAction("finishActivities"));
                break;
            case R.id.bookMarkImgBtn:
                // The flag is flipped before the request is sent, and updateBookmarkIcon later
                // draws the icon from it.
                showProgress();
                bookmarked = !bookmarked;
                presenter.sendLike(videoId, bookmarked);
                break;
            case R.id.shareImgBtn:
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The link joins AppUtils.shareBaseUrl, basePath, videoId, "/2/" and the
                // PriceFormatter value of the player title.
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "ویدیو " + binding.toolbar.titleText.getText().toString() + " را ببین : \n" + AppUtils.shareBaseUrl + basePath + videoId + "/2/" + new PriceFormatter(binding.videoPlayer.titleText.getText().toString(), 4).getValue());
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareVia)));
                break;
            case R.id.confirmCommentBtn:
                // When AppUtils.isOffline is true no review is sent, and either dialog button
                // opens LoginTelegram.
                if (AppUtils.isOffline) {
                    new DialogBuilder(context, 1)
                            .setCancelable(false)
                            .setMessage(getString(R.string.loginMessage))
                            .setPositiveText(getString(R.string.registerAccount))
                            .setNegativeText(getString(R.string.loginAccount))
                            .setPositiveListener(new DialogListener() {
                                @Override
                                public void onClick(int which) {
                                    startActivity(new Intent(context, LoginTelegram.class));
                                }
                            })
                            .setNegativeListener(new NegativeListener() {
                                @Override
                                public void onClick(int which) {
                                    startActivity(new Intent(context, LoginTelegram.class));
                                }
                            })
                            .show();
                } else {
                    showProgress();
                    // Reviews are sent against serviceId, which showVideoDetails set from the
                    // loaded video.
                    presenter.sendReview(serviceId, binding.commentEdit.getInput());
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // Without extras, videoId and serviceId keep their earlier values.
        if (bundle != null) {
            // Intents launched from onItemClick always pass an empty service id, so those pages
            // follow the video page path in initialize().
            videoId = bundle.getString("idVideo", "");
            serviceId = bundle.getString("idService", "");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_quality, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Low, medium and high map to indexes 0, 1 and 2 of imageUrls.
        int id = item.getItemId();
        if (id == R.id.lowQuality) {
            switchQuality(0);
            return true;
        } else if (id == R.id.mediumQuality) {
            switchQuality(1);
            return true;
        } else if (id == R.id.highQuality) {
            switchQuality(2);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate is removed here, and the player is released.
        super.onDestroy();
        unregisterReceiver(finishReceiver);
        PlayerManager.release();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean clicked) {
        // Before details load, every change is ignored; afterwards, when AppUtils.isOffline is
        // true any change opens the login dialog.
        if (!loading) {
            if (AppUtils.isOffline) {
                new DialogBuilder(context, 3)
                        .setCancelable(false)
                        .setMessage(getString(R.string.loginMessage))
                        .setPositiveText(getString(R.string.registerAccount))
                        .setNegativeText(getString(R.string.loginAccount))
                        .setPositiveListener(new DialogListener() {
                            @Override
                            public void onClick(int which) {
                                startActivity(new Intent(context, LoginTelegram.class));
                            }
                        })
                        .setNegativeListener(new NegativeListener() {
                            @Override
                            public void onClick(int which) {
                                startActivity(new Intent(context, LoginTelegram.class));
                            }
                        })
                        .show();
            } else if (clicked) {
                new DialogBuilder(context, 2)
                        .setCancelable(false)
                        .setMessage(getString(R.string.rateQuestion))
                        .setPositiveText(getString(R.string.yes))
                        .setNegativeText(getString(R.string.cancel))
                        .setPositiveListener(new DialogListener() {
                            @Override
                            public void onClick(int which) {
                                showProgress();
                                // The rating is read when the dialog is confirmed, not the value
                                // passed to the listener, so it sends whatever the bar shows then.
                                presenter.sendRating(videoId, binding.videoPlayer.videoRatingBar.getRating());
                            }
                        })
                        .setNegativeListener(new NegativeListener() {
                            @Override
                            public void onClick(int which) {
                                // Cancelling puts the bar back to the last accepted rating.
                                binding.videoPlayer.videoRatingBar.setRating(currentRating);
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The accelerometer listener is only active while the activity is in the foreground.
        sensorManager.unregisterListener(sensorListener);
        // While playing, pressing the button pauses playback while the activity is in the
        // background.
        if (binding.videoPlayer.videoPlayer.currentState == PKVideoPlayerSimple.STATE_PLAYING) {
            binding.videoPlayer.videoPlayer.controls.playButton.performClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the shared context field back to this activity each time it comes to the
        // foreground.
        context = this;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Pairs with the unregister call in onPause.
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        // When paused, this resumes playback that onPause stopped. It also resumes a video the user
        // had paused.
        if (binding.videoPlayer.videoPlayer.currentState == PKVideoPlayerSimple.STATE_PAUSE) {
            binding.videoPlayer.videoPlayer.controls.playButton.performClick();
        }
    }

    @Override
    public void updateBookmarkIcon() {
        hideProgress();
        if (bookmarked) {
            binding.videoPlayer.bookMarkButton.setImageResource(R.drawable.ic_bookmark);
        } else {
            binding.videoPlayer.bookMarkButton.setImageResource(R.drawable.ic_bookmark_add);
        }
    }

    @Override
    public void resetRating() {
        hideProgress();
        binding.videoPlayer.videoRatingBar.setRating(currentRating);
    }

}
