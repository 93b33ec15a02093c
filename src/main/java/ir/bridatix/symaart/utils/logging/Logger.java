/*
 * Error-level logging; a null message is written as the text null.
 */
package ir.bridatix.symaart.utils.logging;

import android.util.Log;

public class Logger {
    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
