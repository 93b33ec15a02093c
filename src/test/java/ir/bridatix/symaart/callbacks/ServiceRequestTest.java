/*
 * Drives ServiceRequest with Retrofit calls and records whether the handler saw success or error,
 * as one string. The first test calls the shared test API server and checks that server exceptions
 * become fixed messages, or the server's msg otherwise. The second serves raw bodies from a local
 * JDK HttpServer: a reply whose exception is the key-not-found text still counts as success, while
 * an unparsable body or a stopped server both give the app's serverError string.
 */
package ir.bridatix.symaart.callbacks;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.Holder;
import ir.bridatix.symaart.model.AppConfig;
import ir.bridatix.symaart.network.model.ApiResponse;
import ir.bridatix.symaart.network.service.ContentApi;
import ir.bridatix.symaart.network.service.MainApi;
import ir.bridatix.symaart.utils.AppController;
import ir.bridatix.symaart.utils.JsonUtils;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;

public class ServiceRequestTest extends AppTestBase {
    private String result;

    /** Runs the call through ServiceRequest and returns what reached the handler: "ok <value>" or "error <text>". */
    private String execute(Call<ApiResponse> call) {
        // Cleared so that an answer from an earlier call cannot end the wait.
        result = null;
        new ServiceRequest().execute(new Holder<>(1), call, new ResponseHandler() {
            @Override
            public void onSuccess(Holder holder, JsonObject response) {
                result = "ok " + response;
            }

            @Override
            public void onError(Holder holder, String error) {
                result = "error " + error;
            }
        });
        // Waits up to 100 rounds of at least 50 ms, about five seconds, stopping as soon as a
        // handler sets result; a null return means neither handler ran.
        for (int i = 0; i < 100 && result == null; i++) idle(50);
        return result;
    }

    private static ContentApi content() {
        return ApiClient.getRetrofit().create(ContentApi.class);
    }

    /** MainApi of ApiClient's client, pointed at another host. */
    private static MainApi at(String baseUrl) {
        // newBuilder keeps the client and converters of ApiClient's Retrofit and swaps only the
        // base URL.
        return ApiClient.getRetrofit().newBuilder().baseUrl(baseUrl).build().create(MainApi.class);
    }

    @Test
    public void valueReachesOnSuccessAndExceptionsReachOnErrorAsMapped() {
        assertEquals("ok " + server.store().update, execute(ApiClient.getRetrofit().create(MainApi.class)
                .checkForUpdateAgain("", JsonUtils.toJson(new AppConfig()))));
        assertEquals("error سرویس مورد نظر پبدا نشد مجدد تلاش کنید",
                execute(content().getContentInOneServicePage("", "{\"videoId\":\"no-such-video\"}")));
        assertEquals("error امتیاز شما ثبت نشد لطفا مجدد تلاش نمایید",
                execute(content().setRate("", "{\"videoId\":\"101\",\"rate\":\"five\"}")));
        // any other exception shows the server's msg
        assertEquals("error خطا در پردازش درخواست", execute(content().setRate("", "{\"videoId\":\"101\"}")));
    }

    @Test
    public void givenKeyCountsAsSuccessAndBrokenRepliesOrNoServerGiveServerError() throws Exception {
        // A one-element array lets the handler lambda read a body that the test changes between
        // requests.
        String[] body = new String[1];
        // Port 0 lets the system pick a free port, which the URL below reads back.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            byte[] b = body[0].getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        String serverError = "error " + AppController.getInstance().getString(R.string.serverError);
        try {
            JsonObject env = new JsonObject(), reply = new JsonObject();
            env.addProperty("value", "{\"Status\":2}");
            env.addProperty("msg", "");
            env.addProperty("exception", "The given key was not present in the dictionary.");
            // The envelope is nested as a JSON string under myData, and value is itself a string
            // of JSON.
            reply.addProperty("myData", env.toString());
            body[0] = reply.toString();
            assertEquals("ok {\"Status\":2}", execute(at(url).getCreditRequest("", "{}")));
            // A myData that is not JSON cannot be parsed and must map to serverError.
            body[0] = "{\"myData\":\"<html>busy</html>\"}";
            assertEquals(serverError, execute(at(url).getCreditRequest("", "{}")));
        } finally {
            http.stop(0);
        }
        // Once stopped, the port refuses connections, so the request fails at the network level
        // and still maps to serverError.
        assertEquals(serverError, execute(at(url).getCreditRequest("", "{}")));
    }
}
