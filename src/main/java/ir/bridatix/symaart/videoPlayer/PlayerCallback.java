/*
 * Lets the player report fullscreen changes: state 1 entering, 2 leaving.
 */
package ir.bridatix.symaart.videoPlayer;

public interface PlayerCallback {
    void updateToolbarVisibility(int state, String message, int questionType, Object... objects);
}
