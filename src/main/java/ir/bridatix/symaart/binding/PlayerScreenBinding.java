/*
 * Keeps fifteen player controls and containers as public final fields, each assigned once from the
 * matching constructor argument, so player code reaches them directly. A subclass finds the views
 * and passes them in. Nothing here binds data or tracks dirty state.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract holder for the video player's controls. The parameters follow the alphabetical order
 * of the layout ids.
 */
public abstract class PlayerScreenBinding extends ViewDataBinding {

    /**
     * Five arguments are AppCompatImageButton and three are TextView, so swapping two of the same
     * type still compiles and stores the wrong view in a field; callers must keep this exact
     * order.
     */
    protected PlayerScreenBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppCompatImageButton backButton, RelativeLayout controllerLayout, TextView currentTimeText
        , AppCompatImageButton fullScreenButton, TextView fullTimeText, AppCompatImageButton controllerButton
        , ProgressBar bottomProgressBar, AVLoadingIndicatorView loadingIndicator, AppCompatImageButton qualityButton
        , SeekBar seekBar, AppCompatImageButton playButton, FrameLayout surfaceContainer
        , AppCompatImageView thumbnail, TextView titleText, RelativeLayout topContainer) {
        // localFieldCount goes straight to ViewDataBinding.
        super(bindingComponent, root_, localFieldCount);
        this.backButton = backButton;
        this.controllerLayout = controllerLayout;
        this.currentTimeText = currentTimeText;
        this.fullScreenButton = fullScreenButton;
        this.fullTimeText = fullTimeText;
        this.controllerButton = controllerButton;
        this.bottomProgressBar = bottomProgressBar;
        this.loadingIndicator = loadingIndicator;
        this.qualityButton = qualityButton;
        this.seekBar = seekBar;
        this.playButton = playButton;
        this.surfaceContainer = surfaceContainer;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.topContainer = topContainer;
    }

    public final AppCompatImageButton backButton;
    public final RelativeLayout controllerLayout;
    public final TextView currentTimeText;
    public final AppCompatImageButton fullScreenButton;
    public final TextView fullTimeText;
    public final AppCompatImageButton controllerButton;
    public final ProgressBar bottomProgressBar;
    public final AVLoadingIndicatorView loadingIndicator;
    public final AppCompatImageButton qualityButton;
    public final SeekBar seekBar;
    public final AppCompatImageButton playButton;
    public final FrameLayout surfaceContainer;
    public final AppCompatImageView thumbnail;
    public final TextView titleText;
    public final RelativeLayout topContainer;

}
