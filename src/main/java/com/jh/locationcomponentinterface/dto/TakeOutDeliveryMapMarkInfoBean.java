package com.jh.locationcomponentinterface.dto;

import android.view.View;

/**
 * A mark of a take-out delivery map (the shop, the user, the rider): where, and the view that
 * the map shows there (none for the map's centre).
 */
public class TakeOutDeliveryMapMarkInfoBean {
    private double latitude;
    private double longitude;
    private View view;

    public TakeOutDeliveryMapMarkInfoBean(double latitude, double longitude, View view) {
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
