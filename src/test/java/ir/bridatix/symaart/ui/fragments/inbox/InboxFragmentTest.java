/*
 * Drives the inbox screen under Robolectric against the test server's data and checks that it
 * lists exactly the signed-in user's messages and reacts to taps by message type. After signing in
 * and building MainActivity, the test swaps in InboxFragment and compares each laid-out row with
 * its stored message: title, body, and which of the link text and the image is visible. Link and
 * image taps must fire a VIEW intent for the message's url, and tapping a type "7" row must add
 * one credit request to the server store and show the store's creditText as a toast.
 */
package ir.bridatix.symaart.ui.fragments.inbox;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import apiserver.Store;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.bridatix.symaart.ui.fragments.inbox.view.InboxFragment;
import ir.bridatix.symaart.utils.AppUtils;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inbox (from the profile tab): the user's messages shown by type; url and image open, free charge asks for credit. */
public class InboxFragmentTest extends AppTestBase {

    @Test
    public void inboxShowsTheUsersMessagesByTypeAndActsOnTheirTaps() {
        Store.User user = signIn();
        // The expected list holds the messages whose user is null or equals the signed-in msisdn,
        // kept in store order; the adapter must list them in the same order, because row positions
        // index into it.
        List<Store.Message> mine = server.store().messages.stream().filter(m -> m.user == null || m.user.equals(user.msisdn)).collect(Collectors.toList());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        AppUtils.replaceFragment(main, new InboxFragment());
        idle(1500);
        RecyclerView list = main.findViewById(R.id.inboxRv);
        assertEquals(mine.size(), list.getAdapter().getItemCount());
        // getChildCount covers only the rows laid out, and getChildAdapterPosition maps each one
        // back to its message, so rows are checked by position rather than by child index.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            Store.Message m = mine.get(list.getChildAdapterPosition(row));
            assertEquals(m.title, ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
            assertEquals(m.body, ((TextView) row.findViewById(R.id.descTv)).getText().toString());
            // Only type "2" shows the link text and only type "4" the image; every other type must
            // hide both.
            assertEquals(m.type.equals("2") ? View.VISIBLE : View.GONE, row.findViewById(R.id.urlTv).getVisibility());
            assertEquals(m.type.equals("4") ? View.VISIBLE : View.GONE, row.findViewById(R.id.inboxImgv).getVisibility());
            if (m.type.equals("2") || m.type.equals("4")) {
                row.findViewById(m.type.equals("2") ? R.id.urlTv : R.id.inboxImgv).performClick();
                // getNextStartedActivity takes the newest recorded intent, so each tap is checked
                // against the intent it produced.
                Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals(m.url, open.getDataString());
            }
        }
        // This also confirms that the loop above actually checked rows rather than passing over an
        // empty screen.
        assertTrue(list.getChildCount() >= 4);   // types 1, 2, 4 and 7 are on screen

        int asked = server.store().credits.size();
        // The message's index in the expected list is used as a child index, which holds only
        // while child indices equal adapter positions, that is, with nothing scrolled.
        list.getChildAt(mine.indexOf(mine.stream().filter(m -> m.type.equals("7")).findFirst().get())).performClick();
        idle(1500);
        // Exactly one new credit request must reach the server per tap.
        assertEquals(asked + 1, server.store().credits.size());
        assertEquals(server.store().creditText, toast(main));
    }
}
