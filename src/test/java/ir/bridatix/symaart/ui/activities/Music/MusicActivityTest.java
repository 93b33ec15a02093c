/*
 * Drives the music page under Robolectric against the test server's store. It checks what the page
 * shows for an item, the playback of its file, a load failure, an item that may not be played, and
 * posting a comment. Each test first calls open, which signs in and installs a media info
 * provider. That provider records every data source the shadow media player is asked to load and
 * reports a track of 60 000 ms. open then builds the page and lets it settle, and the tests read
 * the played list to see which file was requested.
 */
package ir.bridatix.symaart.ui.activities.Music;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import apiserver.Store;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.activities.Music.View.MusicActivity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MusicActivityTest extends AppTestBase {
    /**
     * Data sources in the order the player loaded them. It is filled only through the provider
     * installed in open, so it stays empty when nothing is played.
     */
    private final List<DataSource> played = new ArrayList<>();
    private MusicActivity page;

    /** The page as a list row opens it: by item id, with an empty service id. */
    private void open(String idVideo) {
        signIn();
        // The provider is set before the activity is built, so any player the page prepares
        // reports a length of 60 s; the seek check below relies on that length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        // setup runs create, start and resume, so the page starts loading its item as soon as it
        // is built, and idle then lets the answers arrive.
        page = Robolectric.buildActivity(MusicActivity.class, new Intent().putExtra("idVideo", idVideo).putExtra("idService", "")).setup().get();
        idle(1500);
    }

    private <T extends View> T view(int id) {
        return page.findViewById(id);
    }

    @Test
    public void pageOfAnItemShowsItAndItsPlaylistAndPlaysItsFile() {
        open("201");
        assertEquals("بیات ترک", ((TextView) view(R.id.songNameTv)).getText().toString());
        assertEquals("موسیقی سنتی", ((TextView) view(R.id.artistNameTv)).getText().toString());
        assertEquals(2, ((RecyclerView) view(R.id.relatedContentRv)).getAdapter().getItemCount());   // 202 and 203, not 201

        view(R.id.playerImgBtn).performClick();
        idle(2500);
        // The expected URL is the API base with its /api/ segment swapped for /files/, plus the
        // item id and the low-quality suffix. played.get(0) is the first source loaded after the
        // click.
        assertEquals(DataSource.toDataSource(server.baseUrl().replace("/api/", "/files/") + "201_low.mp3"), played.get(0));
        SeekBar bar = view(R.id.seekBar);
        assertTrue(bar.getProgress() > 0);   // follows the player only while it runs

        long t = SystemClock.uptimeMillis();   // a finger lifted on the middle of the bar seeks to half of the 60 s track
        // The DOWN and UP events share one down time and land at half the bar's width, so the
        // progress jumps to the middle. With the reported 60 000 ms length that is 30 000 ms,
        // shown as 0:30.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        idle(300);
        assertTrue(((TextView) view(R.id.currentTimeTv)).getText().toString().contains("0:30"));
    }

    @Test
    public void fileThatCannotBeLoadedShowsMessageAndThePlayIcon() {
        open("201");
        // The exception is registered after open but before the click, so only the play attempt
        // fails; the shadow player raises it when this data source is set.
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.baseUrl().replace("/api/", "/files/") + "201_low.mp3"), new IOException("no route to host"));
        view(R.id.playerImgBtn).performClick();
        idle(1500);
        assertEquals(page.getString(R.string.serverError), toast(page));
        // After the failure the spinner must be hidden and the button back on the play drawable,
        // checked by the resource id the drawable was created from.
        assertEquals(View.GONE, view(R.id.progressView).getVisibility());
        assertEquals(R.drawable.ic_play_32, shadowOf(((ImageView) view(R.id.playerImgBtn)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void itemNeitherFreeNorPurchasedIsNotPlayed() {
        // The page refuses to play item 203, and the empty played list shows that no data source
        // was even set.
        open("203");
        view(R.id.playerImgBtn).performClick();
        idle(500);
        assertEquals(page.getString(R.string.buyMusicFirst), toast(page));
        assertTrue(played.isEmpty());
    }

    @Test
    public void commentFromAPageOpenedByItemIsStoredUnderItsService() {
        open("204");
        ((EditText) view(R.id.editText)).setText("Soft rain");
        view(R.id.confirmCommentBtn).performClick();
        idle(1500);
        // The newest comment is the last entry of the store's list. Its service must be 4 although
        // the page got only item id 204 and an empty service id.
        Store.Comment last = server.store().comments.get(server.store().comments.size() - 1);
        assertEquals("4", last.service);
        assertEquals("Soft rain", last.comment);
    }
}
