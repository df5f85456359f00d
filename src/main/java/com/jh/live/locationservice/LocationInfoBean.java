package com.jh.live.locationservice;

public class LocationInfoBean {
    private int ErrorCode;

    public int getErrorCode() {
        return ErrorCode;
    }
    private String Longitude;

    public String getLongitude() {
        return Longitude;
    }
    private String Latitude;

    public String getLatitude() {
        return Latitude;
    }
}
