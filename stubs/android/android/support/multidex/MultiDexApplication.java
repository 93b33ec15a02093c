// Stand-in for android.support.multidex.MultiDexApplication (multidex): one dex on the JVM, nothing to install.
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
