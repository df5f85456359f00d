/*
 * Hosts an AMap TextureMapView and draws model-driven markers, area polygons, risk polylines,
 * circles and animated tracks on it. Clicks, touches and camera moves come back to this fragment,
 * which passes them on to callbacks the caller has set. Data reaches the map through setMapData
 * (replace) or addMapData (append), which start a MyTask. The task builds marker and polygon
 * options in setMapListData or setMapListData_Marks, then hands them to drawPolygons and
 * startMarkerAnimation, which fill pPolygonMap and mapScreenMarkers. Marker titles take the form
 * "id@@index", where index points into datas, and the click and refresh code splits titles to find
 * the view for each marker. setAmapLevelUtils and getMapIconView must run before data loads or
 * taps arrive, because those paths use amapLevelUtils and viewCallBack directly.
 */
package com.jh.amapcomponent.mapgroup.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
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
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jh.amapcomponent.mapconfig.bean.AreaStateBean;
import com.jh.amapcomponent.mapgroup.impl.MapViewImpl;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.mapgroup.utils.FrameAnimationUtils;
import com.jh.amapcomponent.mapgroup.utils.MapUtils;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.utils.AMapUtils2;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.amapcomponent.utils.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.application.PublicApplication;
import com.jh.common.threadpool.ThreadPoolManager;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.location.LocationService;
import com.jh.permission.JHPermission;
import com.jh.util.DensityUtil;
import com.jh.util.GsonUtil;
import com.jh.util.LogUtil;
import com.jh.util.NetUtils;
import com.pelmedor.commonlib.amapcomponent.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The fragment is its own listener for most map events: setMapConfig registers the click, marker,
 * polyline, camera and touch callbacks, initLocation registers the location source,
 * setInfoWindowListener registers the info window adapter, and moveToCenter passes it as the
 * camera callback.
 */
