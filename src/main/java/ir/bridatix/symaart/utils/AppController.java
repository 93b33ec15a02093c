/*
 * Application subclass that keeps itself in a static field for app-wide access. On process start
 * it sets up analytics, crash reporting and the user preferences singleton, sends the
 * first-install event and replaces the default monospace font.
 */
package ir.bridatix.symaart.utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import ir.bridatix.symaart.settings.UserPreferences;

public class AppController extends android.support.multidex.MultiDexApplication {
    private static AppController instance;

    /**
     * Null until onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseAnalytics.getInstance(this);
        UserPreferences.getInstance();

        // Fabric is set up here, before logFreshInstall sends its event through Answers.
        io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());

        AnalyticsTracker.getInstance().logFreshInstall(this);
        FontUtils.overrideFont(getApplicationContext(), "MONOSPACE", FontUtils.persianFontPath);

        // Push notifications are not started on emulators
        if (!AppUtils.isEmulator()) {
            OneSignal.startInit(this).init();
        }
    }
}
