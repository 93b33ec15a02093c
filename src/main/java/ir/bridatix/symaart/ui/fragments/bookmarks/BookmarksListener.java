/*
 * Callbacks the bookmarks screen receives: loaded bookmarks, row taps and delete requests from the
 * adapter, an emptied list, and confirmation that a deletion finished.
 */
package ir.bridatix.symaart.ui.fragments.bookmarks;

import ir.bridatix.symaart.base.ViewStateListener;
import ir.bridatix.symaart.model.VideoSummary;

import java.util.ArrayList;

public interface BookmarksListener extends ViewStateListener {
    void showBookmarks(ArrayList<VideoSummary> bookmarks);

    void onDeleteItem(String id, int position);

    void onItemClick(String id, short contentType);

    void showEmpty();

    void onItemDeleted();

}
