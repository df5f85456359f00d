/*
 * Carries one location fix as immutable values: an error code, a longitude and a latitude.
 */
package com.jh.wmenucompoent.locationservice.bean;

/**
 * A position fix; errorCode is 0 for a good fix.
 */
public class LocationInfoBean {
    private final int errorCode;
    private final double longitude;
    private final double latitude;

    /**
     * LocationServiceHelper builds error fixes with code -1 and zero coordinates, and it reports a
     * fix only when the code is 0.
     */
    public LocationInfoBean(int errorCode, double longitude, double latitude) {
        this.errorCode = errorCode;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
