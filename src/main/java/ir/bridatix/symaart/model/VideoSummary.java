/*
 * Gson model for a related-content entry shown by RelatedAdapter. The adapter uses serviceName as
 * the title and videoName as the subtitle, and reports videoId with contentTypeId when the row is
 * tapped.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

public class VideoSummary {

    /*
    * خلاصه مشخصات یک ویدیوی دلخواه
    * از این سرویس برای محتواهای وابسته استفاده می شود
    * */

    @SerializedName("videoID")
    private String videoId;
    @SerializedName("service_name")
    private String serviceName;
    @SerializedName("thumb_path")
    private String thumbPath;
    @SerializedName("video_name")
    private String videoName;

    @SerializedName("ContentType_ID")
    private short contentTypeId;

    public String getVideoId() {
        return videoId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getVideoName() {
        return videoName;
    }

    /**
     * Kept as a short to match ItemClickListener; RelatedAdapter colors only types 1 to 3.
     */
    public short getContentTypeId() {
        return contentTypeId;
    }

    /**
     * getTitle and getSubTitle return serviceName and videoName under display names.
     */
    public String getTitle() {
        return serviceName;
    }

    public String getSubTitle() {
        return videoName;
    }
}