public class PublicMapFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.OnPolylineClickListener, AMap.OnMapClickListener
        , AMap.OnCameraChangeListener, AMap.OnMapTouchListener, MapViewImpl, AMap.OnMyLocationChangeListener, AMap.InfoWindowAdapter
        , LocationSource, AMapLocationListener, AMap.CancelableCallback{
    /**
     * Taken from mapView in onCreateView and null before then; most methods call it without a null
     * check, so they need the view to exist first.
     */
    private AMap aMap;
    private TextureMapView mapView;
    private OnLoadDataListener mOnLoadDataListener;
    private AmapLevelUtils amapLevelUtils;
    private MapRiskListener mapRiskListener;
    private MapListner mapListner;
    /**
     * Read only by setMapConfig; changing it later has no effect on a map that is already
     * configured.
     */
    private boolean allGesturesEnabled = true;
    private GeocodeSearch geocoderSearch;
    /**
     * The marker from the last accepted marker tap. onMapClick hides its info window so a tap on
     * empty map closes it.
     */
    private Marker mCurrentInfoWindowMarker;
    private MapViewImpl.GetViewCallBack viewCallBack;
    public AMap.OnMyLocationChangeListener myLocationChangeListener;
    /**
     * Keyed by the annotation code, by "9_9_9", or for role admins by "communityCode@i".
     * handlerPolygon iterates these entries to decide whether a map tap fell inside an area.
     */
    private Map<String, Polygon> pPolygonMap = new HashMap<>();
    /**
     * Every polygon on the map, also those whose key a later polygon took over in pPolygonMap.
     */
    private List<Polygon> pPolygons = new ArrayList<>();
    int z = 0;
    /**
     * Maps a polyline id to the model's mark id, so onPolylineClick can report which record was
     * tapped.
     */
    HashMap<String, String> polyLineData = new HashMap<>();
    /**
     * Polylines drawn for mark type 2. onCameraChange rescales their width, and each
     * setMapListData call removes them from the map before drawing.
     */
    List<Polyline> polylineRisk = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Scratch list that startMarkerAnimation rebuilds on every load and also uses as its lock; its
     * contents are copied into mapScreenMarkers at the end.
     */
    CopyOnWriteArrayList<Marker> mapScreenMarkersCurrent = new CopyOnWriteArrayList<>();


    /**
     * Fragments recreated by the system go through the no-argument constructor, so a recreated
     * instance has a null mapListner and gestures enabled.
     */
    public PublicMapFragment(MapListner mapListner) {
        this.mapListner = mapListner;
    }

    public PublicMapFragment(boolean allGesturesEnabled) {
        this.allGesturesEnabled = allGesturesEnabled;
    }

    public PublicMapFragment() {
    }


    /**
     * Holds 1 or 2; setMapChange(LatLng, float) flips it on each call that has areas or risk lines
     * to toggle between.
     */
    public int getChangeType_grilmap() {
        return changeType_grilmap;
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers affect polygon
     * hit-testing.
     */
    public Map<String, Polygon> getpPolygonMap() {
        return pPolygonMap;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }

    public void setPolylines(List<Polyline> polylines) {
        this.polylines = polylines;
    }

    /**
     * When true, the first load skips the automatic zoom to 18 and recentre on the first area in
     * setMapListData and drawPolygons.
     */
    public void setInitLevel(boolean initLevel) {
        isInitLevel = initLevel;
    }


    /**
     * Length in milliseconds of one pulse in both startMySlefMarkerAnimation variants.
     */
    private int duration = 1800;
    /**
     * Inflated once and returned again on later onCreateView calls, so the same TextureMapView and
     * AMap survive view recreation.
     */
    private View mapLayout;
    /**
     * Set at the end of setMapConfig; onCreateView checks it so listeners and UI settings are
     * applied once per instance.
     */
    private boolean isSetMapConfig = false;
    private boolean isInitLevel = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Passes the request straight to AMap; the listener receives the image asynchronously.
     */
    public void getMapScreenShot(AMap.OnMapScreenShotListener listener) {
        aMap.getMapScreenShot(listener);
    }

    public void setMapRiskListener(MapRiskListener mapRiskListener) {
        this.mapRiskListener = mapRiskListener;
    }

    public void setMapListener(MapListner mapListner) {
        this.mapListner = mapListner;
    }

    public void setAmapLevelUtils(AmapLevelUtils amapLevelUtils) {
        this.amapLevelUtils = amapLevelUtils;
    }

    /**
     * Applies the gesture setting, hides the zoom buttons and turns off tilt and rotate gestures,
     * then registers this fragment for taps, camera moves and touches. It runs only after location
     * permission is confirmed, either directly or from the permission callback.
     */
    private void setMapConfig() {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(allGesturesEnabled);
        uiSettings.setZoomControlsEnabled(false);

        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-50);


        //地图点击事件
        aMap.setOnPolylineClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
        // onInitFinish is fired after the listeners are in place, so a caller that loads data at
        // that point gets working click handling.
        if (mapListner != null) {
            mapListner.onInitFinish();
        }
        isSetMapConfig = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("mapdebug", "onCreateView: publicmapfragment" );

        // Sent with a receiver permission from LocationUtils, so only receivers holding that
        // permission get it; onDestroy sends the same broadcast.
        Intent intent_location_send = new Intent("com.jh.amapcomponent.LOCATION_SEND");
        getActivity().sendBroadcast(intent_location_send, LocationUtils.getLocationPermission(getActivity()));
        //开启硬件加速
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        try {
            // Only the first call inflates and calls mapView.onCreate; later calls reuse the
            // existing layout and map.
            if (mapLayout == null) {
                mapLayout = inflater.inflate(R.layout.fragment_public_map, null);
                mapView = mapLayout.findViewById(R.id.mapview);
                mapView.onCreate(savedInstanceState);
                if (aMap == null) {
                    aMap = mapView.getMap();
                } else {
                    if (mapLayout.getParent() != null)
                        ((ViewGroup) mapLayout.getParent()).removeView(mapLayout);
                }
            }

            //地图变更Polylines
            polylines = new ArrayList<>();
            smoothMoveMarkers = new ArrayList<>();

            if (aMap != null){
                // Clears the map cache, reloads the map and requests a frame, so a reattached map
                // view redraws from scratch.
                aMap.removecache();
                aMap.reloadMap();
                aMap.runOnDrawFrame();

                if (!isSetMapConfig) {
                    // Both coarse and fine location must be granted for setMapConfig to run at
                    // once.
                    boolean boos = JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
                    if (boos) {
                        setMapConfig();
                    } else {
                        // Without permission, the request is launched 1500 ms later. The Kotlin
                        // callback calls setMapConfig after the user grants access, and returns
                        // null because Function0 must return Unit.
                        mapView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PermissionLauncher.INSTANCE.launch(new WeakReference<>(getContext()), new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        //用户进行授权
                                        setMapConfig();
                                        return null;
                                    }
                                });
                            }
                        }, 1500);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during setup is only printed, and the method still returns mapLayout,
            // which may be null if inflation failed.
            e.printStackTrace();
        }

        return mapLayout;
    }


    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView needs the host lifecycle passed on; onPause, onDestroy and
        // onSaveInstanceState do the same.
        mapView.onResume();
    }

    /**
     * 返回当前缩放等级
     *
     * @return
     */
    @Override
    public float getCurrentZoom() {
        return aMap.getCameraPosition().zoom;
    }

    /**
     * 设置当前缩放等级
     */
    @Override
    public void setCurrentZoom(float zoomLevel) {
        // Jumps straight to the zoom level without animation; onMarkerClick and the first-load
        // code call it before panning.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    /**
     * 视图移动监听
     */
    private AMap.OnCameraChangeListener cameraChangeListener;
    public void setOncameraChangeLisener(AMap.OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    /**
     * After this call, every info window shown asks getInfoWindow for its view, which needs
     * infoWindowCallBack to be set.
     */
    public void setInfoWindowListener() {
        if (aMap != null) {
            aMap.setInfoWindowAdapter(this);
        }
    }

    public void setmCurrentMarker(Marker mCurrentMarker) {
        this.mCurrentMarker = mCurrentMarker;
    }

    private MyLocationStyle myLocationStyle;

    /**
     * Sets a 2000 ms location interval, a custom icon and a transparent accuracy circle. It
     * registers this fragment as the LocationSource, so AMap calls activate and deactivate. The
     * tracking mode follows the location without recentring the map.
     */
    public void initLocation() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_info_location));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);

        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);

        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);

        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Same setup as initLocation(), but the caller chooses the MyLocationStyle tracking mode.
     */
    public void initLocation(int locationType) {
        Log.e("mapdebug", "initLocation: 2222" );
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_info_location));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);

        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);

        myLocationStyle.myLocationType(locationType);

        aMap.setMyLocationStyle(myLocationStyle);

    }

    /**
     * Same as initLocation(int), plus a flag that shows or hides the location marker.
     */
    public void initLocation(int locationType, boolean isShow) {
        Log.e("mapdebug", "initView: initLocation" );
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_info_location));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);

        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
        myLocationStyle.showMyLocation(isShow);

        myLocationStyle.myLocationType(locationType);

        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops and destroys the location client; the next activate builds a new one.
        deactivate();
        Log.e("mapdebug", "onPause: " );
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        Intent intent_location_send = new Intent("com.jh.amapcomponent.LOCATION_SEND");
        getActivity().sendBroadcast(intent_location_send, LocationUtils.getLocationPermission(getActivity()));
        // The client is usually already null here, because onPause called deactivate.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private Animation animation;

    /**
     * Plays a 500 ms linear scale from 0 to 1 so new markers grow into place. One Animation
     * instance is created lazily and shared by every marker.
     */
    private void startGrowAnimation(Marker marker) {
        if (marker != null) {
            if (animation == null) {
                animation = new ScaleAnimation(0, 1, 0, 1);
                animation.setInterpolator(new LinearInterpolator());
                //整个动画所需要的时间
                animation.setDuration(500);
            }
            //设置动画
            marker.setAnimation(animation);
            //开始动画
            marker.startAnimation();

        }

    }


    /**
     * Above zoom 18 the risk line width grows in step with zoom, for example zoom 20 gives
     * 20/18*2.5*5 ≈ 13.9 dp. At 18 or below it stays at 5 dp, so the width jumps from 5 dp to just
     * over 12.5 dp once zoom passes 18.
     */
    @Override
    public void onCameraChange(CameraPosition position) {

        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
        }
        if (position.zoom > 18) {
            for (int i = 0; i < polylineRisk.size(); i++) {
                polylineRisk.get(i).setWidth(DensityUtil.dip2px(PublicApplication.getInstance(), position.zoom / 18f * 2.5f * 5));
            }
        } else {
            for (int i = 0; i < polylineRisk.size(); i++) {
                polylineRisk.get(i).setWidth(DensityUtil.dip2px(PublicApplication.getInstance(), 5));
            }
        }
    }

    public void setOnCameraChangeFinish(OnMapChangeFinish finish) {
        this.chageFinish = finish;
    }

    private OnMapChangeFinish chageFinish;

    /**
     * Fired from onCameraChangeFinish with the final camera position, after the first-level
     * bookkeeping.
     */
    public interface OnMapChangeFinish {
        void onMapChangeFinish(CameraPosition position);

    }

    /**
     * Appends to the current data; setMapData replaces it. Both go through setMapDataThread.
     */
    public void addMapData(List<MapModel> models) {
        setMapDataThread(true, models);
    }

    public void stopAnimaCamera() {
        if (aMap != null) {
            aMap.stopAnimation();
        }
    }


    /**
     * Set by activate and cleared by deactivate; onLocationChanged passes fixes on only while it
     * is set.
     */
    OnLocationChangedListener mListener;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            com.jh.amaplocationcomponent.location.LocationUtils.setMapLocationOption(mLocationOption);
            mLocationOption.setInterval(2000);
            mLocationOption.setOnceLocation(true);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Log.e("mapdebug", "onLocationChanged: " );
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }


    /**
     * 我的位置变化监听
     *
     * @param listener
     */
    public void setMyLocationChangeListener(AMap.OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }


    /**
     * startMoveLocationAndMap, startChangeLocation and MyCancelCallback act on this marker only
     * when it is non-null.
     */
    Marker locationMarker;
    boolean animalMove = true;
    /**
     * Set from the first risk line's first vertex or the first polygon's centre during a load. It
     * is the target of the initial recentre and one side of the toggle in setMapChange(LatLng,
     * float).
     */
    private LatLng firstGrilLatLng;

    /**
     * Pins the location marker to its current screen pixel so it stays still while the camera pans
     * for 1000 ms. myCancelCallback then moves it to latLng.
     */
    private void startMoveLocationAndMap(LatLng latLng) {
        if (projection == null) {
            projection = aMap.getProjection();
        }
        if (locationMarker != null && projection != null) {
            LatLng mMarkerLatlng = locationMarker.getPosition();
            Point screenPosition = aMap.getProjection().toScreenLocation(mMarkerLatlng);
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }
        myCancelCallback.setTargetLatlng(latLng);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 1000, myCancelCallback);
    }


    /**
     * Animates to latLng at zoom 16 with no tilt or bearing; this fragment's empty onFinish and
     * onCancel receive the result.
     */
    private void moveToCenter(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng
                , 16, 0, 0))
                , this);
    }

    /**
     * Moves the marker only when its position differs, which avoids redundant updates for repeated
     * equal fixes.
     */
    private void startChangeLocation(LatLng latLng) {
        if (locationMarker != null) {
            LatLng mMarkerLatlng = locationMarker.getPosition();
            if (mMarkerLatlng == null || !mMarkerLatlng.equals(latLng)) {
                locationMarker.setPosition(latLng);
            }
        }
    }

    Projection projection;

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }


    /**
     * Both finish and cancel place the marker at the target, so an interrupted pan still leaves it
     * at the new location.
     */
    class MyCancelCallback implements AMap.CancelableCallback {
        LatLng targetLatlng;

        public void setTargetLatlng(LatLng latlng) {
            this.targetLatlng = latlng;
        }

        @Override
        public void onFinish() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }

        @Override
        public void onCancel() {

            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }

        }
    }

    MyCancelCallback myCancelCallback = new MyCancelCallback();

    //TODO 地图改变结束回调
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Runs once after zoomToSpan armed it on a new-street map. The zoom reached becomes the
        // minimum level, and the range up to 20 is split across the level count; for example a
        // minimum of 12 with 4 levels gives (20-12)/4 = 2 zoom steps per level.
        if (isFristChangeLevel) {
            isFristChangeLevel = false;
            amapLevelUtils.setMinMapLevel(position.zoom);
            float parts = (20f - amapLevelUtils.getMinMapLevel()) / amapLevelUtils.getCountLevel();
            amapLevelUtils.setOneLevelPart(parts);
        }
        if (chageFinish != null) {
            chageFinish.onMapChangeFinish(position);
        }
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(position);
        }
    }

    private boolean isFristChangeLevel = false;

    private MapViewImpl.OnMapClickOutsideLisener onClickViewOutSide;

    public void setMapOutSideLisener(MapViewImpl.OnMapClickOutsideLisener listener) {
        this.onClickViewOutSide = listener;
    }

    //TODO 地图点击监听
    boolean mIsDown = false;

    /**
     * A tap inside a handled polygon goes to HandlePolygonOption. Otherwise the selected marker is
     * reset with click type 1. In both cases any open info window is closed.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        boolean isPolygon = handlerPolygon(latLng, true);
        if (!isPolygon) {
            onMapAllClick(1);
        }
        if (mCurrentInfoWindowMarker != null && mCurrentInfoWindowMarker.isInfoWindowShown()) {
            mCurrentInfoWindowMarker.hideInfoWindow();
        }

    }

    /**
     * 点击多边形,如果处理就直接在里面执行,没处理就给到
     *
     * @param latLng
     */
    private boolean handlerPolygon(LatLng latLng, boolean isHandler) {
        if (pPolygonMap != null && pPolygonMap.size() > 0) {
            for (Map.Entry<String, Polygon> item : pPolygonMap.entrySet()) {
                boolean inPolygon = item.getValue().contains(latLng);
                if (inPolygon) {
                    String key = item.getKey();
                    if (AmapRoleAdminUtils.isRoleAdmin) {
                        String[] code = key.split("@");
                        if (code != null && code.length == 2) {
                            key = code[0];
                        }
                    }
                    if ("9_9_9".equals(key)) {
                        //网格管理员不做处理
                        continue;
                    }
                    if (isHandler) {
                        viewCallBack.HandlePolygonOption(key);
                    }
                    return inPolygon;
                }
            }
        }
        return false;
    }

    /**
     * Removes from the map every polygon in pPolygons, including those whose key a later polygon
     * took over, then empties both collections.
     */
    private void removePolygons() {
        if (pPolygonMap != null && pPolygonMap.size() > 0) {
            for (Polygon polygon : pPolygons) {
                polygon.remove();
            }
        }
        pPolygons.clear();
        pPolygonMap.clear();
    }

    /**
     * Resets the selected marker when isClickSetIcon is on. Type values passed in this class are 0
     * before loads and clears, 1 for a map tap, 2 for a marker tap, 3 for touch-up and 4 before a
     * replace; only type 4 skips the outside-click callback. With no selection it reports index
     * -1. Otherwise the index after "@@" picks the unselected view, and a null view removes the
     * marker.
     */
    public void onMapAllClick(int type) {
        try {
            if (isClickSetIcon) {
                if (mCurrentMarker == null) {
                    if (onClickViewOutSide != null) {
                        onClickViewOutSide.onClickViewOutSide(-1, type);
                    }
                    return;
                }
                String key = mCurrentMarker.getTitle();
                if (!TextUtils.isEmpty(key)) {
                    String[] indexS = key.split("@@");
                    // Titles that do not split into exactly two parts, such as community-code
                    // titles from setMarKerOptions, leave the icon untouched, but the selection is
                    // still cleared below.
                    if (indexS.length == 2) {
                        int index = Integer.valueOf(indexS[1]);
                        if (type != 4) {
                            if (onClickViewOutSide != null) {
                                onClickViewOutSide.onClickViewOutSide(index, type);
                            }
                        }
                        if (viewCallBack != null) {
                            View v = viewCallBack.getClickView(false, index);
                            if (v != null) {
                                mCurrentMarker.setIcon(BitmapDescriptorFactory.fromView(v));
                                aMap.runOnDrawFrame();
                            } else {
                                mapScreenMarkers.remove(mCurrentMarker);
                                mCurrentMarker.remove();
                            }
                        }
                    }
                } else {
                    mapScreenMarkers.remove(mCurrentMarker);
                    mCurrentMarker.remove();
                }
                mCurrentMarker = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AMap.OnMapTouchListener mOnTouchEventListener;

    /**
     * With isDirect the listener replaces this fragment on the map, so the tap logic in onTouch
     * stops running; otherwise it is called first from onTouch.
     */
    public void setOnTouchEvent(boolean isDirect, AMap.OnMapTouchListener listener) {
        if (isDirect) {
            aMap.setOnMapTouchListener(listener);
        } else {
            this.mOnTouchEventListener = listener;
        }
    }

    private float x = 0, y = 0;

    /**
     * Tells taps from drags on ACTION_UP. If more than 260 ms passed since the last up, a move
     * beyond 35 px on either axis counts as a drag: it resets the selection and reports 2. Within
     * 260 ms it always resets. For example, a down at (100,100) and an up at (150,110) 500 ms
     * later moves 50 px, so it is a drag. Every up then reports 1.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        if (mOnTouchEventListener != null) {
            mOnTouchEventListener.onTouch(motionEvent);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { //获取初始点击坐标
            x = motionEvent.getX();
            y = motionEvent.getY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) { //松开
            long clickTime = System.currentTimeMillis();
            //排除长按和双击事件
            Log.e("zhiayd_map", clickTime - lastClickTime + "");
            if ((clickTime - lastClickTime) > 260) { //排除双击事件
                //排除长点事件
                if (Math.abs(motionEvent.getX() - x) > 35 || Math.abs(motionEvent.getY() - y) > 35) {
                    LogUtil.println("club_onTouch:2");
                    onMapAllClick(3);
                    if (mOnTouchDownListener != null) {
                        mOnTouchDownListener.onTouch(2);
                    }
                }
            } else {
                onMapAllClick(3);
            }
            lastClickTime = clickTime;
            if (mOnTouchDownListener != null) {
                mOnTouchDownListener.onTouch(1);
            }

        }
    }

    private long lastClickTime = 0;

    public void setOnLoadDataListener(OnLoadDataListener mOnLoadDataListener) {
        this.mOnLoadDataListener = mOnLoadDataListener;
    }

    public interface OnLoadDataListener {
        void onLoadDataListenerSucc();
    }

    /**
     * onTouch receives 1 after every touch-up and 2 for a drag. runOnDrawFrameSucc fires after
     * FrushmarkerTask redraws.
     */
    public interface OnTouchDownListener {
        void onTouch(int index);//1，表示按下  2滑动

        void runOnDrawFrameSucc();
    }

    private OnTouchDownListener mOnTouchDownListener;

    public void setmOnTouchDownListener(OnTouchDownListener listener) {
        this.mOnTouchDownListener = listener;
    }

    public Circle mCurrentCircle;

    /**
     * Empty colours fall back to fixed ARGB hex values. If the first addCircle throws, a second
     * circle is added with a fixed 1000 m radius, and it parses the same colour strings again.
     */
    public Circle drawCircle(LatLng latlng, String fColor, String sColor, int s_w, int radius) {
        if (TextUtils.isEmpty(fColor)) {
            fColor = "#4d44C0EE";
        }
        if (TextUtils.isEmpty(sColor)) {
            sColor = "#302DB2FF";
        }
        try {
            return aMap.addCircle(new CircleOptions().
                    center(latlng).
                    radius(radius).
                    fillColor(Color.parseColor(fColor)).
                    strokeColor(Color.parseColor(sColor)).
                    strokeWidth(s_w));
        } catch (Exception e) {

        }
        return aMap.addCircle(new CircleOptions().
                center(latlng).
                radius(1000).
                fillColor(Color.parseColor(fColor)).
                strokeColor(Color.parseColor(sColor)).
                strokeWidth(s_w));
    }

    /**
     * When true, taps swap marker icons between the selected and unselected views and keep
     * mCurrentMarker. When false, a tap only reports the index through viewCallBack.onClick.
     */
    public boolean isClickSetIcon = false;

    public void setisClickSetIcon(boolean click) {
        isClickSetIcon = click;
    }

    private Marker mCurrentMarker;

    /**
     * Simulates a tap on the marker at that position in mapScreenMarkers; an index out of range is
     * ignored.
     */
    public void setMarkerClick(int index) {
        if (mapScreenMarkers == null || index >= mapScreenMarkers.size()) {
            return;
        }
        onMarkerClick(mapScreenMarkers.get(index));
    }

    /**
     * True while MyTask or FrushmarkerTask is working; onMarkerClick ignores taps during that
     * time.
     */
    public boolean getIsRuning() {
        return mIsRuning;
    }

    String upReportURl = "";

    @Override
    public void onPolylineClick(Polyline polyline) {
        if (!NetUtils.isNetworkConnected(getActivity())) {
            JHToastUtils.showLongToast("网络不可用");
            return;
        }
        String model = polyLineData.get(polyline.getId());
        if (viewCallBack != null) {
            viewCallBack.onClickPolyLine(model, upReportURl);
        }
    }

    public void setUpReportURl(String upReportURl) {
        this.upReportURl = upReportURl;
    }

    boolean isFirshGril = false;

    public void setFirshGril(boolean firshGril) {
        isFirshGril = firshGril;
    }

    public List<Polyline> getPolylineRisk() {
        return polylineRisk;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mIsRuning) {
            return true;
        }
        if (infoWindowCallBack != null) {
            marker.showInfoWindow();
        }
        //TODO 大于区域级别，点击网格让级别跳到社区级别
        if (amapLevelUtils.isNewStreetMap() && !amapLevelUtils.isLastLevel() && marker.getSnippet().contains("9_9_9")) {
            //角色管理员
            if (AmapRoleAdminUtils.isRoleAdmin) {
                String currCode = marker.getTitle();
                //如果有社区需要显示
                if (AmapRoleAdminUtils.GRILSTREE != null) {
                    // The title of a status-999 marker is its community code; GRILSTREE maps it to
                    // child community codes.
                    List<String> communitityCodes = AmapRoleAdminUtils.GRILSTREE.get(currCode);
                    if (communitityCodes == null || communitityCodes.size() <= 0) {
                        BaseToastV.getInstance(getContext()).showToastShort("已经是最小社区");
                        return true;
                    } else {
                        MapCommonViewUtils.LOADDATA = false;
                    }
                    // CASCADECODE is rebuilt with one AreaStateBean per child code. The map is
                    // then cleared and the listener reloads, so setMapListData's community filter
                    // admits only those children.
                    AmapRoleAdminUtils.CASCADECODE.clear();
                    List<String> cmSet = AmapRoleAdminUtils.GRILSTREE.get(currCode);
                    for (int m = 0; m < cmSet.size(); m++) {
                        AmapRoleAdminUtils.CASCADECODE.put(cmSet.get(m).toString(), new AreaStateBean(cmSet.get(m).toString(), false, true));
                    }
                    for (int j = 0; j < AmapRoleAdminUtils.CASCADECODE.size(); j++) {
                        Log.e("wlj", "code:" + AmapRoleAdminUtils.CASCADECODE.get(j));
                    }
                    if (mapRiskListener != null) {
                        clearMapData();
                        mapRiskListener.reLoadAmapOfRoleAdmin();
                    }

                }


            }
            // The level is stored only when the next level is above getMaxLevel, but the zoom is
            // applied in every case.
            float nextLeve = amapLevelUtils.getNextLevel();
            if (nextLeve > amapLevelUtils.getMaxLevel()) {
                amapLevelUtils.setCurrentAmapLevel(nextLeve);
            }
            setCurrentZoom(nextLeve);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            return true;
        }

        String ctitle = marker.getTitle();
        // Markers from drawLine carry "self:" or "other:" objects, so they go to onPersonClick and
        // never become the selected marker.
        Object obj = marker.getObject();
        //判断是否是点位
        if (obj != null) {
            if (viewCallBack != null) {
                viewCallBack.onPersonClick(obj.toString());
            }
            return true;
        }
        if (ctitle == null) {
            onMapAllClick(1);
            return true;
        }
        if (mCurrentMarker != null
                && mCurrentMarker.getTitle() != null
                && isClickSetIcon) {
            if (mCurrentMarker.getTitle().equalsIgnoreCase(marker.getTitle())) {
                return true;
            }
        }
        // The previous selection is restored with type 2 before the new marker becomes both the
        // selected and the info-window marker.
        onMapAllClick(2);
        //TODO 设置点击添加Marker到大组
        mCurrentInfoWindowMarker = mCurrentMarker = marker;

        // In report-only mode the index after "@@" goes to onClick. A title with no index throws,
        // and the exception is swallowed, so nothing is reported.
        if (!isClickSetIcon) { //是否是点击设置Icon类型
            if (!TextUtils.isEmpty(ctitle)) {
                String[] indexS = ctitle.split("@@");
                try {
                    if (viewCallBack != null) {
                        viewCallBack.onClick(Integer.valueOf(indexS[1]));
                    }
                } catch (Exception e) {

                }
            }
            return true;
        }
        //标注层级
        if (!amapLevelUtils.isNewStreetMap()) {
            marker.setToTop();
        }

        if (!TextUtils.isEmpty(ctitle)) {
            String[] indexS = ctitle.split("@@");
            if (indexS.length == 2) {
                try {
                    int index = Integer.valueOf(indexS[1]);
                    if (viewCallBack != null) {
                        // The selected view's tag decides the icon. "app_anim" with selectType 1
                        // sets the plain icon and clears mCurrentMarker, so the marker is never
                        // restored or treated as a repeat tap. Other selectType 1 views, unless
                        // tagged "chaankang_speldeal", are enlarged 1.5×. Everything else uses the
                        // view as is.
                        View view = viewCallBack.getClickView(true, index);
                        BitmapDescriptor cMap = BitmapDescriptorFactory.fromView(view);
                        boolean isPoint = false;
                        String isPointTag = (String) view.getTag();
                        if ("chaankang_speldeal".equals(isPointTag)) {
                            isPoint = true;
                        }
                        //特效使用动画  通过索引取到MapModel的不为0的值
                        boolean isAIMaker = false;
                        String isAIMaker2 = (String) view.getTag();
                        if ("app_anim".equals(isAIMaker2)) {
                            isAIMaker = true;
                        }
                        if (datas.size() > index && datas.get(index).getSelectType() == 1 && isAIMaker) {
                            marker.setIcon(cMap);
                            mCurrentMarker = null;
                        } else if (datas.size() > index && datas.get(index).getSelectType() == 1 && !isPoint) {
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bigBitmap(cMap.getBitmap())));
                        } else {
                            marker.setIcon(cMap);
                        }
                    } else {
                        marker.setIcon(BitmapDescriptorFactory.fromView(null));
                    }
                    aMap.runOnDrawFrame();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Scales both sides by 1.5, so a 40×60 bitmap becomes 60×90. The source bitmap is recycled, so
     * the descriptor it came from cannot be drawn again.
     */
    private static Bitmap bigBitmap(Bitmap bitmap) {
        Bitmap resizeBmp = null;
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f); //长和宽放大缩小的比例
        resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return resizeBmp;
    }


    /**
     * Converts a screen pixel to a map coordinate with the current projection, so the result
     * changes whenever the camera moves.
     */
    public LatLng transScreenPoint(int x, int y) {
        Point point = new Point(x, y);
        return aMap.getProjection().fromScreenLocation(point);
    }


    /**
     * Reverse-geocodes within 200 m using AMap coordinates. The searcher is shared, and each call
     * replaces its listener, so with overlapping requests every result reaches the latest
     * listener. Code 1000 reports the formatted address. Other codes report the code as text. A
     * success with no address calls nothing.
     */
    public void getAddress(LocationService.LatLng latlon, Context context, OnAddress addressListner) {

        if (geocoderSearch == null) {
            try {
                geocoderSearch = new GeocodeSearch(context);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (rCode == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                        String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        addressListner.onState(true, addressName);
                    }
                } else {
                    addressListner.onState(false, "" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        LatLonPoint latLonPoint = new LatLonPoint(latlon.latitude, latlon.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }


    /**
     * Same as getAddress, but it reports the whole RegeocodeAddress, or null on a non-1000 code.
     */
    public void getAddressDesc(LocationService.LatLng latlon, Context context, OnLocationCallback addressListner) {

        if (geocoderSearch == null) {
            try {
                geocoderSearch = new GeocodeSearch(context);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (rCode == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                        RegeocodeAddress addressDto = regeocodeResult.getRegeocodeAddress();
                        addressListner.onState(true, addressDto);
                    }
                } else {
                    addressListner.onState(false, null);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        LatLonPoint latLonPoint = new LatLonPoint(latlon.latitude, latlon.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }


    private MyTask mMyTask;
    private FrushmarkerTask mFrushmarkerTask;

    /**
     * Forces the next new-street load to use the full setMapListData path; each MyTask resets the
     * flag to false.
     */
    public void setLoadAll(boolean loadAll) {
        isLoadAll = loadAll;
    }

    @Override
    public void setMapData(List<MapModel> models) {
        setMapDataThread(false, models);
    }

    /**
     * Synchronized so two callers cannot interleave cancel and start. cancel(true) only flags the
     * old tasks and interrupts their threads, and the drawing loops do not check that flag.
     * execute uses AsyncTask's default serial executor, so the new task starts after the old
     * doInBackground returns, and the cancelled task gets onCancelled instead of onPostExecute.
     */
    private synchronized void setMapDataThread(boolean isAdd, List<MapModel> models) {
        if (mMyTask != null) {
            mMyTask.cancel(true);
        }
        if (mFrushmarkerTask != null) {
            mFrushmarkerTask.cancel(true);
        }
        mMyTask = new MyTask(models, isAdd);
        mMyTask.execute();
    }

    /**
     * Builds map objects on a worker thread; isAdd chooses between appending to and replacing
     * datas and mapScreenMarkers.
     */
    private class MyTask extends AsyncTask<String, Integer, Boolean> {

        List<MapModel> mapModels;
        boolean isAdd;

        public MyTask(List<MapModel> models, boolean isAdd) {
            mapModels = models;
            this.isAdd = isAdd;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            mIsRuning = true;
            // Other maps always take the full path. New-street maps draw only markers unless
            // isLoadAll is set.
            if (!amapLevelUtils.isNewStreetMap()) {
                setMapListData(isAdd, mapModels);

            } else {
                if (isLoadAll) {
                    setMapListData(isAdd, mapModels);
                } else {
                    setMapListData_Marks(isAdd, mapModels);
                }
            }
            isLoadAll = false;
            return true;
        }

        @Override
        protected void onPostExecute(Boolean bs) {
            // Runs on the main thread once drawing ends; it lets the loader know and forces a
            // frame so the new markers appear.
            mIsRuning = false;
            if (mOnLoadDataListener != null) {
                mOnLoadDataListener.onLoadDataListenerSucc();
            }
            mapRunOnDrawFrame();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            LogUtil.println("club_LoadData：-7.数据源取消");
            mIsRuning = false;
        }
    }

    /**
     * Starts true, so the first new-street load draws areas and lines as well as markers.
     */
    private boolean isLoadAll = true;
    private boolean mIsRuning = false;

    /**
     * 设置数据源
     * 出动画是异步操作线程
     *
     * @param models
     */

    public synchronized void setMapListData(boolean isAdd, final List<MapModel> models) {
        // Replace mode first resets any selected marker with type 4, which suppresses the
        // outside-click callback, then empties datas. startIndex is the position of the first new
        // model in datas: with 10 existing rows and 5 appended it is 10, so model i gets index
        // 10+i in its title.
        Log.e("wlj","setMapListData,-----size:"+models.size());
        if (!isAdd) {
            if (mCurrentMarker != null) {
                onMapAllClick(4);
            }
            datas.clear();
        }
        datas.addAll(models);
        ArrayList<MarkerOptions> beans = new ArrayList<MarkerOptions>();
        ArrayList<PolygonOptions> polygonBeans = new ArrayList<PolygonOptions>();
        ArrayList<String> keys = new ArrayList<String>();
        // ni counts type-110 rows that pass the community filter, and grilNickIndex records ni for
        // "9_9_9" rows. startMarkerAnimation later uses these values as positions in the marker
        // list.
        grilNickIndex = new ArrayList<>();
        // All risk polylines and risk markers drawn so far are removed from the map on every call,
        // appends included.
        if (polylineRisk != null) {
            for (int i = 0; i < polylineRisk.size(); i++) {
                polylineRisk.get(i).remove();
            }
        }
        if (markerRisk != null) {
            for (int i = 0; i < markerRisk.size(); i++) {
                markerRisk.get(i).remove();
            }
        }
        try {
            //开始走算法
            isFirshGril = true;
            if (datas != null && datas.size() > 0) {
                onMapAllClick(0);
                int startIndex = this.datas.size() - models.size();
                int ni = 0;
                for (int i = 0; i < models.size(); i++) {
                    // The loop stops early once mIsDown is set, leaving only the models read so
                    // far to be drawn.
                    if (mIsDown) {
                        break;
                    }
                    MapModel model = models.get(i);
                    if (model == null) {
                        continue; //排除为null的点位信息
                    }
                    // Type-110 rows with a mark position are areas. For role admins and subject
                    // maps, a row whose community code is missing from CASCADECODE or not selected
                    // is skipped; a row with a null code is kept.
                    if (110 == model.getMapDataType() && model.getMarkPosition() != null && model.getMarkPosition().length() > 0) {
                        if (AmapRoleAdminUtils.isRoleAdmin || amapLevelUtils.isSubjectMap()) {
                            if (model.getCommunititycode() != null) {
                                AreaStateBean areaStateBean = AmapRoleAdminUtils.CASCADECODE.get(model.getCommunititycode());
                                if (areaStateBean == null || !areaStateBean.isSelect()) {
                                    continue;
                                }
                            }
                        }
                        if ("9_9_9".equals(model.getTitle())) {
                            grilNickIndex.add(ni);
                        }
                        ni++;
                        //多边形画框
                        Log.e("tag", "setMapListData: =========" + model.getMarkType());
                        // Mark type 1 draws a polygon, and keys grows in step with polygonBeans so
                        // drawPolygons can pair them by index. A status-999 row gets "9_9_9", or
                        // "code@i" for role admins; other rows use their annotation code.
                        if (model.getMarkType() == 1) {
                            polygonBeans.add(getPolygons(model.getStatus(), model.getMarkPosition(), model.getMarkColor(), model.getMarkFillColor()));
                            if (999 == model.getStatus()) { //查询社区级别的动画数据
                                if (AmapRoleAdminUtils.isRoleAdmin) { //角色管理员处理
                                    keys.add(model.getCommunititycode() + "@" + i);
                                } else {
                                    keys.add("9_9_9");
                                }
                            } else {
                                keys.add(model.getAnnotationCode());
                            }
                        } else if (model.getMarkType() == 2) {
                            //风险点的点线
                            List<com.jh.amapcomponent.dto.LatLng> markLatLngList = GsonUtil.parseList(model.getMarkPosition(), com.jh.amapcomponent.dto.LatLng.class);
                            List<LatLng> latLngList = new ArrayList<LatLng>();
                            if (isFirshGril) {
                                if (markLatLngList.size() > 0) {
                                    firstGrilLatLng = new LatLng(markLatLngList.get(0).getLat(), markLatLngList.get(0).getLon());
                                    isFirshGril = false;
                                }
                                if (!isInitLevel) {
                                    mapRiskListener.toChangeLocationIcon();
                                    mapRiskListener.requestRiskTitle();
                                    setCurrentZoom(18);
                                    aMap.animateCamera(CameraUpdateFactory.newLatLng(firstGrilLatLng));
                                    isInitLevel = true;
                                }
                            }
                            for (com.jh.amapcomponent.dto.LatLng latLng : markLatLngList) {
                                latLngList.add(new LatLng(latLng.getLat(), latLng.getLon()));
                            }
                            // Lines are 5 dp wide, or 12 dp when the camera is already at zoom
                            // 19.8 or more. onCameraChange resizes them later.
                            float width = 5;
                            if (aMap.getCameraPosition().zoom >= 19.8) {
                                width = 12;
                            }
                            PolylineOptions cmPolylineOptions;
                            // Status 999 with a mark colour uses that colour; every other case
                            // parses the fill colour. A colour that cannot be parsed throws into
                            // the outer catch and ends the whole load.
                            if (model.getStatus() == 999 && model.getMarkColor() != null) {
                                cmPolylineOptions = new PolylineOptions().addAll(latLngList)
                                        .width(DensityUtil.dip2px(PublicApplication.getInstance(), width))
                                        .color(Color.parseColor(model.getMarkColor()));
                            } else {
                                cmPolylineOptions = new PolylineOptions().addAll(latLngList)
                                        .width(DensityUtil.dip2px(PublicApplication.getInstance(), width))
                                        .color(Color.parseColor(model.getMarkFillColor()));
                            }

                            Polyline polyline = aMap.addPolyline(cmPolylineOptions);
                            polyLineData.put(polyline.getId(), model.getMarkId());
                            polylineRisk.add(polyline);
                            Log.e("tag", "setMapListData: ----------" + model.getStatus());
                            // Status 1 or 2 also puts a marker at the line's first vertex. These
                            // markers go straight onto the map and into markerRisk, not into
                            // beans, so they are not in mapScreenMarkers.
                            if (model.getStatus() == 1) { //红色风险点
                                LatLng largeLatLng = new LatLng(latLngList.get(0).latitude, latLngList.get(0).longitude);
                                MarkerOptions markerOptions = setMarKerOptions(model, largeLatLng, startIndex + i);
                                Marker largeMarker = aMap.addMarker(markerOptions);
                                markerRisk.add(largeMarker);

                            } else if (model.getStatus() == 2) {//橙色风险点
                                LatLng largeLatLng = new LatLng(latLngList.get(0).latitude, latLngList.get(0).longitude);

                                MarkerOptions markerOptions = setMarKerOptions(model, largeLatLng, startIndex + i);
                                Marker largeMarker = aMap.addMarker(markerOptions);
                                markerRisk.add(largeMarker);
                            }
                        }

                        //网格名称节点显示
                        if (!amapLevelUtils.isSubjectMap() && model.getStatus() == 999) {
                            String name = model.getEmName();
                            int index = startIndex + i;
                            Log.e("wlj", "网格名称storeInfo:name:" + name + ",,,index:" + index);
                            int mapLevel = amapLevelUtils.getShowLevel();
                            LatLng center = new LatLng(Double.parseDouble(model.getOrdinateLat()), Double.parseDouble(model.getOrdinateLon()));
                            MarkerOptions markerOptions = setMarKerOptions(model, center, startIndex + i);
                            beans.add(markerOptions);
                            if (AmapRoleAdminUtils.isRoleAdmin) { //角色管理员需要显示所有的网格
                                markerOptions.visible(true);
                                markerOptions.zIndex(999);
                            } else if (Integer.valueOf(model.getLevel()).intValue() == mapLevel) {
                                markerOptions.visible(true);
                                markerOptions.zIndex(999);
                            } else {
                                markerOptions.visible(false);
                            }
                        }
                    } else {
                        //普通点位
                        LatLng latLng = new LatLng(Double.parseDouble(model.getOrdinateLat()), Double.parseDouble(model.getOrdinateLon()));
                        if ("9_9_9".equals(model.getTitle())) {
                            grilNickIndex.add(ni);
                        }
                        beans.add(setMarKerOptions(model, latLng, startIndex + i));
                    }
                }
                //绘制窗口
                drawPolygons(polygonBeans, keys, isAdd);
                //点位
                startMarkerAnimation(beans, isAdd);
            }
        } catch (Exception e) {
            // Any failure is only logged, and whatever was drawn before it stays on the map.
            Log.e("wlj", "地图setMapData错误" + e.toString());
        }
    }

    /**
     * 设置点位信息
     *
     * @param isAdd
     * @param models
     */
    public synchronized void setMapListData_Marks(boolean isAdd, final List<MapModel> models) {
        try {
            if (!isAdd) {
                if (mCurrentMarker != null) {
                    onMapAllClick(4);
                }
                datas.clear();
            }
            datas.addAll(models);
            isFirshGril = true;
            if (datas != null && datas.size() > 0) {
                onMapAllClick(0);
                int startIndex = this.datas.size() - models.size();
                ArrayList<MarkerOptions> beans = new ArrayList<MarkerOptions>();
                for (int i = 0; i < models.size(); i++) {
                    if (mIsDown) {
                        break;
                    }
                    MapModel model = models.get(i);
                    if (model == null) {
                        continue; //排除为null的点位信息
                    }
                    if (110 == model.getMapDataType() && model.getMarkPosition() != null && model.getMarkPosition().length() > 0) {
                        //网格
                        if (model.getStatus() == 999) { //查询社区级别的动画数据
                            if (AmapRoleAdminUtils.isRoleAdmin) { //角色管理员处理
                                if (model.getCommunititycode() != null) {
                                    AreaStateBean areaStateBean = AmapRoleAdminUtils.CASCADECODE.get(model.getCommunititycode());
                                    if (areaStateBean == null || !areaStateBean.isSelect()) {
                                        continue;
                                    }
                                }
                            }
                        } else {
                            continue;
                        }
                        int mapLevel = amapLevelUtils.getShowLevel();
                        LatLng center = new LatLng(Double.parseDouble(model.getOrdinateLat()), Double.parseDouble(model.getOrdinateLon()));
                        MarkerOptions markerOptions = setMarKerOptions(model, center, startIndex + i);
                        beans.add(markerOptions);
                        if (AmapRoleAdminUtils.isRoleAdmin) {
                            markerOptions.visible(true);
                            markerOptions.zIndex(999);
                        } else if (Integer.valueOf(model.getLevel()).intValue() == mapLevel) {
                            markerOptions.visible(true);
                            markerOptions.zIndex(999);
                        } else {
                            markerOptions.visible(false);
                        }
                    } else {
                        //明细
                        LatLng center = new LatLng(Double.parseDouble(model.getOrdinateLat()), Double.parseDouble(model.getOrdinateLon()));
                        beans.add(setMarKerOptions_marks(model, center, startIndex + i));
                    }
                }
                startMarkerAnimation(beans, isAdd);
            }
        } catch (Exception e) {
            Log.e("logCrash", "地图setMapData错误" + e.toString());
        }
    }

    /**
     * @param datas 楼层数据，按索引对应地图上的marker
     * @des 按当前显示级别控制网格楼层的显示与隐藏
     */
    public synchronized void drawGrilNickMarker(final List<MapModel> datas) {
        ThreadPoolManager.Companion.get().getIoThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                int mapLevel = amapLevelUtils.getShowLevel();
                if (!AmapRoleAdminUtils.isRoleAdmin) {   //角色管理员
                    for (int i = 0; i < datas.size(); i++) {
                        MapModel model = datas.get(i);
                        //1、判断当前的marker是不是楼层
                        if (mapScreenMarkers.size() > i && model.getLevel() != null) {
                            try {
                                if (Integer.valueOf(model.getLevel()).intValue() == mapLevel) {
                                    mapScreenMarkers.get(i).setVisible(true);
                                    mapScreenMarkers.get(i).setZIndex(999);
                                } else {
                                    mapScreenMarkers.get(i).setVisible(false);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                mapScreenMarkers.get(i).setVisible(false);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 控制显示隐藏楼层(网格不动)
     */
    public void controlGrildNick() {
        ThreadPoolManager.Companion.get().getIoThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                Log.e("wlj", "网格数量:" + AmapRoleAdminUtils.grildMarkers.size());
                for (int i = 0; i < AmapRoleAdminUtils.grildMarkers.size(); i++) {
                    Marker marker = AmapRoleAdminUtils.grildMarkers.get(i);
                    Log.e("wlj", "control--marker:" + marker);
                    if (AmapRoleAdminUtils.isShowGridNick) {
                        marker.setVisible(true);
                    } else {
                        marker.setVisible(false);
                    }
                }
            }
        });
    }


    //TODO 转换多边形字符串
    private PolygonOptions getPolygons(int status, String markerPosition, String markColor, String markFillColor) {
        List<com.jh.amapcomponent.dto.LatLng> latLngs = GsonUtil.parseList(markerPosition, com.jh.amapcomponent.dto.LatLng.class);
        List<LatLng> markerLatLngList = new ArrayList<>();
        for (com.jh.amapcomponent.dto.LatLng latLng : latLngs) {
            LatLng cmLatLng = new LatLng(latLng.getLat(), latLng.getLon());
            markerLatLngList.add(cmLatLng);
        }

        if (isFirshGril && latLngs.size() > 0) {
            firstGrilLatLng = AMapUtils2.getCenterLatLng(latLngs);
            isFirshGril = false;
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        // Near-transparent defaults that every branch below overwrites.
        int strokeColor = Color.argb(1, 1, 1, 1); // 边框颜色
        int fillColor = Color.argb(1, 1, 1, 1);
        if (status == 999 && markColor != null) { //保证市区级别为透明色
            strokeColor = Color.parseColor(markColor);
            fillColor = getAlphaColor(Color.parseColor(markColor), 0);
        } else if ("1".equals(markColor)) {
            strokeColor = Color.rgb(255, 0, 0);
            try {
                fillColor = getAlphaColor(Color.parseColor(markFillColor), 0.2f);
            } catch (Exception e) {
                fillColor = Color.argb(40, 0, 255, 0);
            }
        } else if ("0".equals(markColor)) {
            strokeColor = Color.rgb(0, 255, 0);
            try {
                fillColor = getAlphaColor(Color.parseColor(markFillColor), 0.2f);
            } catch (Exception e) {
                fillColor = Color.argb(40, 255, 0, 0);
            }
        } else {
            strokeColor = Color.rgb(0, 255, 0); // 边框颜色
            try {
                fillColor = getAlphaColor(Color.parseColor(markFillColor), 0.2f);
            } catch (Exception e) {
                fillColor = Color.argb(40, 0, 255, 0);
            }
        }
        polygonOptions.addAll(markerLatLngList);
        polygonOptions.strokeWidth(5) // 多边形的边框
                .strokeColor(strokeColor)
                .fillColor(fillColor);
        return polygonOptions;

    }

    /**
     * 计算颜色透明度
     *
     * @param color
     * @param alpha
     * @return
     */
    public static int getAlphaColor(int color, float alpha) {
        int baseColor = color & 0xffffff;     // 6位十六进制颜色值
        int a = ((int) (alpha * 255.0f)) << 24;
        return a + baseColor;
    }

    /**
     * Scans every marker on screen for a title starting with the model's flag id. Turning the
     * alert on sets the police icon and pulses it 34 times: one run for 33 plus one for each count
     * down to 0. Turning it off restores the unselected view for the index in the title.
     */
    public void updateMarkerToCallPolice(MapModel mapModel, boolean isCallPolice) {
        List<Marker> markers = aMap.getMapScreenMarkers();
        if (markers != null) {
            for (int i = 0; i < markers.size(); i++) {
                Marker marker = markers.get(i);
                MarkerOptions markerOptions = marker.getOptions();
                if (markerOptions != null && markerOptions.getTitle() != null) {
                    String[] indexS = marker.getOptions().getTitle().split("@@");
                    if (indexS != null && indexS.length >= 2 && indexS[0].equals(mapModel.getflagId())) {
                        if (isCallPolice) {
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_ploice));
                            startMySlefMarkerAnimation(marker, 33);
                        } else {
                            if (viewCallBack != null) {
                                marker.setIcon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(false, Integer.parseInt(indexS[1]))));
                            } else {
                                marker.setIcon(BitmapDescriptorFactory.fromView(null));
                            }
                        }
                    }
                }
            }

        }

    }


    /**
     * Resets every stored marker to its unselected view and requests one frame at the end. Markers
     * whose title has no index, or calls made while viewCallBack is null, fail quietly for that
     * marker only.
     */
    public void reFrushmarker() {
        synchronized (mapScreenMarkers) {
            if (mapScreenMarkers != null && mapScreenMarkers.size() > 0) {
                for (Marker item : mapScreenMarkers) {
                    if (item != null) {
                        try {
                            String[] indexS = item.getTitle().split("@@");
                            item.setIcon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(false, Integer.parseInt(indexS[1]))));
                        } catch (Exception e) {

                        }

                    }
                }
                aMap.runOnDrawFrame();
            }
        }

    }

    public void mapRunOnDrawFrame() {
        if (aMap == null) {
            return;
        }
        aMap.runOnDrawFrame();
    }


    /**
     * 刷新列表
     */
    public void reFrushmarkerTask() {
        if (mFrushmarkerTask != null) {
            mFrushmarkerTask.cancel(true);
        }
        mFrushmarkerTask = new FrushmarkerTask();
        mFrushmarkerTask.execute();
    }


    /**
     * Runs on the FrushmarkerTask thread. Markers whose id is in FrameAnimationUtils' clicked set
     * get their static unselected view. Others change only when the title has a third "@@" part,
     * whose text before ":" reads "true" for frame-animated icons. Titles with fewer parts are
     * left as they are.
     */
    public void reThreadFrushmarker() {
        try {
            synchronized (mapScreenMarkers) {
                if (mapScreenMarkers != null && mapScreenMarkers.size() > 0) {
                    for (Marker item : mapScreenMarkers) {
                        if (item != null) {
                            try {
                                String[] indexS = item.getTitle().split("@@");
                                if (FrameAnimationUtils.AmapIconIsClick(indexS[0])) {
                                    //false指定type
                                    item.setIcon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(false, Integer.parseInt(indexS[1]))));
                                } else {
                                    if (indexS.length >= 3) {
                                        String[] isPointAnim = indexS[2].split(":");
                                        String isPoint = isPointAnim[0];//是否是AI违规点位
                                        boolean isAIMaker = false;
                                        if ("true".equals(isPoint)) {
                                            isAIMaker = true;
                                        }
                                        if (isAIMaker) {
                                            //设置跳动动画
                                            item.setIcons(FrameAnimationUtils.getIcons(getResources(), getContext()));
                                            item.setPeriod(FrameAnimationUtils.period);
                                        } else {
                                            item.setIcon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(false, Integer.parseInt(indexS[1]))));
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Redraws one stored marker. AI markers not in the clicked set get frame animations, the big
     * set when isAppend, isRefresh and a non-point view all hold. Other markers get the view as a
     * static icon, enlarged 1.5× under the same condition. Lifting the marker to the top is
     * skipped on new-street maps.
     */
    public synchronized void reFrushmarker(int index, View v, boolean isAppend, boolean isRefresh,boolean isAIMaker) {
        if (mapScreenMarkers != null && index < mapScreenMarkers.size()) {
            Marker mMarker = mapScreenMarkers.get(index);
            if (mMarker != null) {
                try {
                    if (isAppend && !amapLevelUtils.isNewStreetMap()) {
                        mMarker.setToTop();
                    }
                    BitmapDescriptor cMap = BitmapDescriptorFactory.fromView(v);
                    boolean isPoint = false;
                    String isPointTag = (String) v.getTag();
                    if ("chaankang_speldeal".equals(isPointTag)) {
                        isPoint = true;
                    }
                    String[] indexS = mMarker.getTitle().split("@@");//key@@index
                    if (isAIMaker && !FrameAnimationUtils.AmapIconIsClick(indexS[0])) {
                        if (isAppend && !isPoint & isRefresh) {
                            //设置跳动动画
                            mMarker.setIcons(FrameAnimationUtils.getBigIcons(getResources(), getContext()));
                            mMarker.setPeriod(FrameAnimationUtils.period);
                        } else {
                            //设置跳动动画
                            mMarker.setIcons(FrameAnimationUtils.getIcons(getResources(), getContext()));
                            mMarker.setPeriod(FrameAnimationUtils.period);
                        }
                    } else {
                        if (isAppend && !isPoint & isRefresh) {
                            mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bigBitmap(cMap.getBitmap())));
                        } else {
                            mMarker.setIcon(cMap);
                        }
                    }
                    aMap.runOnDrawFrame();
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * 设置标注点
     *
     * @param model
     * @return
     */
    public MarkerOptions setMarKerOptions(MapModel model, LatLng latlon, int index) {
        MarkerOptions markerOptions = null;
        String Uuid = model.getflagId();
        if (Uuid == null || "00000000-0000-0000-0000-000000000000".equals(Uuid)) {
            Uuid = UUID.randomUUID().toString();
        }
        if (999 == model.getStatus()) {
            markerOptions = new MarkerOptions().position(latlon).
                    title(model.getCommunititycode()).snippet(model.getTitle() + "@@" + model.getDes() + "@@" + model.getAIViolation() + ":" + model.getAIViolationUrl()).
                    zIndex(model.getFloatingLevel());
        } else {
            markerOptions = new MarkerOptions().position(latlon).
                    title(Uuid + "@@" + index).snippet(model.getTitle() + "@@" + model.getDes() + "@@" + model.getAIViolation() + ":" + model.getAIViolationUrl()).
                    zIndex(model.getFloatingLevel());
        }
        // Clicked ids and non-AI rows get the unselected view. AI-violation rows get the
        // frame-animation icons and period. Without viewCallBack, the icon is built from a null
        // view.
        if (viewCallBack != null) {
            if (FrameAnimationUtils.AmapIconIsClick(Uuid)) {
                //false指定type
                markerOptions.icon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(false, index)));
            } else {
                if (model.getAIViolation()){
                    markerOptions.icons(FrameAnimationUtils.getIcons(getResources(), getContext()));
                    markerOptions.period(FrameAnimationUtils.period);
                }else {
                    markerOptions.icon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(false, index)));
                }
            }
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromView(null));
        }
        // Puts the coordinate at the horizontal centre, three quarters of the way down the icon.
        markerOptions.anchor(0.5f, 0.75f);
        return markerOptions;
    }


    public MarkerOptions setMarKerOptions_marks(MapModel model, LatLng latlon, int index) {
        MarkerOptions markerOptions = null;
        String Uuid = model.getflagId();
        if (Uuid == null || "00000000-0000-0000-0000-000000000000".equals(Uuid)) {
            Uuid = UUID.randomUUID().toString();
        }
        markerOptions = new MarkerOptions().position(latlon).
                title(Uuid + "@@" + index).snippet(model.getTitle() + "@@" + model.getDes() + "@@" + model.getAIViolation() + ":" + model.getAIViolationUrl()).
                zIndex(model.getFloatingLevel());
        if (viewCallBack != null) {
            if (FrameAnimationUtils.AmapIconIsClick(Uuid)) {
                //false指定type
                markerOptions.icon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(false, index)));
            } else {
                if (model.getAIViolation()){
                    markerOptions.icons(FrameAnimationUtils.getIcons(getResources(), getContext()));
                    markerOptions.period(FrameAnimationUtils.period);
                }else {
                    markerOptions.icon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(false, index)));
                }
            }
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromView(null));
        }
        markerOptions.anchor(0.5f, 0.75f);
        return markerOptions;
    }

    /**
     * 绘制窗口
     *
     * @param polygonBeans
     */
    public void drawPolygons(List<PolygonOptions> polygonBeans, List<String> keys, boolean isAdd) {
        if (!isInitLevel) {
            if (polygonBeans.size() > 0) {
                mapRiskListener.requestRiskTitle();
                setCurrentZoom(18);
                mapRiskListener.toChangeLocationIcon();
                aMap.animateCamera(CameraUpdateFactory.newLatLng(firstGrilLatLng));
                isInitLevel = true;
            }
        }
        // A repeated key keeps only the latest polygon in pPolygonMap; pPolygons keeps them all.
        // Replacing removes all drawn polygons first. keys must run parallel to polygonBeans.
        synchronized (pPolygonMap) {
            if (isAdd) {
                if (polygonBeans != null && polygonBeans.size() > 0) {
                    for (int i = 0; i < polygonBeans.size(); i++) {
                        Polygon polygon = aMap.addPolygon(polygonBeans.get(i));
                        pPolygons.add(polygon);
                        pPolygonMap.put(keys.get(i), polygon);
                    }
                }
            } else {
                removePolygons();
                for (int i = 0; i < polygonBeans.size(); i++) {
                    Polygon polygon = aMap.addPolygon(polygonBeans.get(i));
                    pPolygons.add(polygon);
                    pPolygonMap.put(keys.get(i), polygon);
                }
            }
        }
    }


    /**
     * Markers drawn at risk-line starts; setMapListData removes them from the map at the start of
     * each load.
     */
    List<Marker> markerRisk = new ArrayList<Marker>();
    /**
     * Positions of grid label markers, filled by setMapListData and read by startMarkerAnimation
     * to hide them and add them to grildMarkers.
     */
    List<Integer> grilNickIndex;  //网格楼层List

    /**
     * 动画设置
     *
     * @param marks
     * @param isAppend
     */

    private void startMarkerAnimation(List<MarkerOptions> marks, boolean isAppend) {
        synchronized (mapScreenMarkersCurrent) {
            mapScreenMarkersCurrent.clear();
            if (isAppend) {
                if (marks != null && marks.size() > 0) {
                    for (MarkerOptions items : marks) {
                        Marker mMarker = aMap.addMarker(items);
                        startGrowAnimation(mMarker);
                        mapScreenMarkersCurrent.add(mMarker);
                    }
                }
                //网格楼层平级控制显示与隐藏
                for (int i = 0; i < grilNickIndex.size(); i++) {
                    Integer index = grilNickIndex.get(i);
                    Marker marker = mapScreenMarkersCurrent.get(index);
                    if (!AmapRoleAdminUtils.isShowGridNick) {
                        marker.setVisible(false);
                    }
                    AmapRoleAdminUtils.grildMarkers.add(marker);
                }
                mapScreenMarkers.addAll(mapScreenMarkersCurrent);
            } else {
                boolean isMark = false;
                ArrayList<MarkerOptions> cmMarkOptions = new ArrayList<>();
                if (amapLevelUtils.isNewStreetMap() || amapLevelUtils.isSubjectMap()) {
                    cmMarkOptions.addAll(marks);
                    if (cmMarkOptions.size() > 0) {
                        List<Marker> addedMarkers = aMap.addMarkers(cmMarkOptions, false);
                        for (int i = 0; i < grilNickIndex.size(); i++) {
                            Marker marker = addedMarkers.get(grilNickIndex.get(i));
                            if (!AmapRoleAdminUtils.isShowGridNick) {
                                marker.setVisible(false);
                            }
                            AmapRoleAdminUtils.grildMarkers.add(marker);
                        }
                        for (Marker item : addedMarkers) {
                            mapScreenMarkersCurrent.add(item);
                        }
                    }
                } else {
                    for (MarkerOptions items : marks) {
                        isMark = false;
                        for (Marker mk : mapScreenMarkers) {
                            String current = items.getTitle();
                            String old = mk.getTitle();
                            if (TextUtils.isEmpty(old) || TextUtils.isEmpty(current)) {
                                continue;
                            }
                            String[] arr = current.split("@@");
                            String current_key = arr[0];

                            String[] arr2 = old.split("@@");
                            String old_key = arr2[0];
                            if (TextUtils.isEmpty(current_key) || TextUtils.isEmpty(old_key)) {
                                continue;
                            }
                            if (current_key.equals(old_key)) {
                                isMark = true;
                                mk.setTitle(current_key + "@@" + mapScreenMarkersCurrent.size());
                                mapScreenMarkersCurrent.add(mk);
                                mapScreenMarkers.remove(mk);
                                break;
                            }
                        }
                        if (!isMark) {
                            Marker mMarker = aMap.addMarker(items);
                            startGrowAnimation(mMarker);
                            mapScreenMarkersCurrent.add(mMarker);
                        }
                    }
                }
                //Map地图一些数据移除
                for (Marker mark : mapScreenMarkers) {
                    mark.remove();
                }
                mapScreenMarkers.clear();
                mapScreenMarkers.addAll(mapScreenMarkersCurrent);
            }
        }
    }

    /**
     * Each run scales the marker from 1 to 1.3 and back over duration ms, because
     * CycleInterpolator(0.5) traces half a sine wave. When a run ends, the animation restarts with
     * one fewer count while the marker still exists, giving exposeNum+1 runs in total.
     */
    public void startMySlefMarkerAnimation(Marker marker, int exposeNum) {
        try {
            ScaleAnimation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f);
            animation.setInterpolator(new CycleInterpolator(0.5f));
            animation.setDuration(duration);
            marker.setAnimation(animation);
            //动画结束后按剩余次数继续播放
            marker.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    if (!marker.isRemoved() && exposeNum > 0) {
                        startMySlefMarkerAnimation(marker, exposeNum - 1);
                    }
                }
            });
            marker.startAnimation();
        } catch (Exception e) {

        }
    }

    /**
     * Same pulse, repeated without end through setRepeatCount(-1); it stops only when another
     * animation replaces it or the marker is removed.
     */
    public void startMySlefMarkerAnimation(Marker marker) {
        try {
            ScaleAnimation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f);
            animation.setInterpolator(new CycleInterpolator(0.5f));
            animation.setDuration(duration);
            //无限重复
            animation.setRepeatCount(-1);
            marker.setAnimation(animation);
            marker.startAnimation();
        } catch (Exception e) {

        }
    }

    @Override
    public void setMapChange(List<LatLng> items) {
        if (aMap == null || items == null) {
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getLatLngBound(items), 50));
    }


    private LatLngBounds getLatLngBound(List<LatLng> items) {
        com.amap.api.maps.model.LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < items.size(); i++) {
            b.include(items.get(i));
        }
        return b.build();
    }


    private int changeType_grilmap = 1;//1网格状态改变

    @Override
    public void setMapChange(LatLng items, float width) {
        if (pPolygonMap != null && (pPolygonMap.size() > 0 || polylineRisk.size() > 0)) {
            //在目标位置与首个网格之间切换
            if (changeType_grilmap == 1) {
                if (aMap != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(items));
                }
                changeType_grilmap = 2;
            } else {
                if (aMap != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(firstGrilLatLng));
                }
                changeType_grilmap = 1;
            }

        } else {
            if (aMap != null && items != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(MapUtils.getLatLngBounds(items, width / 1000), 50));
            }
        }
    }

    @Override
    public void setMapChange(LatLngBounds latLngs, int width) {
        if (aMap != null) aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngs, width));
    }

    /**
     * Returns the area currently on screen, or null before the map exists.
     */
    public LatLngBounds getLatLngBounds() {
        if (aMap != null) {
            VisibleRegion region = aMap.getProjection().getVisibleRegion();
            return region.latLngBounds;
        }
        return null;
    }

    private LatLngBounds getLatLngBounds(List<LatLng> items) {
        com.amap.api.maps.model.LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < items.size(); i++) {
            b.include(items.get(i));
        }
        return b.build();
    }


    @Override
    public void setMapChangeLocation(LatLng items) {
        if (items == null) {
            return;
        }
        Projection projection = aMap.getProjection();
        projection.toScreenLocation(items);
    }

    private boolean isClickMaker = false;
    private List<Marker> mapScreenMarkers = new ArrayList<>();//mapScreenMarkers 数据源
    /**
     * Every model from the loads so far, in order; the index in a marker title is a position in
     * this list.
     */
    private List<MapModel> datas = new ArrayList<>();

    @Override
    public void getMapIconView(MapViewImpl.GetViewCallBack viewCallBack, boolean isCanClick) {
        this.viewCallBack = viewCallBack;
        this.isClickSetIcon = isCanClick;
    }


    private MapViewImpl.GetInfoWindowViewCallBack infoWindowCallBack;

    @Override
    public void getMapInfoWindowView(MapViewImpl.GetInfoWindowViewCallBack infoWindowCallBack) {
        this.infoWindowCallBack = infoWindowCallBack;
    }


    @Override
    public void removerMarker(int pointIndex) {
        if (pointIndex < mapScreenMarkers.size()) {
            Marker marker = mapScreenMarkers.get(pointIndex);
            if (marker != null) {
                marker.remove();
                marker.destroy();
            }
        }
    }


    /**
     * Updated only while addressListner is set; getLoactionPoint(-1) reads them, and they are 0.0
     * before any update.
     */
    private double selfLng, selfLat;

    private OnAddress addressListner;

    @Override
    public void setMapSelfLocation() {
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
        if (addressListner != null) {
            selfLat = location.getLatitude();
            selfLng = location.getLongitude();
            getAddress(new LocationService.LatLng(location.getLatitude(), location.getLongitude()), getActivity(), addressListner);
        }
    }

    public void checkLoactionPermission(LocationUtils.OnCheckPromiss promiss) {
        LocationUtils.checkLocationPermission(getActivity(), promiss);
    }

    /**
     * -1表示自己的位置   0表示地图中心点
     */
    @Override
    public AreaDto getLoactionPoint(int type) {
        AreaDto dto = new AreaDto();
        if (type == -1) {
            dto.setLng(selfLng);
            dto.setLat(selfLat);
        } else if (type == 0) {
            CameraPosition cp = aMap.getCameraPosition();
            LatLng objPoint = cp.target;
            dto.setLng(objPoint.longitude);
            dto.setLat(objPoint.latitude);
        }
        return dto;
    }

    @Override
    public void notifyItemChanged(int index) {
        if (mapScreenMarkers == null || index >= mapScreenMarkers.size()) {
            return;
        }
        Marker markers = mapScreenMarkers.get(index);
        if (markers != null) {
            if (viewCallBack != null) {
                markers.setIcon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(true, index)));
            } else {
                markers.setIcon(BitmapDescriptorFactory.fromView(null));
            }
            aMap.runOnDrawFrame();
        }
    }

    @Override
    public void notifyDataChanged() {
        if (mapScreenMarkers == null || mapScreenMarkers.size() <= 0) {
            return;
        }
        int len = mapScreenMarkers.size();
        for (int i = 0; i < len; i++) {
            Marker markers = mapScreenMarkers.get(i);
            if (viewCallBack != null) {
                if (markers != null) {
                    markers.setIcon(BitmapDescriptorFactory.fromView(viewCallBack.getClickView(true, i)));
                }
            } else {
                if (markers != null)
                    markers.setIcon(BitmapDescriptorFactory.fromView(null));
            }
        }
        aMap.runOnDrawFrame();
    }


    /**
     * 清除地图上数据
     */
    public void clearMapData() {
        onMapAllClick(0);
        mapScreenMarkers.clear();
        mapDataSourceBeans.clear();
        isFristChangeLevel = false;
        if (datas != null) {
            datas.clear();
        }
        if (aMap != null) {

            aMap.clear(true);
        }
    }

    /**
     * 动态画线
     */
    private List<SmoothMoveMarker> smoothMoveMarkers;


    Polyline polyline = null;

    /**
     * Returns 0 before the map exists.
     */
    public float getScalePerPixel() {
        if (aMap != null) {
            return aMap.getScalePerPixel();
        }
        return 0;
    }

    /**
     * Starts every marker prepared by drawLine; drawLine only sets them up, so this must be called
     * afterwards.
     */
    public void drawTrackAnim() {
        for (int i = 0; i < smoothMoveMarkers.size(); i++) {
            SmoothMoveMarker smooMarker = smoothMoveMarkers.get(i);
            //设置使其滑动路径保持在上层
            smooMarker.getMarker().setToTop();
            smooMarker.startSmoothMove();
        }
    }

    /**
     * Keeps one dotted geodesic line at a time and removes the previous one first. Resource ids
     * switch it to textured drawing. An empty point list draws nothing and leaves no line.
     */
    public void drawLines(List<LatLng> latLngs, String colorS, List<Integer> res, float width) {
        if (polyline != null) {
            polyline.remove();
        }
        if (latLngs.size() > 0) {
            if (res != null && res.size() > 0) {
                polyline = aMap.addPolyline(GetPolylineOptions(res, width).addAll(latLngs)
                        .width(width)

                        .setDottedLine(true).geodesic(true)
                        .color(Color.parseColor(colorS)));
            } else {
                polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                        .width(width)

                        .setDottedLine(true).geodesic(true)
                        .color(Color.parseColor(colorS)));
            }
        }
    }

    /**
     * Gives texture i index i, so segment i of the line uses texture i; for example three
     * resources give textures 0, 1 and 2 to the first three segments.
     */
    public static PolylineOptions GetPolylineOptions(List<Integer> res, float lineWidth) {
        List<BitmapDescriptor> customTextureList = new ArrayList<>();
        List<Integer> customTextureIndex = new ArrayList<>();
        for (int i = 0; i < res.size(); i++) {
            customTextureList.add(BitmapDescriptorFactory.fromResource(res.get(i)));
            customTextureIndex.add(i);
        }
        //定义折线
        PolylineOptions polylineOption = new PolylineOptions();
        //构造 PolylineOptions 加入纹理集customTextureList
        polylineOption.setCustomTextureList(customTextureList);
        //加入索引customTextureIndex
        polylineOption.setCustomTextureIndex(customTextureIndex);
        //使用纹理
        polylineOption.setUseTexture(true);
        return polylineOption;
    }


    /**
     * For each route j, draws a textured polyline from latLngs[j] and prepares a moving marker
     * along parses[j]. The point nearest the route's first point becomes the start, and the points
     * before it are dropped. The first route's marker is tagged "self:type" and the rest
     * "other:type".
     */
    public void drawLine(List<List<LatLng>> latLngs, List<List<LatLng>> parses, final int lineD, final int hdIcon, int duration, int currentType) {
        for (int j = 0; j < latLngs.size(); j++) {
            List<LatLng> latLng = latLngs.get(j);
            final List<LatLng> latLngsParse = parses.get(j);
            Polyline polyline = aMap.addPolyline(new PolylineOptions()
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(lineD))
                    .addAll(latLng).useGradient(true)
                    .width(18));
            polylines.add(polyline);
            final SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(hdIcon));
            LatLng lng = latLngsParse.get(0);
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngsParse,
                    lng);
            latLngsParse.set(pair.first, lng);
            List<LatLng> subList = latLngsParse.subList(pair.first, latLngsParse.size());
            smoothMarker.setPoints(subList);
            smoothMarker.setTotalDuration(duration);
            Marker bazMar = smoothMarker.getMarker();
            bazMar.setToTop();
            if (j == 0) {
                bazMar.setObject("self:" + currentType);
            } else {
                //other
                bazMar.setObject("other:" + currentType);
            }
            //添加到集合
            smoothMoveMarkers.add(smoothMarker);
        }
    }

    private Polyline mPolyline;

    /**
     * Every line drawn here is also added to polylines, but mPolyline keeps only the latest, so
     * removeLine removes just that one.
     */
    public void drawLine(List<LatLng> latLngs, int color, int width) {
        mPolyline = aMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .color(color)
                .width(width));
        polylines.add(mPolyline);
    }

    public void removeLine() {
        if (mPolyline != null) {
            mPolyline.remove();
        }
    }

    private List<Polyline> polylines;

    /**
     * On new-street maps it arms the first-level capture in onCameraChangeFinish, then jumps
     * without animation to fit all points with 50 px padding.
     */
    public void zoomToSpan(List<LatLng> latLngs) {
        if (amapLevelUtils.isNewStreetMap()) {
            isFristChangeLevel = true;
        }
        if (latLngs != null && latLngs.size() > 0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds(latLngs);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    /**
     * 清除描绘轨迹
     * type=1清除静态轨迹和动态marker，type=2只清除静态轨迹
     */
    public void clearTrack(int type) {
        if (polylines != null) {
            if (type == 1 || type == 2) {
                for (int i = 0; i < polylines.size(); i++) {
                    polylines.get(i).remove();
                }
            }
        }

        if (smoothMoveMarkers != null) {
            if (type == 1) {
                for (int i = 0; i < smoothMoveMarkers.size(); i++) {
                    smoothMoveMarkers.get(i).getMarker().remove();
                    smoothMoveMarkers.get(i).getMarker().destroy();
                }
                smoothMoveMarkers.clear();
            }
        }
        polylines.clear();
    }

    @Override
    public void setMapBottomView(MapViewImpl.GetBottomView view) {
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return infoWindowCallBack.getInfoWindowView(marker, false, marker.getId());
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;

    }

    public interface OnAddress {

        /**
         * msg holds the formatted address on success, or the result code as text on failure.
         */
        void onState(boolean isSucc, String msg);
    }

    /**
     * requestRiskTitle and toChangeLocationIcon fire on the first load's recentre;
     * reLoadAmapOfRoleAdmin fires after a role admin drills into a grid.
     */
    public interface MapRiskListener {
        void requestRiskTitle();

        void toChangeLocationIcon();

        void reLoadAmapOfRoleAdmin();
    }

    public interface OnLocationCallback {

        void onState(boolean isSucc, RegeocodeAddress addressDto);
    }

    public interface MapListner {
        void onInitFinish();
    }

    public List<MapModel> getModels() {
        return datas;
    }

    List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();

    public List<MapDataSourceBean> getDataSourceBeans() {
        return mapDataSourceBeans;
    }

    public List<Marker> getMarkers() {
        return mapScreenMarkers;
    }

    /**
     * Redraws marker icons off the main thread, then on the main thread requests a frame and fires
     * runOnDrawFrameSucc. mIsRuning blocks marker taps until either path finishes.
     */
    private class FrushmarkerTask extends AsyncTask<String, Integer, Boolean> {
        public FrushmarkerTask() {
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            mIsRuning = true;
            reThreadFrushmarker();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean bs) {
            aMap.runOnDrawFrame();
            if (mOnTouchDownListener != null) {
                mOnTouchDownListener.runOnDrawFrameSucc();
            }
            mIsRuning = false;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mIsRuning = false;
        }
    }

    boolean firstCenter = false;

    private LatLng locationLatLng = null;

    private String locationAddress = "";

    boolean useMoveToLocationWithMapMode = true;
}
