/*
 * Retrofit interface for service and content pages and for bookmarking, commenting and rating.
 * Each method sends only the myIV and myData query parameters to a GET endpoint relative to
 * ApiClient's base URL. It returns a Call that ServiceRequest.execute runs and unpacks.
 */
package ir.bridatix.symaart.network.service;

import ir.bridatix.symaart.network.model.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContentApi {
    @GET("authenticatedservice/GetServiceContentPage")
    Call<ApiResponse> getServiceContentPage(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("Content/GetContentInOneServicePage")
    Call<ApiResponse> getContentInOneServicePage(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    /**
     * The calls that change data, this one and the comment and rate calls, are still GET requests,
     * so their input travels in the URL.
     */
    @GET("authenticatedHome/bookmarkVideoAndroid")
    Call<ApiResponse> bookmarkVideo(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedservice/SetServiceCommentAndroid")
    Call<ApiResponse> setServiceComment(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedvideo/setRateAndroid")
    Call<ApiResponse> setRate(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );
}
