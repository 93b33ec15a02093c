/*
 * Push-token request body extending UserInfo. The single constructor sets the token, a fixed
 * "android" OS type and a fixed version name.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.network.model.UserInfo;

public class DeviceTokenRequest extends UserInfo {
    /*
    * ارسال توکن GCM
    * */

    @Expose
    @SerializedName("TokenID")
    private String tokenId;
    @Expose
    @SerializedName("OsType")
    private String osType;
    @Expose
    @SerializedName("VersionName")
    private String versionName;

    public DeviceTokenRequest(String token) {
        tokenId = token;
        osType = "android";
        versionName = "Agent_Example_Version_34";
    }
}
