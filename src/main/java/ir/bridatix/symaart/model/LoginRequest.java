/*
 * Phone-login request body extending UserInfo. The one-argument constructor sends only the number,
 * and the two-argument one adds the verification code, so one type serves both steps.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.network.model.UserInfo;
import ir.bridatix.symaart.settings.UserPreferences;

public class LoginRequest extends UserInfo{

    /*
    * ارسال شماره تلفن برای ورود
    * */
    @Expose
    @SerializedName("VersionName")
    private String versionName = "Agent_Example_Version_34";
    /**
     * This field is read from the UserPreferences singleton when the request is constructed, so
     * that singleton must be usable before any LoginRequest is created.
     */
    @Expose
    @SerializedName("gcmToken")
    private String gcmToken = UserPreferences.getInstance().getSecret();
    @Expose
    @SerializedName("Msisdn")
    private String msisdn;
    @Expose
    @SerializedName("verifyCode")
    private String verifyCode;

    public LoginRequest(String phone) {
        msisdn = phone;
    }

    public LoginRequest(String phone, String code) {
        msisdn = phone;
        verifyCode = code;
    }
}
