/*
 * Walks the main screen's bottom bar and its Back handling. shows looks at the container's last
 * child, the screen on top, and reports whether the view with the given id is inside it. tab
 * clicks a bar item and idles so the fragment change is carried out before the next check.
 */
package ir.bridatix.symaart.ui.fragments.View;

import android.support.design.widget.BottomNavigationView;
import android.view.ViewGroup;

import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.fragments.about.fragment.AboutFragment;
import ir.bridatix.symaart.utils.AppUtils;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {
    private MainActivity main;

    /** Whether the screen on top in the container holds the view with this id (one of its layout). */
    private boolean shows(int viewId) {
        ViewGroup container = main.findViewById(R.id.container);
        return container.getChildAt(container.getChildCount() - 1).findViewById(viewId) != null;
    }

    private void tab(int id) {
        main.findViewById(id).performClick();
        idle(300);
    }

    @Test
    public void bottomBarSwitchesTabsAndBackGoesHomeThenExitsOnSecondPress() {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        BottomNavigationView bar = main.findViewById(R.id.navBar);
        assertTrue(shows(R.id.homeViewLy));
        assertEquals(R.id.home, bar.getSelectedItemId());
        tab(R.id.search);
        assertTrue(shows(R.id.searchVideoRv));
        tab(R.id.profile);
        assertTrue(shows(R.id.profileRv));

        // a screen opened over a tab is popped by Back; a tab chosen over it clears it away
        AppUtils.replaceFragment(main, new AboutFragment());
        idle(300);
        main.onBackPressed();
        // Back pops only the screen opened over the tab, leaving the profile list on top.
        assertTrue(shows(R.id.profileRv));
        AppUtils.replaceFragment(main, new AboutFragment());
        idle(300);
        tab(R.id.category);
        assertTrue(shows(R.id.categoryTypeRv));

        // Back from a tab other than home returns to home and selects it in the bar. Back on home
        // first only shows the exit toast.
        main.onBackPressed();
        idle(300);
        assertTrue(shows(R.id.homeViewLy));
        assertEquals(R.id.home, bar.getSelectedItemId());
        main.onBackPressed();
        assertEquals(main.getString(R.string.exitMessage), toast(main));
        // Waiting 2.1 s lets the first press lapse, so the next press again only warns. A second
        // press right after it finishes the activity.
        idle(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
