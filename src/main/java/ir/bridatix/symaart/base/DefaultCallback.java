/*
 * Implements ResponseHandler with empty success and error callbacks, so a subclass can override
 * just the one it needs.
 */
package ir.bridatix.symaart.base;

import com.google.gson.JsonObject;

import ir.bridatix.symaart.callbacks.ResponseHandler;

public class DefaultCallback implements ResponseHandler {
    @Override
    public void onSuccess(Holder holder, JsonObject response) {

    }

    @Override
    public void onError(Holder holder, String error) {

    }
}
