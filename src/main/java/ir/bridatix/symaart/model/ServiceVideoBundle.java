/*
 * Pairs a video with its service in one response. The video defaults to an empty Video when the
 * key is absent, while the service has no default.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

public class ServiceVideoBundle {
    /*
    * مشخصات ویدیو به همراه سرویس مربوطه
    * */

    @SerializedName("Service")
    private ServiceDetail service;
    @SerializedName("Video")
    private Video video = new Video();

    public Video getVideo() {
        return video;
    }

    public ServiceDetail getService() {
        return service;
    }
}
