package com.jh.util;

import java.util.UUID;

/**
 * New unique ids, for names of files and records.
 */
public class GUID {

    public static String getGUID() {
        return UUID.randomUUID().toString();
    }
}
