/*
 * Gson model for one titled group of related content. The video list defaults to empty, so when
 * the JSON has no videos key callers get an empty list rather than null.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContentSection {
    /*
    * مشخصات محتواهای وابسته
    * */

    @SerializedName("title")
    private String title;

    //تصویرهای وابسته به ویدیوی مورد نظر
    @SerializedName("gallery")
    private ArrayList<Object> gallery = new ArrayList<>();

    @SerializedName("videos")
    private ArrayList<VideoSummary> videos = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public ArrayList<VideoSummary> getVideos() {
        return videos;
    }
}
