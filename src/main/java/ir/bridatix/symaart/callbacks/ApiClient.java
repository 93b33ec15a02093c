/*
 * Builds the single Retrofit instance that the API interfaces are created from. Its OkHttp client
 * logs full request and response bodies and adds an Authorization-Token header from
 * UserPreferences whenever a token is stored. Connect, read and write each get 30 seconds. The
 * base URL comes from the system property api.base.url, with a built-in fallback when the property
 * is unset.
 */
package ir.bridatix.symaart.callbacks;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ir.bridatix.symaart.settings.UserPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ApiClient {
    private static Retrofit retrofit = null;
    /**
     * Builds the client on the first call and returns that same instance afterwards, so changing
     * api.base.url after the first call has no effect.
     */
    public static Retrofit getRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        if (retrofit == null) {
            // logging is added first so the token header is not written to the log
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .addInterceptor(new Interceptor() {
                             @Override
                             public Response intercept(Interceptor.Chain chain) throws IOException {
                                 Request.Builder requestBuilder = chain.request().newBuilder();
                                 // The token is read on every request, not at build time, so
                                 // logging in or clearing preferences changes the header without a
                                 // rebuild. An empty token sends no header. Otherwise the value is
                                 // the token type, a space, then the token: type "Bearer" and
                                 // token "abc" give "Bearer abc", and an empty type gives " abc".
                                 if (!UserPreferences.getInstance().getToken().equals(""))
                                     requestBuilder.addHeader("Authorization-Token", UserPreferences.getInstance().getTokenType() + " " + UserPreferences.getInstance().getToken());
                                 return chain.proceed(requestBuilder.build());
                             }
                         }
                    )
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "http://ws.media-portal.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
