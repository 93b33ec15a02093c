/*
 * Runs the bookmark list. loadBookmarks fetches the list and removeBookmark posts an update, each
 * only when connected. onSuccess routes replies by Holder code, 1 to showBookmarks and 2 to
 * handleUpdateResult, and both report to the BookmarksListener. Every error, whatever its code, is
 * shown as a message.
 */
package ir.bridatix.symaart.ui.fragments.bookmark.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.VideoSummary;
import ir.bridatix.symaart.callbacks.ResponseHandler;
import ir.bridatix.symaart.ui.fragments.bookmark.api.BookmarkRemoteCaller;
import ir.bridatix.symaart.ui.fragments.bookmark.api.model.BookmarkRequest;
import ir.bridatix.symaart.ui.fragments.bookmarks.BookmarksListener;
import ir.bridatix.symaart.utils.NetworkChecker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BookmarkPresenter implements ResponseHandler {
    private Context context;
    private BookmarksListener view;
    private BookmarkRemoteCaller remoteCaller;

    public BookmarkPresenter(Context context, BookmarksListener view) {
        this.context = context;
        this.view = view;
        remoteCaller = new BookmarkRemoteCaller();
    }

    public void loadBookmarks() {
        if (new NetworkChecker(context).isConnected()) {
            // The no-argument request leaves videoId null, and Gson's default settings leave null
            // fields out of the JSON, so only bookmark and the UserInfo fields are sent.
            remoteCaller.fetchBookmarkList(new BookmarkRequest(), this);
        } else {
            view.setLoading(false);
        }
    }

    public void showBookmarks(JsonObject response) {
        // The anonymous TypeToken subclass keeps the generic List<VideoSummary> type at runtime so
        // Gson can build the elements. The reply must contain a Videos array.
        Type type = new com.google.gson.reflect.TypeToken<List<VideoSummary>>() {
        }.getType();
        ArrayList<VideoSummary> bookmarkList = new GsonBuilder().setLenient()
                .create()
                .fromJson(response.get("Videos").getAsJsonArray(), type);

        view.showBookmarks(bookmarkList);
    }

    @Override
    public void onSuccess(Holder holder, JsonObject response) {
        switch (holder.getCode()) {
            case 1:
                showBookmarks(response);
                break;
            case 2:
                handleUpdateResult(response);
                break;
        }
    }

    @Override
    public void onError(Holder holder, String message) {
        view.showMessage(message);
    }

    public void removeBookmark(String videoId) {
        if (new NetworkChecker(context).isConnected()) {
            // The request carries bookmark as false together with the given videoId.
            remoteCaller.sendBookmarkUpdate(new BookmarkRequest(videoId), this);
        } else {
            view.setLoading(false);
        }
    }

    public void handleUpdateResult(JsonObject response) {
        // Only an "ok" Result tells the view to drop the item. Any other value leaves the list as
        // it is.
        if (response.get("Result").getAsString().equals("ok")) {
            view.onItemDeleted();
        }
    }
}
