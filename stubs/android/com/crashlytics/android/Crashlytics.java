// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics kit): service not rebuilt, no-op.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
