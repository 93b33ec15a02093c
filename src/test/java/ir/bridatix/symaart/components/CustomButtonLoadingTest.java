/*
 * Inflates the splash layout on an xhdpi screen and checks that the try-again button's dp sizes
 * become pixels at density 2 exactly once.
 */
package ir.bridatix.symaart.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import ir.bridatix.symaart.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomButtonLoadingTest {
    /** The splash screen's try-again button: 24dp of side padding, default 4dp margins, on a density-2 screen. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void layoutSizesInDpAreScaledOnce() {
        View button = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_splash, null)
                .findViewById(R.id.tryAgainBtn);
        View label = button.findViewById(R.id.buttonLy);
        // 24dp side padding times 2 gives 48 px; the 24 px top padding and 8 px margin are 12dp
        // and 4dp, and scaling twice would show 96, 48 and 16.
        assertEquals(48, label.getPaddingLeft());
        assertEquals(48, label.getPaddingRight());
        assertEquals(24, label.getPaddingTop());
        assertEquals(8, ((ViewGroup.MarginLayoutParams) ((ViewGroup) button).getChildAt(0).getLayoutParams()).topMargin);
    }
}
