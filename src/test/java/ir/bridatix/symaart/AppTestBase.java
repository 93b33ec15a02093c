package ir.bridatix.symaart;

import apiserver.ApiServer;
import apiserver.Store;
import ir.bridatix.symaart.settings.UserPreferences;
import java.time.Duration;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app against one API server stand-in, started once for the whole run (ApiClient keeps its base URL). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;

    @Before
    public void startServerAndSignOut() {
        // Started once and kept in a static field, so every test talks to the same server.
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        // Every media source reports a 60000 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Each test starts signed out.
        UserPreferences.getInstance().clear();
    }

    /** Signs in as the seeded user with a token the server knows, as VerifyTelegram stores it. */
    protected Store.User signIn() {
        Store.User user = server.store().user("09120000000");
        // The same token goes on the server's user and into preferences, so authorized requests
        // are accepted.
        user.token = "test-token";
        user.tokenType = "bearer";
        UserPreferences.getInstance().setToken(user.token);
        UserPreferences.getInstance().setTokenType(user.tokenType);
        return user;
    }

    /** The text of the app's top-of-screen alert (ToastMessage) now on the activity's window, else null. */
    protected static String toast(android.app.Activity activity) {
        String text = null;
        for (android.view.View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(activity.getWindowManager())).getViews())
            if (v.getTag() instanceof ir.elririo.ToastMessage && v.getContext() == activity)
                text = ((android.widget.TextView) v.findViewById(ir.elririo.R.id.dialogMessageTV)).getText().toString();
        return text;
    }

    /** Runs the main looper for ms of real time, moving its clock as far as real time goes, while the server answers. */
    protected static void idle(long ms) {
        for (long start = System.currentTimeMillis(), moved = 0; moved < ms; ) {
            // Each pass moves the clock at least 10 ms, e.g. 35 ms elapsed with 20 moved gives a
            // 15 ms step.
            long step = Math.max(10, Math.min(ms, System.currentTimeMillis() - start) - moved);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(step));
            moved += step;
            try {
                // The sleep gives the server thread time to answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
