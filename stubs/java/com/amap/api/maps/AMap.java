package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's map (com.amap.api.maps). It draws no map: it keeps the camera and
 * the markers, lines, areas and circles added to it, moves the camera as asked (camera listeners
 * and callbacks hear of each move on the main thread) and shows the user's position from its
 * location source (by default the device's location service through AMapLocationClient).
 */
public class AMap {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private final List<Object> overlays = new ArrayList<>();
    private int nextId;

    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener touchListener;
    private InfoWindowAdapter infoWindowAdapter;
    private float downX;
    private float downY;
    private OnMyLocationChangeListener myLocationChangeListener;
    private LocationSource locationSource;
    private LocationSource activeSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean centredOnce;
    private Location myLocation;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    /**
     * A touch on the map's view: handed to the touch listener; a tap goes to the nearest shown
     * marker within 20 dp, else to a line within 10 dp, else to the map click listener.
     */
    void onTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < 10 * density()) {
            tap(event.getX(), event.getY());
        }
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private void tap(float x, float y) {
        Projection projection = getProjection();
        Marker nearest = null;
        double best = 20 * density();
        for (Object overlay : overlays) {
            if (overlay instanceof Marker && ((Marker) overlay).isVisible() && ((Marker) overlay).getPosition() != null) {
                Point p = projection.toScreenLocation(((Marker) overlay).getPosition());
                double d = Math.hypot(p.x - x, p.y - y);
                if (d <= best) {
                    best = d;
                    nearest = (Marker) overlay;
                }
            }
        }
        if (nearest != null && markerClickListener != null && markerClickListener.onMarkerClick(nearest)) {
            return;
        }
        if (polylineClickListener != null) {
            for (Object overlay : overlays) {
                if (overlay instanceof Polyline && near((Polyline) overlay, projection, x, y, 10 * density())) {
                    polylineClickListener.onPolylineClick((Polyline) overlay);
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    private static boolean near(Polyline line, Projection projection, float x, float y, float within) {
        List<LatLng> points = line.getPoints();
        for (int i = 1; i < points.size(); i++) {
            Point a = projection.toScreenLocation(points.get(i - 1));
            Point b = projection.toScreenLocation(points.get(i));
            double dx = b.x - a.x;
            double dy = b.y - a.y;
            double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / (dx * dx + dy * dy)));
            if (Math.hypot(a.x + t * dx - x, a.y + t * dy - y) <= within) {
                return true;
            }
        }
        return false;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The view of the marker's info window, from the adapter (nothing draws it). */
    public View infoWindowOf(Marker marker) {
        if (infoWindowAdapter == null) {
            return null;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        return window != null ? window : infoWindowAdapter.getInfoContents(marker);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, widthOf(), heightOf());
    }

    /** Metres a pixel at the camera's target. */
    public float getScalePerPixel() {
        return (float) (156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom));
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        // The duration is ignored in this stub: the camera jumps at once and the callback's
        // onFinish follows on the main thread. The AMap SDK animates over the given milliseconds
        // instead.
        animateCamera(update, callback);
    }

    public void animateCamera(CameraUpdate update, final CancelableCallback callback) {
        // The whole move is applied before the post, so onCameraChange is heard once per move,
        // with the final position. The SDK reports positions while the camera is still moving.
        camera = update.apply(camera, widthOf(), heightOf());
        final CameraPosition moved = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(moved);
                    cameraChangeListener.onCameraChangeFinish(moved);
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    private int widthOf() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int heightOf() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** Camera moves end at once, so there is none to stop. */
    public void stopAnimation() {
        // This drops every pending camera notice and callback without calling onCancel. The SDK's
        // stopAnimation calls onCancel on the running animation's callback.
        handler.removeCallbacksAndMessages(null);
    }

    private String nextId(String kind) {
        return kind + (nextId++);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, nextId("Marker"), options);
        overlays.add(marker);
        return marker;
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> markers = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (MarkerOptions option : options) {
            markers.add(addMarker(option));
            bounds.include(option.getPosition());
        }
        if (moveToCenter && !markers.isEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
        return markers;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, nextId("Polyline"), options);
        overlays.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, nextId("Polygon"), options);
        overlays.add(polygon);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, nextId("Circle"), options);
        overlays.add(circle);
        return circle;
    }

    /** Called by an overlay that is removed. */
    public void removeOverlay(Object overlay) {
        overlays.remove(overlay);
    }

    /** The highest z-index of the markers, for a marker put on top. */
    public float topZIndex() {
        float top = 0;
        for (Object overlay : overlays) {
            if (overlay instanceof Marker) {
                top = Math.max(top, ((Marker) overlay).getOptions().getZIndex());
            }
        }
        return top;
    }

    /** The shown markers inside the view. */
    public List<Marker> getMapScreenMarkers() {
        LatLngBounds bounds = getProjection().getVisibleRegion().latLngBounds;
        List<Marker> markers = new ArrayList<>();
        for (Object overlay : overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                if (marker.isVisible() && marker.getPosition() != null && bounds.contains(marker.getPosition())) {
                    markers.add(marker);
                }
            }
        }
        return markers;
    }

    public void clear() {
        overlays.clear();
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        // The flag is ignored here, and the shown position is not one of the overlays, so neither
        // call clears it. The SDK keeps the my-location overlay only when the flag is true.
        clear();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        centredOnce = false;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * On: the location source is activated and each position it gives is shown (the styles that
     * centre move the camera to it) and handed to the my-location listener. Off: it is deactivated.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (activeSource != null) {
            activeSource.deactivate();
            activeSource = null;
        }
        myLocationEnabled = enabled;
        if (!enabled) {
            return;
        }
        activeSource = locationSource != null ? locationSource : new DeviceLocationSource();
        activeSource.activate(new LocationSource.OnLocationChangedListener() {
            @Override
            public void onLocationChanged(Location location) {
                showMyLocation(location);
            }
        });
    }

    private void showMyLocation(Location location) {
        if (!myLocationEnabled || location == null) {
            return;
        }
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        boolean centres = type >= MyLocationStyle.LOCATION_TYPE_LOCATE && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        if (centres && !(type == MyLocationStyle.LOCATION_TYPE_LOCATE && centredOnce)) {
            centredOnce = true;
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    /** The view as it stands, for there is no map drawn under it. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap, 1);
    }

    /** Asks for a redraw of the view. */
    public void runOnDrawFrame() {
        view.postInvalidate();
    }

    public void reloadMap() {
        view.postInvalidate();
    }

    /** There are no map tiles to drop: a redraw is all that follows. */
    public void removecache() {
        view.postInvalidate();
    }

    void destroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
        overlays.clear();
    }

    /** The default location source: the device's location service at the style's interval. */
    private class DeviceLocationSource implements LocationSource {
        private AMapLocationClient client;

        @Override
        public void activate(final OnLocationChangedListener listener) {
            client = new AMapLocationClient(view.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            client.setLocationOption(option);
            client.setLocationListener(new com.amap.api.location.AMapLocationListener() {
                @Override
                public void onLocationChanged(com.amap.api.location.AMapLocation location) {
                    if (location.getErrorCode() == 0) {
                        listener.onLocationChanged(location);
                    }
                }
            });
            client.startLocation();
        }

        @Override
        public void deactivate() {
            if (client != null) {
                client.onDestroy();
                client = null;
            }
        }
    }
}
