/*
 * Gson model of one video's details, including its quality variants and sections of related
 * content. Several extra getters return the same fields under other names.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.utils.ProgressFormatter;

import java.util.ArrayList;

public class Video {

    /*
    * مشخصات یک ویدیوی دلخواه
    * */

    @SerializedName("videoID")
    private String videoId;
    @SerializedName("videoName")
    private String videoName;
    @SerializedName("videoThumbpath")
    private String videoThumbPath;
    @SerializedName("videoRate")
    private String videoRate;
    @SerializedName("videoPrice")
    private String videoPrice;
    @SerializedName("videoDescription")
    private String videoDescription;
    @SerializedName("serviceID")
    private String serviceId;
    @SerializedName("service_name")
    private String serviceName;
    @SerializedName("isSubscribe")
    private boolean subscribed;
    @SerializedName("isBookmark")
    private boolean bookmarked;
    @SerializedName("IsFree")
    private boolean free;
    @SerializedName("isFree")
    private long createdAt;

    //کیفیتهای مختلف
    @SerializedName("qualities")
    private ArrayList<VideoQuality> qualities = new ArrayList<>();

    //محتواهای وابسته
    @SerializedName("views")
    private ArrayList<ContentSection> views = new ArrayList<>();

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoThumbPath() {
        return videoThumbPath;
    }

    public String getVideoRate() {
        return videoRate;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isFree() {
        return free;
    }

    /**
     * Multiplies createdAt by 1000, treating it as seconds, before calling
     * ProgressFormatter.formatDuration with true. A stored 90 is passed as 90000; the arithmetic
     * is done in long, so large values do not overflow.
     */
    public String getCreatedDate() {
        return new ProgressFormatter().formatDuration(createdAt*1000, true);
    }

    /**
     * Defaults to an empty list when the JSON has no qualities key, so callers can iterate it
     * without a null check in that case.
     */
    public ArrayList<VideoQuality> getQualities() {
        return qualities;
    }

    /**
     * getViews, getContentSections and getSections all return this same list.
     */
    public ArrayList<ContentSection> getViews() {
        return views;
    }

    /**
     * getName returns the service name, while getTitle returns the video name.
     */
    public String getName() {
        return serviceName;
    }

    public String getTitle() {
        return videoName;
    }

    public String getDescription() {
        return videoDescription;
    }

    /**
     * Builds a new formatted string on each call, through getCreatedDate.
     */
    public String getSubtitle() {
        return getCreatedDate();
    }

    public String getThumbPath() {
        return videoThumbPath;
    }

    public String getRating() {
        return videoRate;
    }

    public boolean isRestricted() {
        return free;
    }

    public String getContentTypeId() {
        return videoPrice;
    }

    /**
     * Both needsMobileCheck and isPurchased return the subscribed flag.
     */
    public boolean needsMobileCheck() {
        return subscribed;
    }

    public boolean isPurchased() {
        return subscribed;
    }

    public ArrayList<ContentSection> getContentSections() {
        return views;
    }

    public ArrayList<ContentSection> getSections() {
        return views;
    }
}
