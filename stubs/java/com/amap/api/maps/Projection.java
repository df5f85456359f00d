/*
 * Positions here are worked out as on a flat, north-up map, because the camera's tilt and bearing
 * never enter the arithmetic; the SDK's projection follows the camera's rotation and tilt.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Stand-in for the AMap SDK's projection (com.amap.api.maps): screen pixels to and from points,
 * in web Mercator with 256-pixel tiles, around the camera's target at the view's centre.
 */
public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /** The point's x at zoom 0, in pixels of a 256-pixel world. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    private double scale() {
        return Math.pow(2, camera.zoom);
    }

    public Point toScreenLocation(LatLng point) {
        double x = (worldX(point.longitude) - worldX(camera.target.longitude)) * scale() + width / 2.0;
        double y = (worldY(point.latitude) - worldY(camera.target.latitude)) * scale() + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(camera.target.longitude) + (point.x - width / 2.0) / scale();
        double y = worldY(camera.target.latitude) + (point.y - height / 2.0) / scale();
        double longitude = x / 256 * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / 256;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                new LatLngBounds(nearLeft, farRight));
    }
}
