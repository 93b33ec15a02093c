/*
 * Plays one video URL in a SurfaceView under inflated controls, driving the single MediaPlayer
 * kept in the shared PlayerManager. A play click in STATE_NORMAL or STATE_ERROR calls start, which
 * releases whatever player exists (returning its owning view to STATE_NORMAL through onRelease),
 * builds a new one and prepares it asynchronously. onPrepared then starts playback, and each state
 * change goes through setState, which refreshes the controls and the once-a-second progress
 * ticker. Fullscreen moves this view into the window's content root and back, guarded by the
 * static PlayerManager.fullscreen flag. load must run first, since start reads its url and
 * setFullscreen its callback.
 */
package ir.bridatix.symaart.videoPlayer;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.io.IOException;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.PlayerScreenBinding;
import ir.bridatix.symaart.utils.ProgressFormatter;

public class PKVideoPlayerSimple extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * STATE_PAUSE and STATE_COMPLETE keep the prepared player, so a click resumes it; STATE_NORMAL
     * and STATE_ERROR make a click build a new one.
     */
    public static final int STATE_NORMAL = 0, STATE_PREPARING = 1, STATE_PLAYING = 2, STATE_PAUSE = 5, STATE_COMPLETE = 6, STATE_ERROR = 7;
    public int currentState = STATE_NORMAL;
    public final PlayerScreenBinding controls;
    /**
     * Null until surfaceCreated and again after surfaceDestroyed; display hands whatever is here
     * to the owning player.
     */
    private SurfaceHolder surface;
    private final ProgressFormatter formatter = new ProgressFormatter();
    private String url;
    private PlayerCallback callback;
    /**
     * Where this view sat before fullscreen, so leaving it can restore the same parent, position
     * and layout params.
     */
    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalParams;
    private int normalIndex;

    public PKVideoPlayerSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        controls = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_media_player, this, true);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        controls.surfaceContainer.addView(surfaceView);
        controls.playButton.setOnClickListener(this);
        controls.controllerButton.setOnClickListener(this);
        controls.fullScreenButton.setOnClickListener(this);
        controls.backButton.setOnClickListener(this);
        controls.qualityButton.setOnClickListener(this);
        controls.seekBar.setOnSeekBarChangeListener(this);
        // The seek bar works in percent, 0 to 100, not milliseconds.
        controls.seekBar.setMax(100);
        setState(STATE_NORMAL);
    }

    public void load(String url, int screen, String title, int quality, PlayerCallback callback) {
        this.url = url;
        this.callback = callback;
        controls.titleText.setText(title);
    }

    public int getCurrentPositionWhenPlaying() {
        return currentState == STATE_PLAYING || currentState == STATE_PAUSE ? player().getCurrentPosition() : 0;
    }

    public void reset() {
        if (currentState != STATE_NORMAL) start();
    }

    private MediaPlayer player() {
        return PlayerHolder.instance().manager.mediaPlayer;
    }

    private void start() {
        // Releasing first frees any previous player and resets its view, which may be another
        // PKVideoPlayerSimple, before this view claims the manager.
        PlayerManager.release();
        PlayerManager manager = PlayerHolder.instance().manager;
        // The owner is set before display so its ownership check lets this view's surface through;
        // if the surface does not exist yet, surfaceCreated attaches it later.
        manager.view = this;
        manager.mediaPlayer = new MediaPlayer();
        manager.mediaPlayer.setOnPreparedListener(this);
        manager.mediaPlayer.setOnCompletionListener(this);
        manager.mediaPlayer.setOnErrorListener(this);
        display();
        try {
            manager.mediaPlayer.setDataSource(url);
            manager.mediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (IOException e) {
            // A data source that fails with IOException ends in STATE_ERROR, from which a click
            // tries start again.
            setState(STATE_ERROR);
        }
    }

    void onRelease() {
        setState(STATE_NORMAL);
        setFullscreen(false);
    }

    private void setState(int state) {
        currentState = state;
        controls.loadingIndicator.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
        controls.thumbnail.setVisibility(state == STATE_NORMAL ? VISIBLE : GONE);
        controls.playButton.setImageResource(state == STATE_PLAYING ? R.drawable.ic_pause_32 : R.drawable.ic_play_32);
        controls.controllerButton.setImageResource(state == STATE_PLAYING ? R.drawable.ic_pause_32 : R.drawable.ic_play_32);
        // Removing first keeps at most one ticker queued, and any state but PLAYING stops polling
        // the player.
        removeCallbacks(progress);
        if (state == STATE_PLAYING) post(progress);
    }

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int position = player().getCurrentPosition(), duration = player().getDuration();
            controls.currentTimeText.setText(formatter.formatDuration(position, false));
            controls.fullTimeText.setText(formatter.formatDuration(duration, false));
            controls.seekBar.setProgress(formatter.calculatePercent(position, duration));
            postDelayed(this, 1000);
        }
    };

    void setFullscreen(boolean fullscreen) {
        // The flag is static and shared, so a repeated request, from a click or the sensor, is
        // ignored.
        if (fullscreen == PlayerManager.fullscreen) return;
        PlayerManager.fullscreen = fullscreen;
        ViewGroup parent = (ViewGroup) getParent();
        if (fullscreen) {
            normalParent = parent;
            normalParams = getLayoutParams();
            normalIndex = parent.indexOfChild(this);
            // The content root is found while still attached; after removeView, getRootView would
            // return this view itself.
            ViewGroup content = getRootView().findViewById(android.R.id.content);
            parent.removeView(this);
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            parent.removeView(this);
            // Relies on normalParent saved by an earlier fullscreen entry of this same view.
            normalParent.addView(this, normalIndex, normalParams);
        }
        // Reports 1 on entering and 2 on leaving fullscreen.
        callback.updateToolbarVisibility(fullscreen ? 1 : 2, null, 0);
    }

    @Override
    public void onClick(View v) {
        // The fullscreen button enters fullscreen unless already in it; back, or fullscreen
        // pressed again, leaves it; both do nothing in STATE_NORMAL. Play and controller buttons
        // share the rest: PLAYING pauses, PAUSE or COMPLETE resumes, PREPARING is ignored,
        // anything else starts afresh.
        if (v == controls.fullScreenButton || v == controls.backButton) {
            if (currentState != STATE_NORMAL) setFullscreen(v == controls.fullScreenButton && !PlayerManager.fullscreen);
        } else if (v == controls.qualityButton) ((Activity) getContext()).openOptionsMenu();
        else if (currentState == STATE_PLAYING) {
            player().pause();
            setState(STATE_PAUSE);
        } else if (currentState == STATE_PAUSE || currentState == STATE_COMPLETE) {
            player().start();
            setState(STATE_PLAYING);
        } else if (currentState != STATE_PREPARING) start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        PlayerManager manager = PlayerHolder.instance().manager;
        // Applies a position that PlayerManager.seekTo stored during preparation, then clears it
        // so the next prepare starts at zero.
        if (manager.seek > 0) mp.seekTo(manager.seek);
        manager.seek = 0;
        setState(STATE_PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(STATE_COMPLETE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        setState(STATE_ERROR);
        // Returning true marks the error handled, so MediaPlayer does not follow it with
        // onCompletion.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        display();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Passing null detaches the dying surface, leaving the player running without video
        // output.
        surface = null;
        display();
    }

    private void display() {
        PlayerManager manager = PlayerHolder.instance().manager;
        // Only the view that owns the current player touches its display.
        if (manager.view == this && manager.mediaPlayer != null) manager.mediaPlayer.setDisplay(surface);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once, on finger lift, to the chosen percent of the duration; ignored when no
        // prepared player exists.
        if (currentState == STATE_PLAYING || currentState == STATE_PAUSE)
            player().seekTo(formatter.applyPercent(seekBar.getProgress(), player().getDuration()));
    }
}
