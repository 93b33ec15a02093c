/*
 * Converts dp to pixels with the system display density and truncates; for example, 10 dp at
 * density 2.75 gives 27.
 */
package ir.bridatix.symaart.utils;

import android.content.res.Resources;

public class  DimensionUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

}
