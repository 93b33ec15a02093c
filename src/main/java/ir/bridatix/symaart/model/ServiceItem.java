/*
 * Gson model for one service tile shown by ServiceAdapter: id, name, description, thumbnail path
 * and content type.
 */
package ir.bridatix.symaart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceItem {

    /*
    * مشخصات یک سرویس
    * */

    @Expose
    @SerializedName("serviceID")
    private String serviceId;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;
    @Expose
    @SerializedName("serviceDescription")
    private String serviceDescription;
    /**
     * May be null or empty; ServiceAdapter then clears the tile's image instead of loading.
     */
    @Expose
    @SerializedName("serviceThumbpath")
    private String serviceThumbPath;

    /**
     * Kept as a short to match ItemClickListener.onItemClick; ServiceAdapter draws a marker only
     * for values 1 to 3.
     */
    @Expose
    @SerializedName("ContentType_ID")
    private short contentTypeId;

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceThumbPath() {
        return serviceThumbPath;
    }

    public short getContentTypeId() {
        return contentTypeId;
    }
}
