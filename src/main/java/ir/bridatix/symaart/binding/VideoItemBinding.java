/*
 * Gives a video item typed access to its FrameLayout and PKVideoPlayerSimple views, a lock image,
 * title, description and time texts, a rating bar, and bookmark and share buttons. The protected
 * constructor assigns each reference once.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;

import ir.bridatix.symaart.videoPlayer.PKVideoPlayerSimple;

public abstract class VideoItemBinding extends ViewDataBinding {
    public final android.support.v7.widget.AppCompatImageButton bookMarkButton;
    public final android.widget.TextView descText;
    public final android.support.v7.widget.AppCompatImageView lockImage;
    public final android.support.v7.widget.AppCompatImageButton shareButton;
    public final android.widget.TextView timeText;
    public final android.widget.TextView titleText;
    public final android.widget.FrameLayout videoFrame;
    public final android.widget.RatingBar videoRatingBar;
    public final PKVideoPlayerSimple videoPlayer;

    /**
     * The three TextView parameters (descText, timeText, titleText) accept each other's view
     * without a compile error. The player view comes last, after videoRatingBar, so a subclass
     * must follow this exact list.
     */
    protected VideoItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageButton bookMarkButton
        , android.widget.TextView descText
        , android.support.v7.widget.AppCompatImageView lockImage
        , android.support.v7.widget.AppCompatImageButton shareButton
        , android.widget.TextView timeText
        , android.widget.TextView titleText
        , android.widget.FrameLayout videoFrame
        , android.widget.RatingBar videoRatingBar
        , PKVideoPlayerSimple videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookMarkButton = bookMarkButton;
        this.descText = descText;
        this.lockImage = lockImage;
        this.shareButton = shareButton;
        this.timeText = timeText;
        this.titleText = titleText;
        this.videoFrame = videoFrame;
        this.videoRatingBar = videoRatingBar;
        this.videoPlayer = videoPlayer;
    }
}
