/*
 * Converts between objects and JSON through one shared lenient Gson. fromJson turns the JsonObject
 * back into a string before mapping it onto the class.
 */
package ir.bridatix.symaart.utils;

import com.google.gson.JsonObject;

public class JsonUtils {

    private static final com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setLenient().create();

    public static <T> T fromJson(JsonObject jsonElement, Class<T> clazz) {
        return gson.fromJson(jsonElement.toString(), clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
