/*
 * Shared playback state: the one live MediaPlayer, the view that owns it, a seek deferred until
 * preparation ends, and a static fullscreen flag. release frees the player and tells its owner to
 * reset, which also leaves fullscreen. The nested sensor listener switches fullscreen from sensor
 * readings while a player exists.
 */
package ir.bridatix.symaart.videoPlayer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;

public class PlayerManager {
    static boolean fullscreen;
    MediaPlayer mediaPlayer;
    PKVideoPlayerSimple view;
    int seek;

    public void seekTo(int position) {
        if (mediaPlayer == null) return;
        // While preparing, the position is kept and onPrepared applies it once the player is
        // ready.
        if (view.currentState == PKVideoPlayerSimple.STATE_PREPARING) seek = position;
        else mediaPlayer.seekTo(position);
    }

    public static void release() {
        PlayerManager manager = PlayerHolder.instance().manager;
        if (manager.mediaPlayer != null) {
            manager.mediaPlayer.release();
            manager.mediaPlayer = null;
            // view is set whenever mediaPlayer is, since start assigns the view first.
            manager.view.onRelease();
        }
    }

    public static boolean isFullscreen() {
        return fullscreen;
    }

    public static class PlayerSensorListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            PlayerManager manager = PlayerHolder.instance().manager;
            // Landscape when values[0] is beyond 8 either way; entering fullscreen also needs
            // PLAYING, leaving needs values[1] beyond 8, so readings with both within 8 change
            // nothing.
            boolean landscape = Math.abs(event.values[0]) > 8;
            if (manager.mediaPlayer != null && (landscape ? manager.view.currentState == PKVideoPlayerSimple.STATE_PLAYING : Math.abs(event.values[1]) > 8))
                manager.view.setFullscreen(landscape);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
