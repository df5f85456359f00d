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
        return GsonUtil.parseMessage(json, clazz);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonUtil.fromJson(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return GsonUtil.parseList(json, clazz);
    }
}
