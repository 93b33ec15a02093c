/*
 * Eagerly created singleton holding the one PlayerManager that player code shares.
 */
package ir.bridatix.symaart.videoPlayer;

public class PlayerHolder {
    private static final PlayerHolder holder = new PlayerHolder();
    public final PlayerManager manager = new PlayerManager();

    public static PlayerHolder instance() {
        return holder;
    }
}
