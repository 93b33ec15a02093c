package ir.bridatix.symaart.ui.fragments.bookmark.api.model;

import com.google.a.a.c_2;

import ir.bridatix.symaart.network.model.UserInfo;

/**
 * bookmark is always false as no setter exists, so each request built here asks to unset the
 * bookmark.
 */
public class BookmarkRequest extends UserInfo {
    @c_2(a = "bookmark")
    private boolean bookmark = false;
    @c_2(a = "videoId")
    private String videoId;

    public BookmarkRequest() {
    }

    public BookmarkRequest(String id) {
        this.videoId = id;
    }
}
