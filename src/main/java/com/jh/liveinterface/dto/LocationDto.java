/*
 * Caches a last known location: an AreaDto plus a latitude and longitude as doubles, each with a
 * getter and a setter.
 */
package com.jh.liveinterface.dto;

public class LocationDto {
    private AreaDto mCacheArea;

    public AreaDto getmCacheArea() {
        return mCacheArea;
    }

    public void setmCacheArea(AreaDto v) {
        this.mCacheArea = v;
    }
    /**
     * Doubles default to 0.0, so an unset cache reads as 0,0 rather than as missing.
     */
    private double mCacheLat;

    public double getmCacheLat() {
        return mCacheLat;
    }

    public void setmCacheLat(double v) {
        this.mCacheLat = v;
    }
    private double mCacheLng;

    public double getmCacheLng() {
        return mCacheLng;
    }

    public void setmCacheLng(double v) {
        this.mCacheLng = v;
    }
}
