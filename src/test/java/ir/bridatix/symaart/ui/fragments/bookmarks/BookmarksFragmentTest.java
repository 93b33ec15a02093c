/*
 * Checks the bookmarks list against the store: its rows, opening a row, deleting, and pull to
 * refresh. The test replaces the signed-in user's bookmark list with one item, 205, and puts the
 * earlier list back in finally whatever the outcome.
 */
package ir.bridatix.symaart.ui.fragments.bookmarks;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import apiserver.Store;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.bridatix.symaart.utils.AppUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The bookmarks list (from the profile tab): the user's bookmarks on the server, a row opening its page, delete, refresh. */
public class BookmarksFragmentTest extends AppTestBase {

    @Test
    public void bookmarkMadeOnTheServerIsListedOpensItsPageAndItsDeleteRemovesItThere() {
        Store.User user = signIn();
        // Map.put returns the previous value, null if the user had none, and that is what finally
        // restores.
        List<String> saved = server.store().bookmarks.put(user.msisdn, new ArrayList<>(List.of("205")));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(1000);
            AppUtils.replaceFragment(main, new BookmarksFragment());
            while (main.findViewById(R.id.generalRv) == null) shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            RecyclerView list = main.findViewById(R.id.generalRv);
            // Ten placeholder rows show before the answer arrives; after it comes one row for item
            // 205.
            assertEquals(10, list.getAdapter().getItemCount());   // skeleton rows while loading
            idle(1500);
            assertEquals(1, list.getAdapter().getItemCount());
            View row = list.getChildAt(0);
            assertEquals("Piano Melodies", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
            assertEquals("Night", ((TextView) row.findViewById(R.id.subTitleTv)).getText().toString());
            row.performClick();
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A music item's row opens the music page with its id as the idVideo extra.
            assertEquals(MusicActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("205", page.getStringExtra("idVideo"));

            row.findViewById(R.id.deleteImgBtn).performClick();
            idle(1500);
            // Deleting empties the user's list in the store, and the screen swaps the list for the
            // no-value text.
            assertEquals(List.of(), server.store().bookmarks.get(user.msisdn));
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.noValueTv).getVisibility());

            server.store().bookmarks.get(user.msisdn).add("205");   // bookmarked again elsewhere; the user pulls to refresh
            long t = SystemClock.uptimeMillis();
            // Three events with one down time, a DOWN and two MOVEs 150 px apart, drag 300 px down
            // on the list's parent to start a refresh.
            for (int i = 0; i < 3; i++)
                ((View) list.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, 10 + i * 150, 0));
            idle(1500);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.noValueTv).getVisibility());
            // After the refresh the list is visible again with its one row.
            assertEquals(1, list.getChildCount());
        } finally {
            server.store().bookmarks.put(user.msisdn, saved);
        }
    }
}
