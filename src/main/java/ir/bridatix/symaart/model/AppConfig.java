/*
 * Gson-serialized startup payload carrying a fixed version number and a fixed market type string.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.SerializedName;

public class AppConfig {
    /*
    * ارسال لوازم راه اندازی برنامه
    * */

    @SerializedName("version")
    private int version = 34;
    @SerializedName("marketType")
    private String marketType = "1019";
}
