/*
 * Gson model for one comment, holding the sender's name and the comment text that CommentAdapter
 * shows in each row.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

public class Comment {
    /*
    * امکان نظردهی برای ویدیو
    * */
    @SerializedName("name")
    private String name;
    @SerializedName("comment")
    private String comment;

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }
}
