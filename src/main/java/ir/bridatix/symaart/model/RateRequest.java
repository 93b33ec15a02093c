/*
 * Request body extending UserInfo for rating, commenting, bookmarking or pointing at a piece of
 * content. Each constructor fills only its own fields and leaves the rest at their defaults, and
 * parentId is always "0".
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.network.model.UserInfo;

public class RateRequest extends UserInfo {

    @SerializedName("parentId")
    private String parentId = "0";
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("rate")
    private float rate;
    @SerializedName("serviceId")
    private String serviceId;
    @SerializedName("comment")
    private String comment;
    @SerializedName("bookmark")
    private boolean bookmark;

    public RateRequest(String videoId, float rate) {
        this.videoId = videoId;
        this.rate = rate;
    }

    /**
     * Type 1 ids go to serviceId, and types 2 and 3 go to videoId; any other type leaves both
     * null.
     */
    public RateRequest(String contentId, int contentType) {
        switch (contentType) {
            case 1:
                serviceId = contentId;
                break;
            case 2:
            case 3:
                videoId = contentId;
                break;
        }
    }

    public RateRequest(String serviceId, String comment) {
        this.serviceId = serviceId;
        this.comment = comment;
    }

    public RateRequest(String videoId, boolean bookmark) {
        this.videoId = videoId;
        this.bookmark = bookmark;
    }
}
