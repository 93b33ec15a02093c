/*
 * Reads the active network from ConnectivityManager; the instance method reports whether it is
 * connected, and the static one reports its type name.
 */
package ir.bridatix.symaart.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    private Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // No active network gives NONE; otherwise the platform's type name, such as WIFI or
        // MOBILE.
        return info == null ? "NONE" : info.getTypeName();
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
