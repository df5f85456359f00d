package com.jh.amapcomponent.mapgroup.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Map area helpers.
 */
public class MapUtils {

    private static final double KM_PER_DEGREE = 111.32;

    /**
     * The box that reaches the distance (in km) from the centre on each side.
     */
    public static LatLngBounds getLatLngBounds(LatLng center, float distance) {
        double dLat = distance / KM_PER_DEGREE;
        double dLng = distance / (KM_PER_DEGREE * Math.max(0.01, Math.cos(Math.toRadians(center.latitude))));
        return new LatLngBounds(new LatLng(center.latitude - dLat, center.longitude - dLng),
                new LatLng(center.latitude + dLat, center.longitude + dLng));
    }
}
