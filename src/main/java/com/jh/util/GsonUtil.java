package com.jh.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * JSON to and from objects. A text that is not JSON of the asked type throws JSONException; an
 * empty text gives null.
 */
public class GsonUtil {
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    public static String format(Object object) {
        return gson.toJson(object);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /** With serializeNulls false, fields that hold null are left out. */
    public static String toJson(Object object, boolean serializeNulls) {
        return serializeNulls ? gson.toJson(object) : new Gson().toJson(object);
    }

    public static String formatString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T parseMessage(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            throw new JSONException(e);
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return parseMessage(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            throw new JSONException(e);
        }
    }

    /**
     * A JSON text as a URL's query value.
     */
    public static String jsonToString(String json) {
        try {
            return URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text is not JSON of the asked type. */
    public static class JSONException extends RuntimeException {
        public JSONException(Throwable cause) {
            super(cause.getMessage(), cause);
        }
    }
}
