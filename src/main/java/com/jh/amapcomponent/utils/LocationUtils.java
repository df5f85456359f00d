/*
 * Passes the map's location-permission query and check straight through to the location
 * component's LocationUtils.
 */
package com.jh.amapcomponent.utils;

import android.app.Activity;
import android.content.Context;

/**
 * The map's permission checks; the location component's LocationUtils does them.
 */
public class LocationUtils {

    /**
     * Adds nothing to the component's callback, so an instance of it can be handed directly to the
     * component's check.
     */
    public interface OnCheckPromiss extends com.jh.amaplocationcomponent.location.LocationUtils.OnCheckPromiss {
    }

    public static String getLocationPermission(Context context) {
        return com.jh.amaplocationcomponent.location.LocationUtils.getLocationPermission(context);
    }

    public static void checkLocationPermission(Activity activity, OnCheckPromiss promiss) {
        com.jh.amaplocationcomponent.location.LocationUtils.checkLocationPermission(activity, promiss);
    }
}
