/*
 * Gson target for the app information response: the share link, the support email, two number
 * strings and the content sections.
 */
package ir.bridatix.symaart.ui.fragments.info.data;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.model.ContentSection;
import ir.bridatix.symaart.utils.AppUtils;

import java.util.ArrayList;

public class AppInfo {


    @SerializedName("galleries")
    private ArrayList<Object> galleries = new ArrayList<>();
    /**
     * The list fields start empty, so a response that omits them leaves empty lists rather than
     * null.
     */
    @SerializedName("views")
    private ArrayList<ContentSection> views = new ArrayList<>();
    @SerializedName("send_number")
    private String sendNumber;
    @SerializedName("receive_number")
    private String receiveNumber;
    @SerializedName("ShareURL")
    private String shareUrl;
    @SerializedName("SupportEmail")
    private String supportEmail;


    public String getSendNumber() {
        return sendNumber;
    }

    public String getReceiveNumber() {
        return receiveNumber;
    }

    // also keeps the adjusted url in AppUtils
    public String getShareUrl() {
        return AppUtils.shareBaseUrl = shareUrl.replace("http://", "http://www.");
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public ArrayList<ContentSection> getViews() {
        return views;
    }

}
