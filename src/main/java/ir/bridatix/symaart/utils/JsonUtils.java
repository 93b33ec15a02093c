package ir.bridatix.symaart.utils;

import com.google.a.o;

public class JsonUtils {

    private static final com.google.a.f gson = new com.google.a.g().a().b();

    public static <T> T fromJson(o jsonElement, Class<T> clazz) {
        return gson.a(jsonElement.toString(), clazz);
    }

    public static String toJson(Object object) {
        return gson.a(object);
    }
}
