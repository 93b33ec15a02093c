/*
 * Exercises the profile tab's menu through real taps on a Robolectric MainActivity signed in
 * against the test server. Each test opens the tab through openProfile, which fills the main field
 * that tap and the checks read, and then finds menu rows by their visible title. The update tests
 * check the file written to the app's files folder and the install intent, including a body sent
 * with no length and a download that fails, while the others cover exit, share, the unit converter
 * and returning from the about screen.
 */
package ir.bridatix.symaart.ui.fragments.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.settings.PrefKeys;
import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.ui.activities.LoginTelegram.LoginTelegram;
import ir.bridatix.symaart.ui.activities.UnitConverter.UnitConverter;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab: its menu rows and what each one does. */
public class ProfileFragmentTest extends AppTestBase {
    private MainActivity main;

    /**
     * Signs in before MainActivity is built, then switches to the profile tab through the bottom
     * bar.
     */
    private void openProfile() {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.profile).performClick();
        idle(500);
    }

    /** Taps the menu row with this title, as a finger does. */
    private void tap(String title) {
        // The title must match a row's titleTv text exactly; the click goes to the row's itemRly
        // view, which carries the listener, and idle(500) follows so each tap's effects can settle
        // before the next check.
        ViewGroup menu = main.findViewById(R.id.profileRv);
        for (int i = 0; i < menu.getChildCount(); i++)
            if (((TextView) menu.getChildAt(i).findViewById(R.id.titleTv)).getText().toString().equals(title)) {
                menu.getChildAt(i).findViewById(R.id.itemRly).performClick();
                idle(500);
                return;
            }
        // Failing with the missing title makes a renamed or hidden menu row show up clearly in the
        // test report.
        throw new AssertionError("no menu row " + title);
    }

    @Test
    public void updateDownloadsTheServersFileToTheAppsOwnFolderAndHandsItToTheInstaller() throws Exception {
        openProfile();
        // The old file is deleted first, so the later byte comparison cannot pass on a file left
        // by an earlier run.
        File apk = new File(main.getFilesDir(), "app.apk");
        apk.delete();
        tap(main.getString(R.string.update));
        idle(2000);
        // Activities started from the activity are read through shadowOf(main), not the
        // application shadow.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The installer can read the file only if this read grant is set on the intent.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] served;
        // The expected bytes are fetched again from the same address the app used, so the check
        // does not depend on the file's actual content.
        try (InputStream in = new URL(server.store().update.get("FileAddress").getAsString()).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        // The install URI must go through the app's FileProvider authority and its path must end
        // with the file's absolute path.
        assertEquals("ir.bridatix.symaart.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith(apk.getAbsolutePath()));
    }

    @Test
    public void updateServedWithoutALengthIsInstalledAndAFailedOneShowsAServerError() throws Exception {
        // Port 0 lets the system choose a free port; the chosen one is read back through
        // getAddress when building the URLs.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 0); // chunked, so no Content-Length
            // The body is 5000 zero bytes, the length the saved file must have below.
            ex.getResponseBody().write(new byte[5000]);
            ex.close();
        });
        http.start();
        // The store's own address is saved, so the finally block can restore it for later tests.
        String address = server.store().update.get("FileAddress").getAsString();
        try {
            openProfile();
            server.store().update.addProperty("FileAddress", "http://127.0.0.1:" + http.getAddress().getPort() + "/app.apk");
            tap(main.getString(R.string.update));
            idle(2000);
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(main).getNextStartedActivity().getAction());
            assertEquals(5000, new File(main.getFilesDir(), "app.apk").length());

            // the next download is refused (localhost: no kept-alive connection to reuse), the last file still there
            http.stop(0);
            server.store().update.addProperty("FileAddress", "http://localhost:" + http.getAddress().getPort() + "/app.apk");
            tap(main.getString(R.string.update));
            idle(2000);
            // No installer was started for the refused download.
            assertNull(shadowOf(main).getNextStartedActivity());
            // The failed download must surface as the serverError toast.
            assertEquals(main.getString(R.string.serverError), toast(main));
        } finally {
            server.store().update.addProperty("FileAddress", address);
            http.stop(0);
        }
    }

    @Test
    public void exitClearsTheTokenAndOpensLogin() {
        openProfile();
        tap(main.getString(R.string.exit));
        // Exit must leave an empty token and the isLoggedInKey flag false in the "UserConfig"
        // preferences.
        assertEquals("", UserPreferences.getInstance().getToken());
        assertFalse(main.getSharedPreferences("UserConfig", Context.MODE_PRIVATE).getBoolean(PrefKeys.isLoggedInKey, false));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginTelegram.class.getName(), login.getComponent().getClassName());
        // With CLEAR_TASK, the login screen replaces the task instead of sitting above the main
        // screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void menuKeepsAnsweringAfterShareTheConverterAndBackFromASubScreen() {
        openProfile();
        tap(main.getString(R.string.share));
        // Share starts a chooser, so the actual send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Expected text: shareText, a newline, then the store link built from this package's name.
        assertEquals(main.getString(R.string.shareText) + "\nhttps://play.google.com/store/apps/details?id=" + main.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        // The converter row is found by its literal title, not by a string resource.
        tap("تبدیل واحد");
        assertEquals(UnitConverter.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main.getString(R.string.about));
        assertEquals(main.getString(R.string.aboutText), ((TextView) main.findViewById(R.id.descTv)).getText().toString());
        // The about screen hides mainSeparator, and the back press must show it again.
        assertEquals(View.GONE, main.findViewById(R.id.mainSeparator).getVisibility());
        main.onBackPressed();
        idle(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainSeparator).getVisibility());
        // Tapping about again after the back press proves the menu still answers.
        tap(main.getString(R.string.about));
        assertNotNull(main.findViewById(R.id.descTv));
    }
}
