package ir.bridatix.symaart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying the device's id in the system.
 */
public class DeviceGuid {

    /*
    * ارسال مشخصات سخت افزاری و دریافت ای دی دستگاه در سیستم
    * */

    @Expose
    @SerializedName("deviceGUID")
    private String deviceGuid;

    public String getDeviceGuid() {
        return deviceGuid;
    }
}
