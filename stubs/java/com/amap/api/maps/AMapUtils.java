package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap map SDK's utilities (com.amap.api.maps): the distance between two points.
 */
public class AMapUtils {

    /** The distance on the ground between the two points, in metres. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }
}
