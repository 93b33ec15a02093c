/*
 * Checks the app's startup path and the two phone-number logins under Robolectric, against the
 * store of the test server inherited from AppTestBase. Each case builds a fresh Splash or login
 * screen, and the helper next polls its shadow for the activity it starts. That way the asserts
 * wait for server round trips without one fixed long sleep. Tests that change store fields or the
 * shadow network put them back afterwards, mostly in finally blocks. The login cases grant the SMS
 * and storage permissions first, while the permission test leaves them ungranted so the screens
 * reach their request dialog.
 */
package ir.bridatix.symaart.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.ui.activities.Login.View.LoginActivity;
import ir.bridatix.symaart.ui.activities.LoginTelegram.LoginTelegram;
import ir.bridatix.symaart.ui.activities.Splash.View.Splash;
import ir.bridatix.symaart.ui.activities.VerifyTelegram.VerifyTelegram;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash (version check, device registration, where it goes next) and the login by number and code. */
public class StartupTest extends AppTestBase {

    /** The activity the given one starts next, waiting up to 5 s for the server; null if none. */
    private static Intent next(Activity a) {
        // Polls up to 100 times with 50 ms of idle between tries, about 5 s in all.
        // getNextStartedActivity removes the intent it returns, so a second call for the same
        // start yields null.
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
            idle(50);
        }
        return null;
    }

    private static Splash splash() {
        // setup runs create through resume, so the splash starts its checks as soon as it is
        // built.
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    @Test
    public void startupRegistersTheDeviceAndOpensLoginWithoutToken() {
        // An empty device guid makes the splash register the device anew. Afterwards the guid it
        // stored must be a key in the store's device map.
        UserPreferences.getInstance().setDeviceGuid("");
        Intent next = next(splash());
        assertEquals(LoginTelegram.class.getName(), next.getComponent().getClassName());
        assertTrue(server.store().devices.containsKey(UserPreferences.getInstance().getDeviceGuid()));
    }

    @Test
    public void startupWithStoredTokenOpensMain() {
        // signIn leaves a stored token, so the splash goes straight to the main screen.
        // FLAG_ACTIVITY_CLEAR_TASK on that intent removes the splash from the task, so Back cannot
        // return to it.
        signIn();
        Intent next = next(splash());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void newerServerVersionOffersUpdateAndNoNetworkWaitsForATap() {
        // A server version of 35 triggers the update dialog. The finally block sets it back to 34
        // whatever the outcome.
        server.store().update.addProperty("version", 35);
        try {
            server.store().update.addProperty("IsForced", true);
            Splash splash = splash();
            idle(1500);
            AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
            // A forced update hides the negative button, so the positive one is the only way on.
            // It starts a view of the update file address and nothing else.
            assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(server.store().update.get("FileAddress").getAsString(), next(splash).getDataString());
            // next has already consumed the update intent, so null here proves the splash started
            // no second activity such as the login.
            assertNull(shadowOf(splash).getNextStartedActivity());

            // With IsForced false the dialog can be dismissed, and dismissing it continues the
            // normal path to the login screen.
            server.store().update.addProperty("IsForced", false);
            splash = splash();
            idle(1500);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            assertEquals(LoginTelegram.class.getName(), next(splash).getComponent().getClassName());
        } finally {
            server.store().update.addProperty("version", 34);
        }

        // The current network info is kept so it can be restored before the retry. Setting it to
        // null makes the app see no connection.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash splash = splash();
        idle(1500);
        // With no network the splash stops and enables its try-again button instead of moving on.
        // A tap after the network returns resumes the normal path.
        assertTrue(splash.findViewById(R.id.tryAgainBtn).isEnabled());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(network);
        splash.findViewById(R.id.tryAgainBtn).performClick();
        assertEquals(LoginTelegram.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void failedUserCheckShowsMessageAndWaitsForATap() {
        UserPreferences.getInstance().setDeviceGuid("");
        UserPreferences.getInstance().setSecret("push-token");
        Map<String, JsonObject> devices = server.store().devices;
        // The whole map is swapped rather than edited, so the finally block can put the original
        // object back.
        server.store().devices = new HashMap<String, JsonObject>() {   // the server forgets the device: IsSuccess false
            @Override
            public JsonObject put(String guid, JsonObject device) {
                return null;
            }
        };
        try {
            Splash splash = splash();
            String shown = toast(splash);
            // The toast may appear only after the server answers. The loop re-reads it every 50
            // ms, up to 100 times, and stops at the first non-null text.
            for (int i = 0; i < 100 && shown == null; i++, idle(50)) shown = toast(splash);
            assertEquals(splash.getString(R.string.tryAgain), shown);
            // The extra idle gives any late start time to appear before the test asserts that none
            // happened.
            idle(500);
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertTrue(splash.findViewById(R.id.tryAgainBtn).isEnabled());
        } finally {
            server.store().devices = devices;
        }
    }

    @Test
    public void cancelInThePermissionDialogAsksNoMore() {
        // Both login screens request permissions on creation, and each must react the same way to
        // a refusal.
        for (Class<? extends Activity> type : Arrays.asList(LoginTelegram.class, LoginActivity.class)) {
            Activity login = Robolectric.buildActivity(type).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
            // Every result is a denial, so the screen answers with its dialog. The same refusal is
            // sent twice so both of the dialog's buttons are covered.
            int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
            login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(100);
            // assertSame on the request object shows that no new request followed the negative
            // button. After the positive button the last request is a different object, so the
            // screen asked again.
            assertSame(asked, shadowOf(login).getLastRequestedPermission());
            login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(100);
            assertNotSame(asked, shadowOf(login).getLastRequestedPermission());
        }
    }

    @Test
    public void loginWithTheSentCodeStoresTokenAndOpensMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginTelegram login = Robolectric.buildActivity(LoginTelegram.class).setup().get();
        EditText number = login.findViewById(R.id.mobileEdt);
        // A ten-digit number without the leading zero. The store keys the user and the sent code
        // by 09121113344, so the app must send the eleven-digit form.
        number.setText("9121113344");
        login.findViewById(R.id.checkImgBtn).performClick();
        Intent verifyIntent = next(login);
        // The verify screen is built from the intent the login started, so it gets whatever the
        // login passed on.
        VerifyTelegram verify = Robolectric.buildActivity(VerifyTelegram.class, verifyIntent).setup().get();
        ((EditText) verify.findViewById(R.id.codeEdt)).setText(server.store().lastCode("09121113344"));
        verify.findViewById(R.id.confirmBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(verify).getComponent().getClassName());
        assertEquals(server.store().user("09121113344").token, UserPreferences.getInstance().getToken());
    }

    @Test
    public void shortNumberSendsNothingAndShowsMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginTelegram login = Robolectric.buildActivity(LoginTelegram.class).setup().get();
        // The SMS count before the tap; an unchanged count afterwards shows that no request went
        // out for the three-digit number.
        int sent = server.store().sms.size();
        ((EditText) login.findViewById(R.id.mobileEdt)).setText("912");
        login.findViewById(R.id.checkImgBtn).performClick();
        idle(1000);
        assertEquals(sent, server.store().sms.size());
        // The latest dialog must be closed again, and the screen must neither move on nor finish.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(login.getString(R.string.invalidMobileError), toast(login));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void codeDialogClosedWhileTheCodeIsCheckedStillOpensMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText)).setText("9121113355");
        login.findViewById(R.id.loginBtn).performClick();
        idle(1500);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.codeEdt).findViewById(R.id.editText)).setText(server.store().lastCode("09121113355"));
        code.findViewById(R.id.confirmACBtn).performClick();
        // Closing the dialog right after confirming must not stop the check already sent: the main
        // screen still opens and the token is stored.
        code.findViewById(R.id.closeImgBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(server.store().user("09121113355").token, UserPreferences.getInstance().getToken());
    }

    @Test
    public void wrongCodeOrNumberOfTheWrongLengthShowsMessageAndStoresNoToken() {
        // Fixes the expected code so the first case can send a wrong one.
        server.store().user("09120000000").code = "1234";
        String[][] cases = {{"9120000000", "4321", "کد وارد شده اشتباه می‌باشد"},   // number extra, code, message
                {"09120000000", "1234", RuntimeEnvironment.getApplication().getString(R.string.invalidMobileError)}};
        // The first case has a valid ten-digit number and a wrong code, so the server rejects it.
        // The second passes eleven digits with the leading zero, which the screen rejects as the
        // wrong length.
        for (String[] c : cases) {
            VerifyTelegram verify = Robolectric.buildActivity(VerifyTelegram.class,
                    new Intent().putExtra("mobile", c[0])).setup().get();
            ((EditText) verify.findViewById(R.id.codeEdt)).setText(c[1]);
            verify.findViewById(R.id.confirmBtn).performClick();
            idle(1500);
            assertEquals(c[2], toast(verify));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // An empty token shows that no login was stored in either case.
            assertEquals("", UserPreferences.getInstance().getToken());
            assertFalse(verify.isFinishing());
        }
    }
}
