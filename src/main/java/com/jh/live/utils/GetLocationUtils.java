package com.jh.live.utils;

import com.jh.amaplocationcomponent.location.LocationUtils;

/**
 * The last position that the location component fixed, for requests of stores near the user.
 */
public class GetLocationUtils {
    private static final GetLocationUtils instance = new GetLocationUtils();

    public static GetLocationUtils getInstance() {
        return instance;
    }

    public float getLastLatitude() {
        return LocationUtils.getInstance().getLastLatitude();
    }

    public float getLastLongitude() {
        return LocationUtils.getInstance().getLastLongitude();
    }
}
