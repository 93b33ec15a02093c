/*
 * Sends custom Answers events for three moments in a user's setup: a first launch, a registration
 * and a verification. A lazily built single instance holds the three event names, each a fixed
 * prefix joined to one shared suffix. The registration and verification events carry the stored
 * user id under the key "mobile". The first-launch event runs only while UserPreferences reports a
 * first run, and then clears that flag. When building or sending an event throws, the method sends
 * a second event, without attributes, named after the first with " Failed" appended.
 */
package ir.bridatix.symaart.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import ir.bridatix.symaart.settings.UserPreferences;

public class AnalyticsTracker {
    private static AnalyticsTracker instance;
    private String suffix = "_970919";
    private String freshInstallEvent = "Fresh_Install_Agent_Doe_V_34" + suffix;
    private String registeredEvent = "Registered_OTP_Agent_Doe_V_34" + suffix;
    private String verifiedEvent = "Verified_OTP_Agent_Doe_V_34" + suffix;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }

    public void logRegistered(Context context) {
        try {
            Answers.getInstance().logCustom(new CustomEvent(registeredEvent)
                    .putCustomAttribute("mobile", UserPreferences.getInstance().getUserId())
            );
        } catch (Exception e) {
            // Reached if reading the user id or sending throws, so the failure still shows up in
            // the event list under the registered event's name plus " Failed".
            Answers.getInstance().logCustom(new CustomEvent(registeredEvent + " Failed"));
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", UserPreferences.getInstance().getUserId());

        } catch (Exception e) {
        }

    }

    public void logVerified(Context context) {
        try {
            Answers.getInstance().logCustom(new CustomEvent(verifiedEvent)
                    .putCustomAttribute("mobile", UserPreferences.getInstance().getUserId()));
        } catch (Exception e) {
            Answers.getInstance().logCustom(new CustomEvent(verifiedEvent + " Failed"));
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", UserPreferences.getInstance().getUserId());

        } catch (Exception e) {
        }

    }

    void logFreshInstall(Context context) {
        // Nothing is sent once UserPreferences no longer reports a first run.
        if (UserPreferences.getInstance().isFirstRun()) {
            try {
                // The attribute joins brand, model and SDK level with underscores; for example
                // brand "x", model "y" and level 28 give "x_y_28".
                Answers.getInstance().logCustom(new CustomEvent(freshInstallEvent)
                        .putCustomAttribute("Brand_Model_Version", android.os.Build.BRAND + "_" + android.os.Build.MODEL + "_" + Build.VERSION.SDK_INT)
                );
                UserPreferences.getInstance().clearFirstRun();

            } catch (Exception e) {
                Answers.getInstance().logCustom(new CustomEvent(freshInstallEvent + " Failed"));
            }
            try {
                Bundle bundle = new Bundle();
                bundle.putString("Brand_Model_Version", android.os.Build.BRAND + "_" + android.os.Build.MODEL + "_" + Build.VERSION.SDK_INT);
                UserPreferences.getInstance().clearFirstRun();

            } catch (Exception e) {
            }
        }
    }
}
