package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's circle settings (com.amap.api.maps.model).
 */
public final class CircleOptions {

    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Fill colour, stroke colour and stroke width are only stored here, with no getter to read
     * them back, while the SDK's CircleOptions returns them and draws the circle with them.
     */
    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
