/*
 * Carries a position and a name to match, each as a string with its own setter; any field left
 * unset stays null.
 */
package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The stores whose name matches, around a position.
 */
public class ReqGetScanStoreList {
    private String Latitude;
    private String Longitude;
    private String Name;

    public void setLatitude(String latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.Longitude = longitude;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
