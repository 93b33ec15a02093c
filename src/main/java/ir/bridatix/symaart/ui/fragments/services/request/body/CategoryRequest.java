/*
 * Request body for the services call: the inherited UserInfo fields plus a category code and an
 * isFree flag set to true.
 */
package ir.bridatix.symaart.ui.fragments.services.request.body;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.network.model.UserInfo;

public class CategoryRequest extends UserInfo {

    @SerializedName("isFree")
    private boolean isFree = true;

    @SerializedName("CategoryType")
    private String categoryType;

    public CategoryRequest(String categoryType) {
        this.categoryType = categoryType;
    }
}
