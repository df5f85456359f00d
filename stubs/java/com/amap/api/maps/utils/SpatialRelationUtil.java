package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for the AMap SDK's geometry helper (com.amap.api.maps.utils).
 */
public class SpatialRelationUtil {

    /**
     * The point of the line nearest to the given point, with the index of the vertex that starts
     * its segment (plane geometry on degrees, as for short distances).
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        Pair<Integer, LatLng> best = new Pair<>(0, points.get(0));
        double bestDistance = distance(points.get(0), point);
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double dx = b.longitude - a.longitude;
            double dy = b.latitude - a.latitude;
            double t = dx == 0 && dy == 0 ? 0 : ((point.longitude - a.longitude) * dx + (point.latitude - a.latitude) * dy) / (dx * dx + dy * dy);
            t = Math.max(0, Math.min(1, t));
            LatLng nearest = new LatLng(a.latitude + t * dy, a.longitude + t * dx);
            double d = distance(nearest, point);
            if (d < bestDistance) {
                bestDistance = d;
                best = new Pair<>(i, nearest);
            }
        }
        return best;
    }

    private static double distance(LatLng a, LatLng b) {
        return Math.hypot(a.latitude - b.latitude, a.longitude - b.longitude);
    }
}
