/*
 * Callbacks the music presenter drives on its screen: rating, track details, bookmark icon and
 * progress indicator.
 */
package ir.bridatix.symaart.ui.activities.Music.View;

import ir.bridatix.symaart.base.ViewStateListener;
import ir.bridatix.symaart.model.ServiceVideoBundle;

public interface MusicView extends ViewStateListener {
    void setRating(float rate);

    void showMusicInfo(ServiceVideoBundle bundle);

    void updateBookmark();

    void hideProgress();
}
