package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Service details with its comment list.
 */
public class ServiceDetail {
    /*
    * مشخصات سرویس مربوطه
    * */

    @SerializedName("ServiceCommentUiList")
    private ArrayList<Comment> commentList;
    @SerializedName("serviceID")
    private String serviceId;

    public ArrayList<Comment> getCommentList() {
        return commentList;
    }

    public String getServiceId() {
        return serviceId;
    }
}
