/*
 * Request body for getUserGcmMessages, serialized by Gson as deviceGUID and isGuest.
 */
package ir.bridatix.symaart.network.model;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.utils.AppUtils;

public class UserInfo {
    /**
     * Both fields are captured when the object is built, so later changes to preferences or
     * offline state do not reach an existing instance.
     */
    @SerializedName("deviceGUID")
    private String deviceGuid = UserPreferences.getInstance().getDeviceGuid();
    @SerializedName("isGuest")
    private boolean isGuest = AppUtils.isOffline;

    public UserInfo() {
    }
}
