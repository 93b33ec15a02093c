// Stand-in for com.onesignal.OneSignal (OneSignal SDK): push service not rebuilt, no-op.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        /**
         * Does nothing; the real SDK starts push registration.
         */
        public void init() {
        }
    }
}
