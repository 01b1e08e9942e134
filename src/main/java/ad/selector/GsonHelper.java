package ad.selector;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson helpers of the ad SDK. */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    /** Null, empty or only whitespace. */
    public static boolean isBlankString(String value) {
        return value == null || value.trim().length() == 0;
    }

    /** Parses JSON into the given type; null for blank or malformed text. */
    public static <T> T fromJsonType(String json, Type type) {
        if (isBlankString(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJsonString(Object value) {
        return GSON.toJson(value);
    }
}
