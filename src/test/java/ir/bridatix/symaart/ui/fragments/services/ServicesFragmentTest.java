/*
 * Checks the category tab against the test server's services: the list must show the chosen
 * category's services in store order, and each row must open the page for its type with its id.
 * Every test opens the tab through openCategoryTab, which signs in, builds MainActivity and fills
 * the main field. The category sheet opened from the floating button switches the list and the
 * title. Failure cases cover a server error shown as a toast and the no-connection dialog shown
 * when no network is active.
 */
package ir.bridatix.symaart.ui.fragments.services;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;
import apiserver.Store;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.elririo.NoConnectionDialog;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The category tab: the services of the chosen category, the category sheet, and a service opening its page. */
public class ServicesFragmentTest extends AppTestBase {
    private MainActivity main;

    /**
     * Taps the bottom bar's category entry and waits idle(1500) for the list to load.
     */
    private void openCategoryTab() {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        main.findViewById(R.id.category).performClick();
        idle(1500);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.mainTitleTv)).getText().toString();
    }

    /** Checks the list shows the category's services in order, and that each opens the page of its type by its id. */
    private void assertListsServicesOf(String category) {
        // Services are filtered by their category string and kept in store order, the order the
        // list must show.
        List<Store.Service> services = server.store().services.stream().filter(s -> category.equals(s.category)).collect(Collectors.toList());
        ViewGroup list = main.findViewById(R.id.categoryTypeRv);
        // The child count must match, so every service has to be laid out on screen.
        assertEquals(services.size(), list.getChildCount());
        for (int i = 0; i < services.size(); i++) {
            Store.Service service = services.get(i);
            assertEquals(service.name, ((TextView) list.getChildAt(i).findViewById(R.id.titleTv)).getText().toString());
            list.getChildAt(i).performClick();
            // Checked right after each click, because getNextStartedActivity returns only the
            // newest intent.
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Service type 1, 2 or 3 picks Video, Music or Article; for example type 2 gives index
            // 1, MusicActivity, and a type outside 1 to 3 throws.
            Class<?> type = new Class<?>[]{VideoActivity.class, MusicActivity.class, ArticleActivity.class}[service.type - 1];
            assertEquals(type.getName(), page.getComponent().getClassName());
            assertEquals(service.id, page.getStringExtra("idService"));
        }
    }

    @Test
    public void chosenCategoryListsItsServicesWhichOpenTheirPages() {
        openCategoryTab();
        // The tab opens on category "2", titled beauty.
        assertEquals(main.getString(R.string.beauty), title());
        assertListsServicesOf("2");

        // The floating button opens the sheet that holds healthLy; choosing health must close it
        // and list category "1".
        main.findViewById(R.id.categoryFilterFab).performClick();
        assertTrue(main.findViewById(R.id.healthLy).isShown());
        main.findViewById(R.id.healthLy).performClick();
        idle(1500);
        assertFalse(main.findViewById(R.id.healthLy).isShown());
        assertEquals(main.getString(R.string.health), title());
        assertListsServicesOf("1");
    }

    @Test
    public void serverErrorShowsItsMessageAndNoNetworkTheNoConnectionDialog() {
        Store.Service broken = new Store.Service();   // no category: the server fails on it
        server.store().services.add(broken);
        try {
            openCategoryTab();
        } finally {
            // Removed in finally right after the tab loads, so later tests see the store
            // unchanged.
            server.store().services.remove(broken);
        }
        // The toast text is the literal message the server error must produce.
        assertEquals("خطا در پردازش درخواست", toast(main));

        // With no active network info, Robolectric's ConnectivityManager reports the device
        // offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();   // the home tab shows one dialog
        // Counted after the new activity is set up, so only the dialog caused by the category tap
        // adds to it.
        int shown = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.category).performClick();
        // The dialog must appear at once on the tap, without idling.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoConnectionDialog);
    }
}
