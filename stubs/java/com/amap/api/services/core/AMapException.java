package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's exception (com.amap.api.services.core).
 */
public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search could not reach its service. */
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1902;

    public AMapException(String message) {
        super(message);
    }
}
