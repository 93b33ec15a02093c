/*
 * Gson model of a service's detail: its id, its artist name and its list of comments.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceDetail {
    /*
    * مشخصات سرویس مربوطه
    * */

    @SerializedName("ServiceCommentUiList")
    private ArrayList<Comment> commentList;
    @SerializedName("serviceID")
    private String serviceId;
    @SerializedName("artistName")
    private String artistName;

    /**
     * This list has no empty default, so it is null when the JSON lacks the key; getComments
     * returns the same list.
     */
    public ArrayList<Comment> getCommentList() {
        return commentList;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Returns the service id itself, under a different name.
     */
    public String getRelatedId() {
        return serviceId;
    }

    public ArrayList<Comment> getComments() {
        return commentList;
    }

    public String getArtistName() {
        return artistName;
    }
}
