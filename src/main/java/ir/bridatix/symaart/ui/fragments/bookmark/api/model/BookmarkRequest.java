/*
 * Request body that Gson writes under the keys bookmark and videoId, plus whatever fields UserInfo
 * declares. bookmark is false in every instance built here.
 */
package ir.bridatix.symaart.ui.fragments.bookmark.api.model;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.network.model.UserInfo;

public class BookmarkRequest extends UserInfo {
    @SerializedName("bookmark")
    private boolean bookmark = false;
    @SerializedName("videoId")
    private String videoId;

    public BookmarkRequest() {
    }

    public BookmarkRequest(String id) {
        this.videoId = id;
    }
}
