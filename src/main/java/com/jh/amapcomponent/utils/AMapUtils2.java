/*
 * Takes the component's own LatLng list and returns, as the map library's LatLng, the centre of
 * the box that bounds the points.
 */
package com.jh.amapcomponent.utils;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Map point helpers.
 */
public class AMapUtils2 {

    /**
     * The centre of the box around the points; (0, 0) for none.
     */
    public static LatLng getCenterLatLng(List<com.jh.amapcomponent.dto.LatLng> points) {
        // A null or empty list returns (0, 0).
        if (points == null || points.isEmpty()) {
            return new LatLng(0, 0);
        }
        // The extreme start values make the first point set all four edges.
        double south = Double.MAX_VALUE, north = -Double.MAX_VALUE, west = Double.MAX_VALUE, east = -Double.MAX_VALUE;
        for (com.jh.amapcomponent.dto.LatLng point : points) {
            south = Math.min(south, point.getLat());
            north = Math.max(north, point.getLat());
            west = Math.min(west, point.getLon());
            east = Math.max(east, point.getLon());
        }
        // This is the box midpoint, not the mean of the points: latitudes 30 and 32 with
        // longitudes 120 and 121 give (31, 120.5).
        return new LatLng((south + north) / 2, (west + east) / 2);
    }
}
