/*
 * Checks that data binding inflates the main activity layout into a given parent and wires its
 * fields: the root becomes the parent's first child, and id fields are the same objects
 * findViewById returns.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import ir.bridatix.symaart.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void inflatesLayoutWithIncludeThroughTheAppMapper() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        MainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_main, parent, true);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertSame(binding.getRoot().findViewById(R.id.container), binding.container);
        assertSame(binding.getRoot().findViewById(R.id.navBar), binding.navBar);
        assertNotNull(binding.toolbarMain);
        // mainTitleTv sits inside the included toolbar and is reached through its nested binding.
        assertSame(binding.getRoot().findViewById(R.id.mainTitleTv), binding.toolbarMain.mainTitleText);
        // The bottom navigation's menu must hold exactly four items.
        assertEquals(4, binding.navBar.getMenu().size());
    }
}
