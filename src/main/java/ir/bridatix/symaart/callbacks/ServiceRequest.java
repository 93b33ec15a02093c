/*
 * Runs a Retrofit call asynchronously and turns every outcome into a call on a ResponseHandler. A
 * 200 reply carries its payload as a JSON string in the data field. That string is parsed, and its
 * value, msg and exception fields are wrapped in a new ApiResponse. ErrorMessageMapper then
 * chooses between onSuccess with the value object and onError with a message. Transport failures,
 * other status codes and unparseable payloads all end in onError.
 */
package ir.bridatix.symaart.callbacks;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.network.model.ApiResponse;
import ir.bridatix.symaart.utils.AppController;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRequest {

    /**
     * Holds the ApiResponse built from the latest 200 reply. Each response replaces it, and it is
     * shared by every call run through this instance.
     */
    private ApiResponse lastResponse;

    /**
     * Returns at once; the handler is called later from Retrofit's callback.
     */
    public void execute(final Holder holder, final Call<ApiResponse> apiCall, final ResponseHandler handler) {
        apiCall.enqueue(new Callback<ApiResponse>() {
                 @Override
                 public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                     // Only a 200 is parsed. Any other status passes the body's message when
                     // Retrofit produced a body, and otherwise the generic server error string.
                     if (response.code() == 200) {
                         try {
                             // Example data {"value":"{\"a\":1}","msg":"","exception":"null"}
                             // gives value {"a":1} and success. A missing key, or a value that is
                             // not a JSON object, throws and lands in the catch.
                             JSONObject receivedObject = new JSONObject(response.body().getData());
                             JsonObject value;
                             // The value field is itself a string of JSON, and the text "null"
                             // becomes an empty object rather than JsonNull.
                             if (!receivedObject.getString("value").equals("null"))
                                 value = new JsonParser().parse(receivedObject.getString("value")).getAsJsonObject();
                             else
                                 value = new JsonObject();
                             lastResponse = new ApiResponse(value, receivedObject.getString("msg"), receivedObject.getString("exception"), holder);
                             // The try also covers both handler calls, so an exception thrown from
                             // onSuccess or onError is swallowed and followed by the server-error
                             // onError.
                             if (new ErrorMessageMapper().getErrorMessage(lastResponse).equals("OK")) {
                                 handler.onSuccess(holder, ServiceRequest.this.lastResponse.getResult());
                             } else {
                                 handler.onError(holder, new ErrorMessageMapper().getErrorMessage(lastResponse));
                             }
                             // Skips the fallback below once a handler call has finished without
                             // throwing.
                             return;
                         } catch (Exception e) {
                             // a response that cannot be parsed is reported as a server error below
                         }
                         handler.onError(holder, AppController.getInstance().getString(R.string.serverError));
                     } else if (response.body() != null)
                         handler.onError(holder, response.body().getMessage());
                     else
                         handler.onError(holder, AppController.getInstance().getString(R.string.serverError));
                 }

                 @Override
                 public void onFailure(Call<ApiResponse> call, Throwable t) {
                     // Network errors, timeouts and conversion failures arrive here, and their
                     // details are not passed on.
                     handler.onError(holder, AppController.getInstance().getString(R.string.serverError));
                 }
             }
        );
    }
}
