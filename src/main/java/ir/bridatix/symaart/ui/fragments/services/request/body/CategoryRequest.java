package ir.bridatix.symaart.ui.fragments.services.request.body;

import com.google.a.a.c_2;

import ir.bridatix.symaart.network.model.UserInfo;

/**
 * Request body for the services list; each instance sends isFree as true.
 */
public class CategoryRequest extends UserInfo {

    /**
     * The quoted names are the JSON keys the server sees, so renaming the fields is harmless but
     * renaming the keys is not.
     */
    @c_2(a = "isFree")
    private boolean isFree = true;

    @c_2(a = "CategoryType")
    private String categoryType;

    public CategoryRequest(String categoryType) {
        this.categoryType = categoryType;
    }
}
