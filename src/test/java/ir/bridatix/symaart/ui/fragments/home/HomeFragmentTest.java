/*
 * Checks the home tab against the store's sections. It covers one row per section with its title,
 * the see-all list of a section, refreshing that list, and the two error paths. openHome signs in
 * and builds the main screen. assertRowsOpenTheirItems taps every row and checks the started page
 * against the type of the item's service. The see-all steps advance the main looper's clock by 2
 * s, since that list shows placeholders first.
 */
package ir.bridatix.symaart.ui.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import apiserver.Store;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.bridatix.symaart.ui.fragments.about.fragment.AboutFragment;
import ir.bridatix.symaart.utils.AppUtils;
import ir.elririo.NoConnectionDialog;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: one row per section of the server's first page, its "see all" list, and cards opening their pages. */
public class HomeFragmentTest extends AppTestBase {
    private MainActivity main;

    private void openHome() {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1500);
    }

    /** Taps each row of the list and checks it opens the page of its item's type, by the item's id. */
    private void assertRowsOpenTheirItems(ViewGroup list, List<String> itemIds) {
        assertEquals(itemIds.size(), list.getChildCount());
        for (int i = 0; i < itemIds.size(); i++) {
            Store.Item item = server.store().item(itemIds.get(i));
            list.getChildAt(i).performClick();
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Service types 1, 2 and 3 select the video, music and article pages, indexed by type
            // minus one; type 2 gives MusicActivity.
            Class<?> type = new Class<?>[]{VideoActivity.class, MusicActivity.class, ArticleActivity.class}[server.store().service(item.service).type - 1];
            assertEquals(type.getName(), page.getComponent().getClassName());
            assertEquals(item.id, page.getStringExtra("idVideo"));
            // Cards pass only the item id; the service id extra is empty.
            assertEquals("", page.getStringExtra("idService"));
        }
    }

    @Test
    public void homeShowsTheServerSectionsAndSeeAllListsASectionWhoseCardsOpenTheirPages() {
        openHome();
        List<Store.Section> sections = server.store().sections;
        ViewGroup rows = main.findViewById(R.id.homeViewLy);
        assertEquals(sections.size(), rows.getChildCount());
        assertEquals("http://www.symaart.example", AppUtils.shareBaseUrl);   // the base of the share links
        for (int i = 0; i < sections.size(); i++)
            assertEquals(sections.get(i).title, ((TextView) rows.getChildAt(i).findViewById(R.id.titleTv)).getText().toString());
        Store.Section first = sections.get(0);   // a video, a music and an article item
        assertRowsOpenTheirItems(rows.getChildAt(0).findViewById(R.id.homeRv), first.items);

        // fullRly is the first row's see-all control. Its list title must equal the section title,
        // and its rows the section's items in order.
        rows.getChildAt(0).findViewById(R.id.fullRly).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));   // the list's placeholders give way after 2 s
        assertEquals(first.title, ((TextView) main.findViewById(R.id.mainTitleTv)).getText().toString());
        assertRowsOpenTheirItems(main.findViewById(R.id.generalRv), first.items);
    }

    @Test
    public void pullingOrReturningToSeeAllListShowsPlaceholdersThenItsItemsOnceAndStopsTheSpinner() {
        openHome();
        // findViewById returns the first fullRly in the tree, the one belonging to the first
        // section.
        main.findViewById(R.id.fullRly).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup list = main.findViewById(R.id.generalRv);
        View swipe = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // A DOWN and two MOVEs 150 px apart drag 300 px down on the list's parent to start a
        // refresh.
        for (int i = 0; i < 3; i++)
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, 10 + i * 150, 0));
        // The swipe layout's private refreshing field is read by reflection. It is true while the
        // placeholders show and false once the items replace them.
        assertTrue(ReflectionHelpers.<Boolean>getField(swipe, "refreshing"));
        assertEquals(10, list.getChildCount());   // skeleton rows
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ReflectionHelpers.<Boolean>getField(swipe, "refreshing"));
        // After the refresh the count equals the section's item count, not placeholders plus
        // items, so each item is shown once.
        assertEquals(server.store().sections.get(0).items.size(), list.getChildCount());

        AppUtils.replaceFragment(main, new AboutFragment());   // a screen over the list, then back: its view is made again
        main.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The remade view loads again and still ends with one row per item.
        assertEquals(server.store().sections.get(0).items.size(), ((ViewGroup) main.findViewById(R.id.generalRv)).getChildCount());
    }

    @Test
    public void serverErrorShowsItsMessageAndNoNetworkTheNoConnectionDialog() {
        // A section pointing at an item id the store lacks makes the first page fail with the
        // error toast. It is removed in finally right after the screen is built, so only this load
        // sees it.
        Store.Section broken = new Store.Section();
        broken.title = "broken";
        broken.items = List.of("no-such-item");
        server.store().sections.add(broken);
        try {
            openHome();
        } finally {
            server.store().sections.remove(broken);
        }
        assertEquals("خطا در پردازش درخواست", toast(main));

        // With the active network set to null, opening home again shows a NoConnectionDialog.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openHome();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoConnectionDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
