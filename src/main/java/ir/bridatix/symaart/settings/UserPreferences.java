/*
 * Lazily created singleton over the private "UserConfig" SharedPreferences file. Setters write
 * through one shared Editor and apply() each change, so the new value is readable at once while
 * the disk write runs in the background. Getters return an empty string, or true for first run,
 * when nothing is stored. ApiClient reads the token and token type here on every request.
 */
package ir.bridatix.symaart.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import ir.bridatix.symaart.utils.AppController;

public class UserPreferences {

    private static UserPreferences instance = null;
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private UserPreferences() {
    }

    @SuppressLint("CommitPrefEdits")
    public static UserPreferences getInstance() {
        if (instance == null) {
            instance = new UserPreferences();
            preferences = AppController.getInstance().getApplicationContext()
                    .getSharedPreferences(
                            "UserConfig", Context.MODE_PRIVATE
                    );
            // One Editor is kept for the life of the process and reused by every setter.
            editor = preferences.edit();
        }
        return instance;
    }

    public void setToken(String token) {
        editor.putString(PrefKeys.authTokenKey, token).apply();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        editor.putBoolean(PrefKeys.isLoggedInKey, isLoggedIn)
                .apply();
    }

    /**
     * An empty result makes ApiClient leave out the Authorization-Token header.
     */
    public String getToken() {
        return preferences.getString(PrefKeys.authTokenKey, "");
    }

    public void setTokenType(String tokenType) {
        editor.putString(PrefKeys.tokenTypeKey, tokenType).apply();
    }

    public String getTokenType() {
        return preferences.getString(PrefKeys.tokenTypeKey, "");
    }

    public void setUserId(String userId) {
        editor.putString(PrefKeys.userIdKey, userId)
                .apply();
    }

    public String getUserId() {
        return preferences.getString(PrefKeys.userIdKey, "");
    }


    public void setFcmToken(String fcmToken) {
        editor.putString(PrefKeys.fcmTokenKey, fcmToken)
                .apply();
    }

    public String getDeviceGuid() {
        return preferences.getString(PrefKeys.deviceGuidKey, "");
    }

    public void setDeviceGuid(String token) {
        editor.putString(PrefKeys.deviceGuidKey, token)
                .apply();
    }

    public String getSecret() {
        return preferences.getString(PrefKeys.secretKey, "");
    }

    public void setSecret(String token) {
        editor.putString(PrefKeys.secretKey, token)
                .apply();
    }

    public void setPhoneNumber(String phoneNumber) {
        editor.putString(PrefKeys.phoneNumberKey, phoneNumber).apply();
    }
    public boolean isFirstRun() {
        return preferences.getBoolean(PrefKeys.firstRunKey, true);
    }
    public String getPhoneNumber() {
        return preferences.getString(PrefKeys.phoneNumberKey, "");
    }
    public void setPrice(String price) {
        editor.putString(PrefKeys.priceKey, price).apply();
    }


    /**
     * Prepends +98 even when no number is stored, so "" gives "+98".
     */
    public String getPhoneNumberWithPrefix() {
        return "+98" + preferences.getString(PrefKeys.phoneNumberKey, "");
    }

    public String getPrice() {
        return preferences.getString(PrefKeys.priceKey, "");
    }
    /**
     * After this, isFirstRun returns false until the flag is written again; clear() does not reset
     * it.
     */
    public void clearFirstRun(){
        editor.putBoolean(PrefKeys.firstRunKey,false).apply();
    }
    /**
     * Resets only the token, token type, push token and login flag. User id, device GUID, secret,
     * phone number, price and the first-run flag stay stored. Each setter applies on its own, so
     * this makes four separate writes.
     */
    public void clear() {
        setToken("");setTokenType("");setFcmToken("");
        setLoggedIn(false);
    }

}
