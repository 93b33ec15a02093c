/*
 * Carries one server reply. Gson fills data from myData for the outer envelope. ServiceRequest
 * builds a second instance through the constructor from the parsed inner value, msg and exception,
 * plus the caller's Holder.
 */
package ir.bridatix.symaart.network.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.symaart.base.Holder;

public class ApiResponse {
    @SerializedName("myData")
    private String data;
    @SerializedName("value")
    private JsonElement value = new JsonObject();
    @SerializedName("msg")
    private String message;
    @SerializedName("exception")
    private String exception;
    private Holder request;

    public ApiResponse(JsonObject value, String msg, String exception, Holder request) {
        this.value = value;
        this.message = msg;
        this.exception = exception;
        this.request = request;
    }

    /**
     * Never returns null: a null value or JsonNull gives a fresh empty object. Anything else is
     * cast, so an array or primitive value throws ClassCastException here.
     */
    public JsonObject getResult() {
        JsonObject result = new JsonObject();
        if (value != null)
            return value instanceof JsonNull ? new JsonObject() : (JsonObject) value;
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getException() {
        return exception;
    }

    public String getData() {
        return data;
    }

    public Holder getRequest() {
        return request;
    }
}
