/*
 * Gson model of a pushed message. Its visibility getters return View constants directly, so a
 * layout shows the image only for image messages and the link only for URL messages.
 */
package ir.bridatix.symaart.model;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.settings.MessageType;

public class Notification {
    /*
    * نوتیفیکیشین
    * */

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("type")
    private String type;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    /**
     * Calls equals on type, so the parsed message must carry a type; any value other than the
     * image type gives GONE.
     */
    public int getImageVisibility() {
        return type.equals(MessageType.IMAGE_MESSAGE.getValue()) ? View.VISIBLE : View.GONE;
    }

    public int getUrlVisibility() {
        return type.equals(MessageType.URL.getValue()) ? View.VISIBLE : View.GONE;
    }
}
