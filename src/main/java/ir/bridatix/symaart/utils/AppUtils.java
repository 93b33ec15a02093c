/*
 * Holds app-wide mutable static settings and small helpers for hiding the soft keyboard, swapping
 * the fragment in the container view and guessing from build properties whether the app runs on an
 * emulator. Every caller shares the static fields; FormValidator, for one, reads isOffline when it
 * maps a mobile status.
 */
package ir.bridatix.symaart.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ir.bridatix.symaart.R;

public class AppUtils {

    public static int maxRetries = 3;
    public static String emptyText = "";
    public static String phoneNumber;
    public static String receiveNumber;
    public static String supportEmail;
    public static String shareBaseUrl;
    /**
     * Right-to-left mark that ProgressFormatter puts in front of formatted durations.
     */
    public static String directionMark = "\u200F";
    public static boolean isOffline;
    public static boolean isTablet;

    public static void hideKeyboard(Activity activity) {
        final InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        // A new View stands in when nothing has focus, so the call below never gets a null view.
        if (focusedView == null) focusedView = new View(activity);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    public static void replaceFragment(android.support.v4.app.FragmentActivity activity, android.support.v4.app.Fragment current) {
        // The replacement goes on the back stack, so Back brings the previous fragment back into
        // R.id.container.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, current)
                .commit();
    }

    /**
     * Returns true as soon as the fingerprint, model, manufacturer, the brand and device pair, or
     * the product matches one of the listed emulator patterns.
     */
    public static boolean isEmulator() {

        if (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                ) {
            return true;
        }
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true;
        }
        return "google_sdk".equals(Build.PRODUCT);
    }

}
