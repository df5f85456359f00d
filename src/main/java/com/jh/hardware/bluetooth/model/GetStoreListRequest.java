/*
 * Describes the visible map area as a centre point, a zoom level and the two opposite corners of
 * its box, north-east and south-west, with each point split into latitude and longitude doubles.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Asks for the stores inside the map's visible box at its zoom.
 */
public class GetStoreListRequest implements Serializable {
    private int Zoom;
    private double CenterLat;
    private double CenterLon;
    /**
     * The box needs both corners. For a view from latitude 30 to 31 and longitude 120 to 121,
     * NortheastLat is 31, NortheastLon 121, SouthwestLat 30 and SouthwestLon 120. Fields left
     * unset stay 0.0.
     */
    private double NortheastLat;
    private double NortheastLon;
    private double SouthwestLat;
    private double SouthwestLon;

    public int getZoom() {
        return Zoom;
    }

    public void setZoom(int zoom) {
        this.Zoom = zoom;
    }

    public double getCenterLat() {
        return CenterLat;
    }

    public void setCenterLat(double centerLat) {
        this.CenterLat = centerLat;
    }

    public double getCenterLon() {
        return CenterLon;
    }

    public void setCenterLon(double centerLon) {
        this.CenterLon = centerLon;
    }

    public double getNortheastLat() {
        return NortheastLat;
    }

    public void setNortheastLat(double northeastLat) {
        this.NortheastLat = northeastLat;
    }

    public double getNortheastLon() {
        return NortheastLon;
    }

    public void setNortheastLon(double northeastLon) {
        this.NortheastLon = northeastLon;
    }

    public double getSouthwestLat() {
        return SouthwestLat;
    }

    public void setSouthwestLat(double southwestLat) {
        this.SouthwestLat = southwestLat;
    }

    public double getSouthwestLon() {
        return SouthwestLon;
    }

    public void setSouthwestLon(double southwestLon) {
        this.SouthwestLon = southwestLon;
    }
}
