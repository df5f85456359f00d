package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

import java.util.ArrayList;

/**
 * Stand-in for the AMap SDK's marker (com.amap.api.maps.model): a point on the map, kept by the
 * map that added it; nothing is drawn.
 */
public final class Marker {

    private final AMap map;
    private final String id;
    private final MarkerOptions options;
    private Object object;
    private Animation animation;
    private Animation.AnimationListener animationListener;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(AMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    /**
     * The pixel is turned into a LatLng once, so the marker then moves with the map, while in the
     * SDK a marker placed by pixels stays fixed at that screen point as the camera moves.
     */
    public void setPositionByPixels(int x, int y) {
        options.position(map.getProjection().fromScreenLocation(new Point(x, y)));
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTitle(String title) {
        options.title(title);
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        options.icons(null);
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        options.icons(icons);
    }

    public void setPeriod(int period) {
        options.period(period);
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setToTop() {
        options.zIndex(map.topZIndex() + 1);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        animation.run(animationListener);
        return true;
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public void showInfoWindow() {
        map.infoWindowOf(this);
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        removed = true;
        map.removeOverlay(this);
    }

    public void destroy() {
        remove();
    }

    public boolean isRemoved() {
        return removed;
    }
}
