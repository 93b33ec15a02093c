/*
 * Declares the callbacks a video page implements so its presenter can push back loaded details,
 * rating, bookmark and quality changes.
 */
package ir.bridatix.symaart.ui.activities.Video.View;

import ir.bridatix.symaart.base.ViewStateListener;
import ir.bridatix.symaart.model.ServiceVideoBundle;

public interface VideoView extends ViewStateListener {
    void showRating(float rate);
    void showVideoDetails(ServiceVideoBundle video);
    void switchQuality(int quality);
    void updateBookmarkIcon();
    void resetRating();
}
