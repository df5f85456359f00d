package com.jh.locationcomponentinterface.dto;

import android.view.View;

/**
 * A point of a map: where, and the view that the map marks it with (none for a plain point,
 * such as a corner of a polygon or the map's centre).
 */
public class ShowMapMarkInfoItemPointBean {
    private double latitude;
    private double longitude;
    private View view;

    public ShowMapMarkInfoItemPointBean(double latitude, double longitude, View view) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.view = view;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public View getView() {
        return view;
    }
}
