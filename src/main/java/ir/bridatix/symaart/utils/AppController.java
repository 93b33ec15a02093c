package ir.bridatix.symaart.utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.aj;

import ir.bridatix.symaart.settings.UserPreferences;

public class AppController extends android.support.e.b_2 {
    private static AppController instance;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseAnalytics.getInstance(this);
        UserPreferences.getInstance();

        io.a.a.a.c_2.a(this, new com.crashlytics.android.a_2());

        AnalyticsTracker.getInstance().logFreshInstall(this);
        FontUtils.overrideFont(getApplicationContext(), "MONOSPACE", FontUtils.persianFontPath);

        // Push notifications are not started on emulators
        if (!AppUtils.isEmulator()) {
            aj.b(this).a();
        }
    }
}
