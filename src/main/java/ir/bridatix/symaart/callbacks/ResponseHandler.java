/*
 * Callback pair through which ServiceRequest hands each call's outcome back to the caller, along
 * with the caller's Holder.
 */
package ir.bridatix.symaart.callbacks;

import com.google.gson.JsonObject;

import ir.bridatix.symaart.base.Holder;

public interface ResponseHandler {
    void onSuccess(Holder holder, JsonObject response);
    void onError(Holder holder, String error);
}
