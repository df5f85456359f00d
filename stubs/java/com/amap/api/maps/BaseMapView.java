package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * The view of the AMap SDK stand-in's map (MapView and TextureMapView): a plain area that
 * holds its AMap and hands it the touches.
 */
public abstract class BaseMapView extends FrameLayout {

    private final AMap map;
    private static final String CAMERA = "amap_camera";

    BaseMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xF0));
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.onTouch(event);
        return true;
    }

    /** Puts the camera back where onSaveInstanceState left it. */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (camera != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    /** Drawing resumes (the stand-in draws only its background). */
    public void onResume() {
        setWillNotDraw(false);
        invalidate();
    }

    public void onPause() {
        setWillNotDraw(true);
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    public void onLowMemory() {
        map.removecache();
    }
}
