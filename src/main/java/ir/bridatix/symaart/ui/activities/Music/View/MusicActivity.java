/*
 * Plays one music track and shows its details, related items and comments. onNewIntent reads the
 * ids from the extras, initialize asks MusicPresenter to load by video or service id, and the
 * presenter answers through the MusicView callbacks, mainly showMusicInfo, which stores the stream
 * path and the access and bookmark flags. The play button loads the stream on a worker thread
 * through preparePlayer, onPrepared starts it, and a shared Handler runs progressUpdater each
 * second to move the seek bar and time label. Two bottom sheets hold the playlist and comments,
 * and a "finishActivities" broadcast closes the screen.
 */
package ir.bridatix.symaart.ui.activities.Music.View;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;

import com.squareup.picasso.Picasso;

import ir.elririo.ToastMessage;
import ir.elririo.MessageDialog.DialogBuilder;
import ir.elririo.MessageDialog.DialogListener;
import ir.elririo.MessageDialog.NegativeListener;
import ir.elririo.NoConnectionDialog;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.binding.ListScreenBinding;
import ir.bridatix.symaart.adapter.CommentAdapter;
import ir.bridatix.symaart.adapter.ItemClickListener;
import ir.bridatix.symaart.adapter.RelatedAdapter;
import ir.bridatix.symaart.model.ServiceVideoBundle;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.LoginTelegram.LoginTelegram;
import ir.bridatix.symaart.ui.activities.Music.presenter.MusicPresenter;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.utils.AppUtils;
import ir.bridatix.symaart.utils.ImageUtils;
import ir.bridatix.symaart.utils.PriceFormatter;
import ir.bridatix.symaart.utils.ProgressFormatter;
import ir.bridatix.symaart.videoPlayer.PlayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MusicActivity extends BaseActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, RatingBar.OnRatingBarChangeListener,
        SeekBar.OnSeekBarChangeListener, ItemClickListener, MusicView {

    /**
     * Static, so one Handler is shared by every instance of this screen; startProgressUpdates, the
     * seek bar callbacks and the teardown paths all add or remove progressUpdater through it.
     */
    public static Handler handler = new Handler();

    //presenter and binding
    private MusicPresenter presenter;
    private ListScreenBinding binding;

    /**
     * Path segment placed between the share base URL and the video id in the link built by the
     * share button.
     */
    String servicePath = "/Service/Music/";

    //variable
    private String videoId;
    private String serviceId;
    private boolean bookmarked = false;
    /**
     * Stream path, filled by showMusicInfo from the first quality entry and read by preparePlayer
     * each time it loads.
     */
    String audioSource = "";
    /**
     * Set by onBackPressed before finish, so onPause leaves the player alone while the screen is
     * closing.
     */
    private boolean exiting = false;
    /**
     * Becomes true only in onPrepared; until then a tap on the play button loads the stream
     * instead of toggling playback.
     */
    private boolean prepared = false;
    /**
     * Together with purchased, decides whether the play button may play at all; both come from
     * showMusicInfo.
     */
    private boolean free = false;
    private boolean purchased = false;
    String artistName;
    float rating;

    private
    ProgressFormatter timeFormatter;
    MediaPlayer mediaPlayer;
    /**
     * Holds the last loading job built by preparePlayer.
     */
    Runnable prepareRunnable;
    /**
     * playListBehavior drives the list sheet and commentBehavior the detail sheet; the buttons
     * switch each between collapsed and expanded.
     */
    BottomSheetBehavior playListBehavior, commentBehavior;

    /**
     * Presenter callback: ends the progress indicator and keeps the received rating.
     */
    @Override
    public void setRating(float rate) {
        hideProgress();
        this.rating = rate;
    }

    /**
     * Fills the screen from the loaded bundle, and must run before playback, since it sets the
     * stream path, ids and access flags that the play button and preparePlayer read.
     */
    @Override
    public void showMusicInfo(final ServiceVideoBundle bundle) {
        binding.audioPlayer.artistNameTv.setText(bundle.getVideo().getServiceName());
        binding.audioPlayer.songNameTv.setText(bundle.getVideo().getTitle());
        binding.toolbarInclude.serviceTitleText.setText(bundle.getVideo().getTitle());

        videoId = bundle.getVideo().getVideoId();
        serviceId = bundle.getVideo().getServiceId();
        purchased = bundle.getVideo().isPurchased();
        free = bundle.getVideo().isFree();
        // Only the first quality entry is used; an empty quality list throws here.
        audioSource = bundle.getVideo().getQualities().get(0).getVideoPath();
        bookmarked = bundle.getVideo().isBookmarked();

        // The icon mirrors the flag; updateBookmark repeats this after a bookmark request returns.
        if (bookmarked) {
            binding.audioPlayer.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_32);
        } else {
            binding.audioPlayer.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_add_32);
        }

        this.artistName = bundle.getService().getArtistName();

        // With no comments the list and its title are hidden instead of getting an empty adapter.
        if (bundle.getService().getComments().size() > 0) {
            binding.commentInclude.commentsRecycler.setAdapter(new CommentAdapter(bundle.getService().getComments()));
        }
        else {
            binding.commentInclude.commentsRecycler.setVisibility(View.GONE);
            binding.commentInclude.commentsTitleTxt.setVisibility(View.GONE);
        }

        // Related items come from the first section only, with the current video left out by id,
        // so a section of 5 that contains this track gives 4 rows.
        ArrayList<VideoSummary> relatedVideos = new ArrayList<>();
        for (VideoSummary video : bundle.getVideo().getSections().get(0).getVideos()
                ) {
            if (!video.getVideoId().equals(bundle.getVideo().getVideoId())) {
                relatedVideos.add(video);
            }
        }
        // Row size for related items is 40% of the screen width, e.g. 1080 px gives 432.
        binding.relatedInclude.relatedRecycler.setAdapter(new RelatedAdapter(context, relatedVideos, (int) (screenWidth * 0.4), this));


        // An empty thumbnail path skips all image loading. The artwork is loaded first; only when
        // that succeeds is the same image loaded into the cover and then replaced by a blurred
        // snapshot of the artwork view, so the blur depends on the artwork being drawn. Errors
        // leave the views as they were.
        if (bundle.getVideo().getThumbPath().length() > 0)
            Picasso.with(context).load(bundle.getVideo().getThumbPath()).fit().centerCrop().into(binding.audioPlayer.artworkImgv, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    Picasso.with(context).load(bundle.getVideo().getThumbPath()).fit().centerCrop().into(binding.coverImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            binding.coverImage.setImageBitmap(ImageUtils.blur(context,ImageUtils.captureView(binding.audioPlayer.artworkImgv)));
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }

                @Override
                public void onError() {

                }
            });
        // The skeleton placeholder is removed only after every field above is set.
        binding.skeletonLayout.setShowSkeleton(false);
        binding.skeletonLayout.finishAnimation();
    }

    /**
     * Opens a tapped related item: type 1 in VideoActivity, 2 in a new MusicActivity, 3 in
     * ArticleActivity; any other type is ignored. The id goes in "idVideo" with an empty
     * "idService", so a new MusicActivity loads by video id.
     */
    @Override
    public void onItemClick(String id, short type) {
        Intent intent;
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
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("idVideo", id)
                .putExtra("idService", ""));
    }

    /**
     * The flag is not read: every call ends the progress indicator and shows the no-connection
     * dialog.
     */
    @Override
    public void setLoading(boolean flag) {
        hideProgress();
        new NoConnectionDialog(context);
    }

    /**
     * An empty message only ends the progress indicator.
     */
    @Override
    public void showMessage(String message) {
        hideProgress();
        if (!message.isEmpty()) {
            new ToastMessage(context, message, 0);
        }
    }

    @Override
    public void showSuccess(String message) {
        hideProgress();
        new ToastMessage(context, message, 2);
        // A posted comment clears the comment input and collapses the comment sheet.
        binding.commentInclude.commentInput.setInput("");
        commentBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Loads audioSource on a new thread, since MediaPlayer.prepare blocks until the stream is
     * ready. With prepare true the prepared listener is attached and onPrepared starts playback;
     * with false the listener is cleared and the player is paused after loading, which
     * onCompletion uses to reload the track stopped after it ends.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void preparePlayer(final boolean prepare) {
        prepareRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The Authorization header joins token type and token with a space, and
                    // headers are passed only when a token is stored; otherwise the path is set
                    // alone.
                    Map<String, String> header = new HashMap<>();
                    header.put("Authorization", UserPreferences.getInstance().getTokenType() + " " +
                            UserPreferences.getInstance().getToken());
                    header.put("Content-Type", "application/json; charset=utf-8");
                    // reset returns the player to its idle state so a new data source can be set,
                    // whether it was fresh, playing or finished.
                    mediaPlayer.reset();
                    if (!UserPreferences.getInstance().getToken().isEmpty())
                    mediaPlayer.setDataSource(context, Uri.parse(audioSource), header);
                    else mediaPlayer.setDataSource(audioSource);
                    mediaPlayer.setOnPreparedListener(prepare ? MusicActivity.this : null);
                    mediaPlayer.prepare();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();
                        mediaPlayer.setAudioAttributes(audioAttributes);
                    } else {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }

                    // The bar's maximum is 100, so its progress is a percentage of the track,
                    // which progressUpdater and onStopTrackingTouch both rely on.
                    binding.audioPlayer.seekBar.setProgress(0);
                    binding.audioPlayer.seekBar.setMax(100);
                    startProgressUpdates();

                    if (!prepare)
                        mediaPlayer.pause();

                } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                    // A source that cannot be loaded puts the play icon back and tells the user.
                    runOnUiThread(() -> {
                        binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_play_32);
                        showMessage(getString(R.string.serverError));
                    });
                }
            }
        };

        Thread thread = new Thread(prepareRunnable);
        thread.start();
    }

    /**
     * Runs from onCreate after onNewIntent, so videoId and serviceId already hold the extras. It
     * loads by video id when one was given, otherwise by service id, and calls initViews last,
     * after the MediaPlayer exists, since initViews sets its completion listener.
     */
    @Override
    protected void initialize() {
        super.initialize();

        presenter = new MusicPresenter(context, this);

        setSupportActionBar(binding.toolbarInclude.toolbar);

        ViewGroup.LayoutParams layout = binding.audioPlayer.artworkImgv.getLayoutParams();
        // The thumbnail is a square with a side of two thirds of the screen width, e.g. 1080 px
        // gives 720 px.
        layout.width = (int) (screenWidth / 1.5);

        // Width and height are set on the same params object, so the view becomes a square.
        layout = binding.audioPlayer.artworkImgv.getLayoutParams();
        layout.height = (int) (screenWidth / 1.5);

        binding.commentInclude.commentsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.relatedInclude.relatedRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.commentInclude.commentsRecycler.setHasFixedSize(true);
        binding.relatedInclude.relatedRecycler.setHasFixedSize(true);

        // listScroll backs the playlist sheet and detailScroll the comment sheet.
        playListBehavior = BottomSheetBehavior.from(binding.listScroll);
        commentBehavior = BottomSheetBehavior.from(binding.detailScroll);
        timeFormatter = new ProgressFormatter();

        mediaPlayer = new MediaPlayer();

        if (videoId.isEmpty()) {
            presenter.loadServiceMusic(serviceId);
        } else {
            presenter.loadMusic(videoId);
        }
        initViews();
    }

    @Override
    public void initViews() {
        binding.toolbarInclude.closeButton.setOnClickListener(this);
        binding.audioPlayer.bookMarkImgBtn.setOnClickListener(this);
        binding.audioPlayer.shareImgBtn.setOnClickListener(this);
        binding.audioPlayer.playerImgBtn.setOnClickListener(this);
        binding.audioPlayer.playListImgBtn.setOnClickListener(this);
        binding.audioPlayer.commentImgBtn.setOnClickListener(this);
        binding.commentInclude.confirmCommentBtn.setOnClickListener(this);
        binding.audioPlayer.seekBar.setOnSeekBarChangeListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses any open sheet and leaves only when both are collapsed.
        if (playListBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || commentBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            playListBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            commentBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            // The player is released here only when loaded and playing; exiting is set so that
            // onPause, which runs while finishing, does not touch it.
            if (prepared) {
                if (mediaPlayer.isPlaying()) {
                    binding.audioPlayer.seekBar.setOnSeekBarChangeListener(null);
                    mediaPlayer.setOnCompletionListener(null);
                    handler.removeCallbacks(progressUpdater);
                    mediaPlayer.release();
                }
            }
            exiting = true;
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every screen with a registered finishReceiver, this one included, releases the
            // shared player and finishes on this broadcast.
            case R.id.closeImgBtn:
                sendBroadcast(new Intent().setAction("finishActivities"));
                break;
            // The flag flips before the server answers; updateBookmark then redraws the icon from
            // it.
            case R.id.bookMarkImgBtn:
                showProgress();
                bookmarked = !bookmarked;
                presenter.sendLike(videoId, bookmarked);
                break;
            case R.id.commentImgBtn:
                if (commentBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    commentBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    commentBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.playListImgBtn:
                if (playListBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    playListBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    playListBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            // Offline users get a dialog whose two buttons both open the same login screen;
            // otherwise the typed text is sent for the service id, and showSuccess clears it on
            // success.
            case R.id.confirmCommentBtn:
                if (AppUtils.isOffline)
                    new DialogBuilder(context, 1)
                            .setCancelable(false)
                            .setMessage(getString(R.string.loginMessage))
                            .setPositiveText(getString(R.string.registerAccount))
                            .setNegativeText(getString(R.string.loginAccount))
                            .setPositiveListener(new DialogListener() {
                                @Override
                                public void onClick(int button) {
                                    startActivity(new Intent(context, LoginTelegram.class));
                                }
                            })
                            .setNegativeListener(new NegativeListener() {
                                @Override
                                public void onClick(int button) {
                                    startActivity(new Intent(context, LoginTelegram.class));
                                }
                            })
                            .show();
                else {
                    showProgress();
                    presenter.sendComment(serviceId, binding.commentInclude.commentInput.getInput());
                }
                break;
            // Playback is allowed when the track is free or purchased; otherwise only a buy
            // message shows. Before the first successful load a tap shows the pause icon and loads
            // the stream, which onPrepared starts; after that, taps switch between pause and
            // start.
            case R.id.playerImgBtn:
                if (free) {
                    if (prepared) {
                        if (mediaPlayer.isPlaying()) {
                            if (mediaPlayer == null) {
                                return;
                            }
                            mediaPlayer.pause();
                            binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_play_32);
                        } else {
                            if (mediaPlayer == null) {
                                break;
                            }
                            mediaPlayer.start();
                            binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_pause_32);
                        }
                    } else {
                        showProgress();
                        binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_pause_32);
                        preparePlayer(true);
                    }
                } else {
                    if (purchased) {
                        if (prepared) {
                            if (mediaPlayer.isPlaying()) {
                                if (mediaPlayer == null) {
                                    break;
                                }
                                mediaPlayer.pause();
                                binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_play_32);
                            } else {
                                if (mediaPlayer == null) {
                                    break;
                                }
                                mediaPlayer.start();
                                binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_pause_32);
                            }
                        } else {
                            showProgress();
                            binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_pause_32);
                            preparePlayer(true);
                        }
                    } else {
                        showMessage(getString(R.string.buyMusicFirst));
                    }
                }
                break;
            // The shared text holds the title, then the share base URL, servicePath, video id,
            // "/2/" and the song name passed through PriceFormatter with 4.
            case R.id.shareImgBtn:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "موسیقی " + binding.toolbarInclude.serviceTitleText.getText().toString()
                        + " را گوش دهید : \n" + AppUtils.shareBaseUrl + servicePath + videoId+"/2/" + new PriceFormatter(binding.audioPlayer.songNameTv.getText().toString(),4).getValue());
                startActivity(Intent.createChooser(sendIntent, getString(R.string.shareVia)));
                break;
        }
    }

    /**
     * Order matters: the binding must exist before initialize touches views, initScreenSize must
     * run before the artwork is sized, and onNewIntent before initialize reads the ids. The
     * receiver registered last is removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music);

        initScreenSize();
        onNewIntent(getIntent());
        initialize();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finishActivities");

        registerReceiver(finishReceiver, intentFilter);
    }

    /**
     * Missing extras leave both ids unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            videoId = bundle.getString("idVideo", "");
            serviceId = bundle.getString("idService", "");
        }
    }

    /**
     * Leaving the screen pauses playing audio and shows the play icon, except while exiting
     * through back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!exiting) {
            if (mediaPlayer.isPlaying()) {
                if (mediaPlayer == null) {
                    return;
                }
                mediaPlayer.pause();
                binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_play_32);
            }
        }
    }

    /**
     * When the track ends it is reloaded in the background without starting, so the next tap plays
     * it from the beginning; the time label is reset to the start text.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        preparePlayer(false);
        binding.audioPlayer.playerImgBtn.setImageResource(R.drawable.ic_play_32);
        binding.audioPlayer.currentTimeTv.setText(getString(R.string.startMusicDuration));
    }

    /**
     * The seek bar listener, completion listener and updater are detached before release, so no
     * callback reaches the released player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(finishReceiver);

        binding.audioPlayer.seekBar.setOnSeekBarChangeListener(null);
        mediaPlayer.setOnCompletionListener(null);
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
    }

    /**
     * Reached only for loads started with preparePlayer(true); it enables the seek bar and begins
     * playback.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        hideProgress();
        binding.audioPlayer.seekBar.setEnabled(true);
        mediaPlayer.start();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Updates stop while the user drags, so the bar is not pulled back to the playing position.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * On release the bar's percentage is turned into a position for the current duration, the
     * player seeks there and updates restart.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        int position = timeFormatter.applyPercent(seekBar.getProgress(), mediaPlayer.getDuration());
        mediaPlayer.seekTo(position);
        startProgressUpdates();
    }

    /**
     * Called after a bookmark request; redraws the icon from the flag flipped in onClick.
     */
    @Override
    public void updateBookmark() {
        hideProgress();
        if (bookmarked) {
            binding.audioPlayer.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_32);
        } else {
            binding.audioPlayer.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_add_32);
        }
    }

    //region Receiver
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        // Releases the shared PlayerManager player as well as finishing, since the same broadcast
        // closes every screen that registered for it.
        @Override
        public void onReceive(Context context, Intent intent) {
            PlayerManager.release();
            finish();
        }
    };
    //endregion

    public Runnable progressUpdater = new Runnable() {
        // Each run shows the elapsed time, sets the bar to the percentage played and posts itself
        // again after one second, so it keeps going until its callbacks are removed.
        @Override
        public void run() {
            long currentDuration = mediaPlayer.getCurrentPosition();
            long totalDuration = mediaPlayer.getDuration();

            binding.audioPlayer.currentTimeTv.setText(timeFormatter.formatDuration(currentDuration,false));

            int progress = timeFormatter.calculatePercent(currentDuration, totalDuration);
            binding.audioPlayer.seekBar.setProgress(progress);

            handler.postDelayed(this, 1000L);
        }
    };


    public void startProgressUpdates() {
        // A loop already running is removed first, so only one updater runs. First tick after
        // 100 ms; the updater then runs every second on its own.
        handler.removeCallbacks(progressUpdater);
        handler.postDelayed(progressUpdater, 100L);
    }
}
