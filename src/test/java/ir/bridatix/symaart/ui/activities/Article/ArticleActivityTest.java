/*
 * Opens the article page as a signed-in user against the test server and checks what it shows and
 * sends. The header and web body match the seeded item, a typed comment is stored by the server,
 * and a tap on the fourth star followed by the dialog's confirm button stores a rating of 4.
 */
package ir.bridatix.symaart.ui.activities.Article;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import apiserver.Store;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.activities.Article.View.ArticleActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ArticleActivityTest extends AppTestBase {
    private ArticleActivity page;

    /** The page as a card opens it: by item id, with an empty service id. */
    private void open(String idVideo) {
        signIn();
        page = Robolectric.buildActivity(ArticleActivity.class, new Intent().putExtra("idVideo", idVideo).putExtra("idService", "")).setup().get();
        // Gives the page's requests 1.5 seconds to reach the server and come back.
        idle(1500);
    }

    @Test
    public void pageOfAnItemShowsItsHeaderAndBody() {
        open("301");
        Store.Item item = server.store().item("301");
        assertEquals(item.name, ((TextView) page.findViewById(R.id.headerTv)).getText().toString());
        assertEquals(item.description, shadowOf((WebView) page.findViewById(R.id.contentWV)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void commentAndRatingReachTheServer() {
        open("302");
        ((EditText) page.findViewById(R.id.editText)).setText("Clear and short");
        page.findViewById(R.id.confirmCommentBtn).performClick();
        idle(1500);
        Store.Comment last = server.store().comments.get(server.store().comments.size() - 1);
        // The server records service 5 for this comment even though the intent carried an empty
        // service id.
        assertEquals("5", last.service);
        assertEquals("Clear and short", last.comment);

        RatingBar stars = page.findViewById(R.id.articleRateRb);   // a finger on the 4th star
        // x is 70% across the star track inside the padding, 3.5 of 5 star widths, the middle of
        // the fourth star; a 200 px track with no padding gives 140.
        float x = stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * 3.5f / 5;
        // In right-to-left layout the stars fill from the right, so the point is mirrored.
        if (stars.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL) x = stars.getWidth() - x;
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1500);
        // Rates are keyed by item id, then by the user's phone number.
        assertEquals(4f, server.store().rates.get("302").get("09120000000"), 0);
    }
}
