/*
 * Builds bitmaps for two needs: a blurred, half-size copy of an image made with RenderScript's
 * intrinsic blur, and a snapshot of a view drawn into a new bitmap at the view's current size.
 */
package ir.bridatix.symaart.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class ImageUtils {

    public static Bitmap blur(Context context, Bitmap image) {

        float BITMAP_SCALE = 0.5f;
        float BLUR_RADIUS = 20f;

        // Halving the image first cuts the work, and the result stays at the smaller size; for
        // example, 1080x1920 becomes 540x960.
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        Allocation allocationIn = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation allocationOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        // The intrinsic accepts a radius of at most 25, so 20 is within range.
        scriptIntrinsicBlur.setRadius(BLUR_RADIUS);
        scriptIntrinsicBlur.setInput(allocationIn);
        scriptIntrinsicBlur.forEach(allocationOut);
        allocationOut.copyTo(outputBitmap);
        // Every call creates its own RenderScript context and frees it here.
        renderScript.destroy();

        return outputBitmap;
    }

    public static Bitmap captureView(View v) {
        // Throws if the view's width or height is zero, for example before the view has been laid
        // out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }

}
