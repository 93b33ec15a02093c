/*
 * Retrofit interface for one GET endpoint that lists services by category type. It sends its
 * arguments only as the myIV and myData query parameters and returns the ApiResponse envelope.
 */
package ir.bridatix.symaart.network.service;

import ir.bridatix.symaart.network.model.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryApi {
    @GET("authenticatedservice/getAllServiceByCategoryTypeId")
    Call<ApiResponse> getServicesByCategoryType(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );
}
