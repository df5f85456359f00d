package com.jh.locationcomponentinterface.dto;

/**
 * One point of a dining car's track, as the server sends it.
 */
public class DiningCarTrackBean {
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
