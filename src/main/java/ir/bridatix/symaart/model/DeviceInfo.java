/*
 * Device description sent as JSON. Every field is taken from android.os.Build, or computed, when
 * the object is created, and the class has no getters.
 */
package ir.bridatix.symaart.model;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * The IMEI string is "35" followed by the last digit of each of 13 Build string lengths, then the
 * current epoch milliseconds. Every + after the string literal appends text, so a BOARD length of
 * 12 adds "2", and the timestamp makes each new instance differ.
 */
public class DeviceInfo {
    /*
    * مشخصات سخت افزاری دستگاه
    * */

    // pseudo IMEI built from the lengths of build properties and the current time
    @Expose
    @SerializedName("IMEI")
    private String imei = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
        Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
        Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
        Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
        Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
        Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
        Build.USER.length() % 10 +  Calendar.getInstance().getTimeInMillis();
    @Expose
    @SerializedName("name")
    private String name = "testUser";
    @Expose
    @SerializedName("brand")
    private String brand = Build.BRAND;
    @Expose
    @SerializedName("device")
    private String device = Build.DEVICE;
    @Expose
    @SerializedName("model")
    private String model = Build.MODEL;
    @Expose
    @SerializedName("product")
    private String product = Build.PRODUCT;
    @Expose
    @SerializedName("release")
    private String release = Build.VERSION.RELEASE;
    @Expose
    @SerializedName("incremental")
    private String incremental = Build.VERSION.INCREMENTAL;
    @Expose
    @SerializedName("sdk")
    private int sdk = Build.VERSION.SDK_INT;
}
