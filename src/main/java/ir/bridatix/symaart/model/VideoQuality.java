/*
 * Gson model for one playable variant of a video, holding only the path of its file.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoQuality {
    /*
    * کیفیتهای ویدیو
    * */

    @Expose
    @SerializedName("videoPath")
    private String videoPath;

    public String getVideoPath() {
        return videoPath;
    }
}
