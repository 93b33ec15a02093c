/*
 * Holds typed references to the thirteen views of an audio player layout. These are the artwork
 * card and image, the song and artist texts, a duration area with a seek bar and two time labels,
 * and five image buttons. Callers reach them directly instead of looking each one up by id. A
 * subclass finds the views and hands them to the protected constructor, which stores each one once
 * in a final field.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;

public abstract class AudioPlayerBinding extends ViewDataBinding {
    public final android.widget.TextView artistNameTv;
    public final CardView artworkCV;
    public final android.support.v7.widget.AppCompatImageView artworkImgv;
    public final android.support.v7.widget.AppCompatImageButton bookMarkImgBtn;
    public final android.support.v7.widget.AppCompatImageButton commentImgBtn;
    public final android.widget.TextView currentTimeTv;
    public final android.widget.RelativeLayout durationRly;
    public final android.widget.TextView fullTimeTv;
    public final android.support.v7.widget.AppCompatImageButton playListImgBtn;
    public final android.support.v7.widget.AppCompatImageButton playerImgBtn;
    public final android.widget.SeekBar seekBar;
    public final android.support.v7.widget.AppCompatImageButton shareImgBtn;
    public final android.widget.TextView songNameTv;

    /**
     * Parameters come in alphabetical order of the field names, not in layout order, so a subclass
     * must pass each view in the matching slot. Five image buttons and three text views share
     * types, so a swapped argument still compiles and only shows up at run time as the wrong view
     * being handled.
     */
    protected AudioPlayerBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView artistNameTv
        , CardView artworkCV
        , android.support.v7.widget.AppCompatImageView artworkImgv
        , android.support.v7.widget.AppCompatImageButton bookMarkImgBtn
        , android.support.v7.widget.AppCompatImageButton commentImgBtn
        , android.widget.TextView currentTimeTv
        , android.widget.RelativeLayout durationRly
        , android.widget.TextView fullTimeTv
        , android.support.v7.widget.AppCompatImageButton playListImgBtn
        , android.support.v7.widget.AppCompatImageButton playerImgBtn
        , android.widget.SeekBar seekBar
        , android.support.v7.widget.AppCompatImageButton shareImgBtn
        , android.widget.TextView songNameTv
    ) {
        // The superclass call has to come first; _localFieldCount tells it how many observable
        // local fields to reserve before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.artistNameTv = artistNameTv;
        this.artworkCV = artworkCV;
        this.artworkImgv = artworkImgv;
        this.bookMarkImgBtn = bookMarkImgBtn;
        this.commentImgBtn = commentImgBtn;
        this.currentTimeTv = currentTimeTv;
        this.durationRly = durationRly;
        this.fullTimeTv = fullTimeTv;
        this.playListImgBtn = playListImgBtn;
        this.playerImgBtn = playerImgBtn;
        this.seekBar = seekBar;
        this.shareImgBtn = shareImgBtn;
        this.songNameTv = songNameTv;
    }
}
