/*
 * Wraps GsonUtil's format and parse calls and rethrows parse failures as this class's own
 * JSONException. That type extends GsonUtil.JSONException, so callers catching either type still
 * catch them.
 */
package com.jh.jhjsoncom.util;

import com.jh.util.GsonUtil;

import java.util.List;

/**
 * Hands on to com.jh.util.GsonUtil.
 */
public class GsonUtils {

    public static String format(Object object) {
        return GsonUtil.format(object);
    }

    public static <T> T parseMessage(String json, Class<T> clazz) {
        try {
            return GsonUtil.parseMessage(json, clazz);
        } catch (GsonUtil.JSONException e) {
            throw new JSONException(e);
        }
    }

    /**
     * Same as parseMessage under another name, with the same rewrapping of failures.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return parseMessage(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        try {
            return GsonUtil.parseList(json, clazz);
        } catch (GsonUtil.JSONException e) {
            throw new JSONException(e);
        }
    }

    public static class JSONException extends GsonUtil.JSONException {
        public JSONException(Throwable cause) {
            super(cause);
        }
    }
}
