/*
 * Request body for a search: the keyword serialized under the JSON name "KeyWord", together with
 * any fields inherited from UserInfo.
 */
package ir.bridatix.symaart.ui.fragments.search.request.model;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.network.model.UserInfo;

public class SearchKeyword extends UserInfo
{
    @SerializedName
    ("KeyWord")
    private String keyword;

    public SearchKeyword(String keyword)
    {
        this.keyword = keyword;
    }
}
