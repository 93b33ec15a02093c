/*
 * Reads the default display's pixel height and width, and whether the configured screen size class
 * is large or bigger. These are read once, at construction, so later changes are not reflected.
 */
package ir.bridatix.symaart.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenMetrics {
    private int height;
    private int width;
    private boolean isLargeScreen;

    public ScreenMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        this.height = displayMetrics.heightPixels;
        this.width = displayMetrics.widthPixels;
        // Masking keeps only the size bits of screenLayout, so both large and xlarge pass the
        // comparison.
        this.isLargeScreen = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
