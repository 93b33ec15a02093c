/*
 * Retrofit interface for the home, search, bookmark, update, registration, suggestion and credit
 * endpoints, and for push message registration. The three ManageGCM calls post a body object that
 * Gson serializes to JSON. All other methods pass only myIV and myData as query parameters. Every
 * method returns a Call of the ApiResponse envelope, meant to be run through
 * ServiceRequest.execute.
 */
package ir.bridatix.symaart.network.service;

import ir.bridatix.symaart.fireBase.payload.TokenPayload;
import ir.bridatix.symaart.model.DeviceTokenRequest;
import ir.bridatix.symaart.network.model.ApiResponse;
import ir.bridatix.symaart.network.model.UserInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApi {
    /**
     * Posts a UserInfo whose device GUID and guest flag were read when it was built.
     */
    @POST("ManageGCM/GetUserGCMMessages")
    Call<ApiResponse> getUserGcmMessages(@Body UserInfo userInfo);

    @POST("ManageGCM/Register")
    Call<ApiResponse> registerGcm(@Body DeviceTokenRequest deviceTokenRequest);

    @POST("ManageGCM/Delivery")
    Call<ApiResponse> deliverGcm(@Body TokenPayload payload);

    /**
     * Paths mix authenticatedhome and authenticatedHome, and each is sent exactly as written.
     */
    @GET("authenticatedhome/newfirstPage")
    Call<ApiResponse> getNewFirstPage(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedHome/searchService")
    Call<ApiResponse> searchService(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedHome/searchVideoAndroid")
    Call<ApiResponse> searchVideo(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedHome/GetBookmarksOfAUserAndroid")
    Call<ApiResponse> getBookmarks(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    /**
     * checkForUpdate and checkForUpdateAgain share the same path and parameters, so they send
     * identical requests.
     */
    @GET("authenticatedhome/CheckForUpdateAndriod")
    Call<ApiResponse> checkForUpdate(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );
    /**
     * A POST that still carries its data in query parameters and sends no body.
     */
    @POST("authenticatedHome/InsertSuggestion")
    Call<ApiResponse> insertSuggestion(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedhome/CheckForUpdateAndriod")
    Call<ApiResponse> checkForUpdateAgain(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedhome/registerSubscriber")
    Call<ApiResponse> registerSubscriber(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedHome/SendRegisterVerifyCodeOtp")
    Call<ApiResponse> sendRegisterVerifyCode(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedHome/CheckVerifyCodeAndRegisterOtp")
    Call<ApiResponse> checkVerifyCodeAndRegister(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );

    @GET("authenticatedhome/GetCreditRequest")
    Call<ApiResponse> getCreditRequest(
            @Query("myIV")
                    String myIV,
            @Query("myData")
                    String myData
    );
}
