package com.jh.qgp.utils;

import java.util.Collection;

public class DataUtils {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
