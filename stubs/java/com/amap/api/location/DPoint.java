package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's point (com.amap.api.location): a latitude and a longitude
 * in degrees.
 */
public class DPoint {

    private final double latitude;
    private final double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
