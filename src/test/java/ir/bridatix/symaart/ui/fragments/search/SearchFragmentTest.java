/*
 * Checks the search tab end to end against the test server's data: typing a keyword and pressing
 * the search button must list the matching services and videos with their counts. The search
 * helper signs in, builds MainActivity, opens the tab and submits a keyword, filling the main
 * field the other helpers read. Row taps are checked through the intents they start, with each
 * page's class and its id extra. Further cases cover an item with no thumbnail, a keyword too
 * short to be sent, and a keyword with no match.
 */
package ir.bridatix.symaart.ui.fragments.search;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import apiserver.Store;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.bridatix.symaart.ui.fragments.search.view.SearchFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The search tab: a keyword lists the matching services and videos of the server's data, each opening its page. */
public class SearchFragmentTest extends AppTestBase {
    private MainActivity main;

    /**
     * Always waits idle(2000) after submitting, so a reply is expected within that time.
     */
    private void search(String keyword) {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        main.findViewById(R.id.search).performClick();
        idle(500);
        ((TextView) main.findViewById(R.id.searchTextEdt)).setText(keyword);
        main.findViewById(R.id.searchImgBtn).performClick();
        idle(2000);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Collects the given view's text from each laid-out row, in row order.
     */
    private static List<String> rows(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /**
     * Returns the newest intent started through the application, or null if the tap started none.
     */
    private static Intent tap(ViewGroup list, int row) {
        list.getChildAt(row).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void keywordListsOnlyTheMatchingServicesAndVideosWhichOpenTheirPages() {
        search("Painting");   // service 1 by its description; items 102 and 301 by theirs
        assertEquals("1", text(R.id.serviceCountTv));
        assertEquals("2", text(R.id.videoCountTv));
        // The matching service is listed by its title.
        assertEquals(List.of("آموزش نقاشی آبرنگ"), rows(main.findViewById(R.id.searchServiceRv), R.id.titleTv));
        Intent page = tap(main.findViewById(R.id.searchServiceRv), 0);
        assertEquals(VideoActivity.class.getName(), page.getComponent().getClassName());
        // A service opens VideoActivity with its id in the "idService" extra.
        assertEquals("1", page.getStringExtra("idService"));

        // videoLy switches to the video results list.
        main.findViewById(R.id.videoLy).performClick();
        idle(300);
        ViewGroup videos = main.findViewById(R.id.searchVideoRv);
        // Each video row shows its service's title on top and the item's own name below, as the
        // Sketchbook test also shows.
        assertEquals(List.of("آموزش نقاشی آبرنگ", "مقالات هنری"), rows(videos, R.id.titleTv));
        assertEquals(List.of("جلسه دوم: منظره", "تاریخچه مینیاتور"), rows(videos, R.id.subTitleTv));
        // Item 102 opens its page with its id in the "idVideo" extra.
        assertEquals("102", tap(videos, 0).getStringExtra("idVideo"));
        // Item 301 opens ArticleActivity, still passing its id as "idVideo".
        page = tap(videos, 1);
        assertEquals(ArticleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("301", page.getStringExtra("idVideo"));
        // A fresh SearchFragment attached to the container must record the display's full width
        // and height in pixels.
        SearchFragment tab = new SearchFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, tab).commit();
        idle(100);
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, tab.screenWidth);
        assertEquals(main.getResources().getDisplayMetrics().heightPixels, tab.screenHeight);
    }

    @Test
    public void videoWithoutAThumbnailIsListed() {
        // Only id, service, name and description are set, so the item has no thumbnail.
        Store.Item bare = new Store.Item();
        bare.id = "901";
        bare.service = "2";
        bare.name = "Sketchbook";
        bare.description = "pencil sketches";
        // The item is added before searching and removed in finally, so later tests never see it;
        // the list is already drawn by the time it is removed.
        server.store().items.add(bare);
        try {
            search("Sketchbook");
        } finally {
            server.store().items.remove(bare);
        }
        assertEquals("1", text(R.id.videoCountTv));
        // The bare item's row shows its name as the subtitle.
        assertEquals(List.of("Sketchbook"), rows(main.findViewById(R.id.searchVideoRv), R.id.subTitleTv));
    }

    @Test
    public void shortKeywordSendsNothingAndShowsTheErrorAndNoMatchShowsNoValue() {
        // A two-letter keyword must be refused on the phone with the searchError toast.
        search("Pa");
        assertEquals(main.getString(R.string.searchError), toast(main));
        assertEquals(View.GONE, main.findViewById(R.id.tabLy).getVisibility());   // no reply came: nothing was sent

        ((TextView) main.findViewById(R.id.searchTextEdt)).setText("qqqz");
        // "qqqz", four letters, is long enough to be sent but matches nothing.
        main.findViewById(R.id.searchImgBtn).performClick();
        idle(2000);
        // A reply now arrived, so tabLy is shown even with no results: both counts are empty and
        // both no-value labels appear.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabLy).getVisibility());
        assertEquals("0", text(R.id.serviceCountTv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.noValueServiceTv).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noValueVideoTv).getVisibility());
    }
}
