/*
 * Replaces one of Typeface's static default faces, chosen by field name, with a font loaded from
 * assets, so views that use that default draw with the asset font. At startup the Persian font is
 * applied to MONOSPACE. Reflection failures are only printed and leave the default unchanged.
 */
package ir.bridatix.symaart.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Hashtable;

public class FontUtils {

    public static String persianFontPath = "fonts/iran_sans_light.ttf";
    public static String englishFontPath = "fonts/english.ttf";

    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();

    static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        // createFromAsset throws when the asset path does not exist, and that exception is not
        // caught here.
        final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);
        replaceTypefaceField(defaultFontNameToOverride, customFontTypeface);
    }

    // Swaps one of Typeface's static default fields through reflection
    private static void replaceTypefaceField(String fieldName, Typeface newTypeface) {
        try {
            Field defaultField = Typeface.class.getDeclaredField(fieldName);
            defaultField.setAccessible(true);
            defaultField.set(null, newTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
