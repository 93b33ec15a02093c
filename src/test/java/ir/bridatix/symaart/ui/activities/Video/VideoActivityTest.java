/*
 * Drives the video page under Robolectric. It checks the item's text and related list, the sizing
 * of the player frame from the screen, playback and a quality switch, the lock for an item that
 * may not be watched, rating, bookmarking and comments. open signs in and keeps the user for
 * checks on per-user store entries. It records each data source the shadow media player loads,
 * with a reported length of 60 s, and builds the page for an item id with an empty service id.
 * media builds the file URL the page should load, so sources are compared by equality.
 */
package ir.bridatix.symaart.ui.activities.Video;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import apiserver.Store;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.activities.Video.View.VideoActivity;
import ir.bridatix.symaart.videoPlayer.PKVideoPlayerSimple;
import ir.bridatix.symaart.videoPlayer.PlayerHolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoActivityTest extends AppTestBase {
    /**
     * Appended in load order. Tests read the last entry, since a quality switch loads a second
     * source.
     */
    private final List<DataSource> played = new ArrayList<>();
    private VideoActivity page;
    /**
     * The signed-in user; its msisdn keys the rates and bookmarks the store keeps for each user.
     */
    private Store.User user;

    private VideoActivity open(String idVideo) {
        user = signIn();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        page = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("idVideo", idVideo).putExtra("idService", "")).setup().get();
        idle(1500);
        return page;
    }

    private <T extends View> T view(int id) {
        return page.findViewById(id);
    }

    private DataSource media(String name) {
        return DataSource.toDataSource(server.baseUrl().replace("/api/", "/files/") + name);
    }

    @Test
    public void pageOfAnItemShowsItsDataAndRelatedAndPlaysMediumThenSwitchesQuality() {
        open("102");
        assertEquals("جلسه دوم: منظره", ((TextView) view(R.id.titleTv)).getText().toString());
        assertEquals("Painting a landscape", ((TextView) view(R.id.descTv)).getText().toString());
        assertTrue(((TextView) view(R.id.timeTv)).getText().toString().contains("5:10"));
        RecyclerView related = view(R.id.relatedContentRv);
        assertEquals(2, related.getAdapter().getItemCount());   // 101 and 103 of service 1, not 102 itself
        android.util.DisplayMetrics screen = page.getResources().getDisplayMetrics();
        // The page's screenWidth and screenHeight must match the display metrics. The frame height
        // is width times 0.5625, so a width of 1080 px gives 607 px after the int cast.
        assertEquals(screen.widthPixels, page.screenWidth);
        assertEquals(screen.heightPixels, page.screenHeight);
        assertEquals((int) (0.5625 * screen.widthPixels), view(R.id.videoFl).getLayoutParams().height);   // 16:9

        PKVideoPlayerSimple player = view(R.id.videoV);
        // Playback starts on the medium quality, the _mid file.
        view(R.id.startImgBtn).performClick();
        idle(2000);
        assertEquals(PKVideoPlayerSimple.STATE_PLAYING, player.currentState);
        assertEquals(media("102_mid.mp4"), played.get(played.size() - 1));

        // Seeking through the shared holder's manager puts playback at 30 000 ms before the
        // switch, so the check afterwards can tell whether the position was kept.
        PlayerHolder.instance().manager.seekTo(30000);
        idle(500);
        shadowOf(page).clickMenuItem(R.id.highQuality);
        // The longer idle covers loading the _high file and seeking back to the old position.
        idle(3000);
        assertEquals(media("102_high.mp4"), played.get(played.size() - 1));
        assertEquals(PKVideoPlayerSimple.STATE_PLAYING, player.currentState);
        assertTrue(player.getCurrentPositionWhenPlaying() >= 30000);   // seeks back to where the old quality was
    }

    @Test
    public void lockedItemShowsTheLockInsteadOfThePlayer() {
        open("103");
        // Item 103 shows the lock image and removes the player view from the layout.
        assertEquals(View.VISIBLE, view(R.id.lockImgv).getVisibility());
        assertEquals(View.GONE, view(R.id.videoV).getVisibility());
    }

    @Test
    public void confirmedRatingIsStoredAndTheAverageShown() {
        open("104");
        RatingBar bar = view(R.id.videoRateRb);
        // Touching the second star opens a confirm dialog. The rating reaches the store only after
        // its positive button, and the bar then shows the store's average rounded to a whole star.
        touch(bar, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1500);
        // The store keeps rates per item id, then per msisdn; a delta of 0 requires exactly 2.
        assertEquals(2f, server.store().rates.get("104").get(user.msisdn), 0);
        assertEquals(Math.round(server.store().rate("104")), bar.getRating(), 0);
    }

    @Test
    public void bookmarkButtonFlipsTheBookmarkAndRedrawsTheIcon() {
        open("105");
        // The user may have no list yet, and getOrDefault with an empty list reads that as not
        // bookmarked. Whatever the starting state, one tap must flip it.
        boolean before = server.store().bookmarks.getOrDefault(user.msisdn, List.of()).contains("105");
        ImageView button = view(R.id.bookMarkImgBtn);
        button.performClick();
        idle(1500);
        assertEquals(!before, server.store().bookmarks.get(user.msisdn).contains("105"));
        // A new bookmark shows ic_bookmark and a removed one ic_bookmark_add, checked by the
        // resource id the drawable came from.
        assertEquals(before ? R.drawable.ic_bookmark_add : R.drawable.ic_bookmark, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyCommentIsNotSentAndACommentIsStoredUnderTheService() {
        open("101");
        int before = server.store().comments.size();
        // A tap with the field empty must only toast and leave the store's comment count
        // unchanged.
        view(R.id.confirmCommentBtn).performClick();
        idle(1000);
        assertEquals("لطفا ابتدا نظر خودرا بنویسید", toast(page));
        assertEquals(before, server.store().comments.size());

        EditText edit = view(R.id.editText);
        edit.setText("Lovely colours");
        view(R.id.confirmCommentBtn).performClick();
        idle(1500);
        Store.Comment last = server.store().comments.get(server.store().comments.size() - 1);
        // Item 101 belongs to service 1, so the comment is stored under it although the page was
        // opened with an empty service id. The field is cleared afterwards.
        assertEquals("1", last.service);
        assertEquals("Lovely colours", last.comment);
        assertEquals("نظر شما با موفقیت ثبت شد", toast(page));
        assertEquals("", edit.getText().toString());
    }

    /** A finger lifted on the middle of the given star. */
    private static void touch(RatingBar bar, int star) {
        // The centre of a star lies (star - 0.5) slots from the left padding, where one slot is
        // the inner width divided by the star count. With 5 stars over 500 px and no padding, star
        // 2 gives 150.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.5f) / bar.getNumStars();
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }
}
