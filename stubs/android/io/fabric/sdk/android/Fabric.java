// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK): service not rebuilt, no-op.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Starts no kit and gives a new instance per call, unlike the real singleton.
     */
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
