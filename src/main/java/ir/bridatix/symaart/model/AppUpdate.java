/*
 * Gson model of the latest-release details: version number, forced flag, download file address,
 * receive number and price. The @Expose marks only take effect if the Gson instance is configured
 * to require them.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdate {
    /*
    * مشخصات آخرین ورژن انتشار برنامه
    * */

    @Expose
    @SerializedName("version")
    private int version;
    @Expose
    @SerializedName("IsForced")
    private boolean forced;
    //آدرس فایل نصبی برای دریافت
    @Expose
    @SerializedName("FileAddress")
    private String fileAddress;
    @Expose
    @SerializedName("receive_number")
    private String receiveNumber;
    @Expose
    @SerializedName("Price")
    private String price;

    public int getVersion() {
        return version;
    }

    public boolean isForced() {
        return forced;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public String getReceiveNumber() {
        return receiveNumber;
    }

    public String getPrice() {
        return price;
    }
}
