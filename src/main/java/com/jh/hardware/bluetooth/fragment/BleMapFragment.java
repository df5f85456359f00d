/*
 * Shows an AMap map of stores with forklift counts and per-store violation details. onViewCreated
 * sets up the map, creates the presenter and requests the statistics; each location fix or camera
 * move ends in onCameraChangeFinish, which sends the visible bounds to GetCarStoreList. Each
 * store-list success redraws the markers, coloured by state, and indexes the stores in
 * markerHashMap by a latitude_longitude key. Tapping a marker enlarges it, remembers it in
 * lastMarker and lastIcon, and requests the store detail and violation list, whose results fill
 * stickyBottomSheet; dismissing the sheet restores the marker's icon.
 */
package com.jh.hardware.bluetooth.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.impl.BleHomePageMapPresenterImpl;
import com.jh.hardware.bluetooth.model.GetCarStatisticDataResponse;
import com.jh.hardware.bluetooth.model.GetCarStoreDetailRequest;
import com.jh.hardware.bluetooth.model.GetCarStoreDetailResponse;
import com.jh.hardware.bluetooth.model.GetCarStoreViolationListRequest;
import com.jh.hardware.bluetooth.model.GetCarStoreViolationListResponse;
import com.jh.hardware.bluetooth.model.GetStoreListRequest;
import com.jh.hardware.bluetooth.model.GetStoreListResponse;
import com.jh.hardware.bluetooth.view.IMapHomePageView;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.qgp.refelect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BleMapFragment extends BaseCollectFragment implements LoginCallback, View.OnClickListener, IMapHomePageView, AMap.OnCameraChangeListener, AMap.OnMyLocationChangeListener {
    private View rootView;
    private MapView mapView;
    private AMap aMap;
    /**
     * The four visible-region corners, the camera centre and the zoom are all rewritten on every
     * onCameraChangeFinish; of the corners, only farRight and nearLeft go into the store query, as
     * its north-east and south-west bounds.
     */
    private LatLng nearLeft;
    private float mapZoom;// 缩放等级
    private double centerLongitude;
    private double centerLatitude;
    private LatLng farRight;
    private TextView tvEnterpriseForklift1;
    private TextView tvEnterpriseForklift2;
    private TextView tvEnterpriseForklift3;
    private TextView tvEnterpriseForklift4;
    private TextView tvEnterpriseForklift5;
    private ProgressDialog dialog;
    private RelativeLayout rl_g_1;
    private RelativeLayout rl_g_2;
    private LatLng nearRight;
    private LatLng farLeft;
    private BleHomePageMapPresenterImpl bleMapPresenter;
    /**
     * lastMarker is the marker currently shown enlarged and lastIcon is the icon it had before;
     * both are restored and cleared when the sheet is dismissed, and overwritten when another
     * marker is tapped.
     */
    private BitmapDescriptor lastIcon;
    private Marker lastMarker;

    //bottom_sheet --底部可上拉弹框
    List<Marker> markerList = new ArrayList<>();
    /**
     * A single sheet instance is reused for every marker tap; onGetCarStoreDetailSuccess checks
     * isAdded so the same instance is never shown twice at once.
     */
    StickyBottomSheetFragment stickyBottomSheet = StickyBottomSheetFragment.newInstance();

    /**
     * Maps a "latitude_longitude" key to its store, e.g. 31.23 and 121.47 give "31.23_121.47";
     * both the writer and the click handler format with %s, so a marker finds its store only if
     * its position reproduces the same doubles. Two stores at the same coordinates share one key,
     * and the later one wins for both markers.
     */
    HashMap<String, GetStoreListResponse.ContentBean> markerHashMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation: on a second call it is detached from
        // its old parent so it can be returned again and attached to the new container.
        if (rootView != null) {
            ViewGroup group = (ViewGroup) rootView.getParent();
            if (group != null) {
                group.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_ble_map_g, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = rootView.findViewById(R.id.map);
        // mapView.onCreate must run with the saved state before initView calls getMap; onResume,
        // onPause, onSaveInstanceState and onDestroy forward the rest of the lifecycle to the
        // MapView.
        mapView.onCreate(savedInstanceState);
        dialog = ProgressDialogUtils.getDialog(getContext(), "加载中...");
        // Neither back nor an outside touch closes the dialog, so it ends only through
        // hideLoading.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        initView();
        bleMapPresenter = new BleHomePageMapPresenterImpl(this);
        //第一次进行页面的车辆统计
        bleMapPresenter.GetCarStatistic();
        // Registered here and unregistered in onDestroy; the three LoginCallback methods below are
        // empty, so login events cause no change on this page.
        LoginReceiver.registerCallBack(getContext(), this);
        stickyBottomSheet.setOnDisMissListener(new StickyBottomSheetFragment.OnDisMissListener() {
            @Override
            public void todoWhatYouNeedToDo() {
                // Restores the enlarged marker to its saved icon and clears both fields, so a
                // later tap does not restore the same marker again.
                if (lastMarker != null) {
                    lastMarker.setIcon(lastIcon);
                    lastMarker = null;
                    lastIcon = null;
                }
            }
        });
    }

    private void initView() {
        // getMap and setUpMap run only while aMap is still null, so the listeners and location
        // style are set up once per fragment instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        rl_g_1 = rootView.findViewById(R.id.rl_g_1);
        rl_g_2 = rootView.findViewById(R.id.rl_g_2);
        tvEnterpriseForklift1 = rootView.findViewById(R.id.tv_enterprise_forklift_1);
        tvEnterpriseForklift2 = rootView.findViewById(R.id.tv_enterprise_forklift_2);
        tvEnterpriseForklift3 = rootView.findViewById(R.id.tv_enterprise_forklift_3);
        tvEnterpriseForklift4 = rootView.findViewById(R.id.tv_enterprise_forklift_4);
        tvEnterpriseForklift5 = rootView.findViewById(R.id.tv_enterprise_forklift_5);
        rl_g_1.setOnClickListener(this);
        rl_g_2.setOnClickListener(this);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // The same MyLocationStyle object is applied, then given the custom icon and a fully
        // transparent accuracy circle, and applied again, so the final call carries all of these
        // settings. Registering this fragment as camera and location listener is what drives store
        // loading.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位蓝点的类型，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));
        BitmapDescriptor des = BitmapDescriptorFactory.fromResource(R.drawable.gps_point);
        myLocationStyle.myLocationIcon(des);// 设置小蓝点的图标
        aMap.getUiSettings().setRotateGesturesEnabled(false);// 设置地图是否可以旋转
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Every location fix but a failed one (0,0) recentres at zoom 13 with tilt and bearing 0.
        // The resulting camera move ends in onCameraChangeFinish, which reloads the stores.
        if (location.getLatitude() == 0 && location.getLongitude() == 0) {
            return;
        }
        CameraPosition mCameraPosition = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 13, 0f, 0f);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
        aMap.moveCamera(mCameraUpdate);
    }

    @Override
    public void onDestroy() {
        // Login callbacks are removed before the map is destroyed, so no callback reaches this
        // fragment after its MapView is gone.
        LoginReceiver.unregisterCallBack(getContext(), this);
        mapView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state into the same bundle that onViewCreated later passes
        // to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void login(String s, boolean b) {

    }

    @Override
    public void loginCancel() {

    }

    @Override
    public void logout(String s) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onClick(View v) {
        // Each tile opens a web page whose URL is the configured BizpipelineapiAddress base plus a
        // fixed path and query, titled with the tile's caption; any other view id does nothing.
        if (v.getId() == R.id.rl_g_1) {
            //技改总况
            String address = AddressConfig.getInstance().getAddress
                    ("BizpipelineapiAddress") + "ui/zcbMobile/#/forklift/innovation?jhParams=[userId|orgId|appId]" +
                    "&needLogin=1&jhWebView=1&hideShare=1";
            JHWebViewData jhWebViewData = new JHWebViewData(address, "技改总况");
            JHWebReflection.startJHWebview(getContext(), jhWebViewData);
        } else if (v.getId() == R.id.rl_g_2) {
            //技改效果
            String address = AddressConfig.getInstance().getAddress
                    ("BizpipelineapiAddress") + "ui/zcbMobile/#/forklift/innovationEffect?jhParams=[userId" +
                    "|orgId|appId]" + "&needLogin=1&jhWebView=1&hideShare=1";
            JHWebViewData jhWebViewData = new JHWebViewData(address, "技改效果");
            JHWebReflection.startJHWebview(getContext(), jhWebViewData);
        }

    }

    @Override
    public void showLoading() {
        // Show only when not already showing, so overlapping requests do not stack dialogs;
        // hideLoading mirrors this check.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public String getIntentStoreId() {
        // Returns whatever string is stored under "PageStoreId" in the app's shared preferences.
        JHSharedPreferencesUtils jhSharedPreferencesUtils = JHSharedPreferencesUtils.init(getContext());
        return jhSharedPreferencesUtils.getString("PageStoreId");
    }

    @Override
    public void onGetCarStatisticSuccess(GetCarStatisticDataResponse response) {
        // A response without content leaves the five counters at their previous text; each counter
        // shows one field: enterprise total, non-enterprise, total, normal and violation counts.
        if (response.getContent() != null) {
            tvEnterpriseForklift1.setText(String.valueOf(response.getContent().getEnterPriseTotalCount()));
            tvEnterpriseForklift2.setText(String.valueOf(response.getContent().getNotEnterPriseCount()));
            tvEnterpriseForklift3.setText(String.valueOf(response.getContent().getTotalCount()));
            tvEnterpriseForklift4.setText(String.valueOf(response.getContent().getNormalCount()));
            tvEnterpriseForklift5.setText(String.valueOf(response.getContent().getViolationCount()));
        }
    }

    @Override
    public void onGetCarStatisticFail(String error) {
    }

    /**
     * 网点的查询结果
     *
     * @param response
     */
    @Override
    public void onGetGetCarStoreListSuccess(GetStoreListResponse response) {
        // Every existing marker is removed and the list emptied before redrawing, even when the
        // response is null, so the map shows only stores from the latest response.
        if (markerList != null) {
            for (Marker marker : markerList) {
                marker.remove();
            }
            markerList.clear();
        }
        if (response != null) {
            List<GetStoreListResponse.ContentBean> content = response.getContent();
            markerHashMap.clear();
            for (GetStoreListResponse.ContentBean objects : content) {
                Double latitude = objects.getLatitude();
                Double longitude = objects.getLongitude();
                LatLng ll = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
                MarkerOptions markerOption = new MarkerOptions();
                // State 0 draws green, 1 yellow, and any other value red; the click handler
                // applies the same rule to the enlarged icons.
                if (objects.getState() == 0) {
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ble_new_green));
                } else if (objects.getState() == 1) {
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ble_new_yellow));
                } else {
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ble_new_red));
                }
                markerOption.position(ll);
                Marker marker = aMap.addMarker(markerOption);
                markerList.add(marker);
                // Same key format as the click lookup below; see markerHashMap.
                String key = String.format("%s_%s", latitude, longitude);
                markerHashMap.put(key, objects);
            }
            // A fresh listener is installed on each successful response, and it reads
            // markerHashMap at tap time, so it always resolves against the latest store list.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    LatLng position = marker.getPosition();
                    double latitude = position.latitude;
                    double longitude = position.longitude;
                    String key = String.format("%s_%s", latitude, longitude);
                    String storeId = markerHashMap.get(key).getStoreId();
                    // A store without an id still consumes the tap but selects nothing and sends
                    // no request.
                    if (TextUtils.isEmpty(storeId)) {
                        return true;
                    }
                    // Put the previously enlarged marker back to its normal icon before this one
                    // becomes the selection.
                    if (lastMarker != null) {
                        lastMarker.setIcon(lastIcon);
                    }
                    lastIcon = marker.getOptions().getIcon();
                    lastMarker = marker;
                    Integer state = markerHashMap.get(key).getState();
                    if (state == 0) {
                        // Each tap decodes the enlarged state-coloured drawable anew, because
                        // bigBitmap recycles the decoded source.
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bigBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ble_new_show_green))));
                    } else if (state == 1) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bigBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ble_new_show_yellow))));
                    } else {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bigBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ble_new_show_red))));
                    }
                    // Detail and the first page of 20 violations are requested together; the two
                    // results can arrive in either order, and returning true consumes the tap.
                    GetCarStoreDetailRequest detailRequest = new GetCarStoreDetailRequest();
                    detailRequest.setAppId(AppSystem.getInstance().getAppId());
                    detailRequest.setStoreId(storeId);
                    bleMapPresenter.GetCarStoreDetail(detailRequest);
                    GetCarStoreViolationListRequest request = new GetCarStoreViolationListRequest();
                    request.setAppId(AppSystem.getInstance().getAppId());
                    request.setStoreId(storeId);
                    request.setPageNo(1);
                    request.setPageSize(20);
                    bleMapPresenter.GetCarStoreViolationList(request);
                    return true;
                }
            });
        }
    }

    /**
     * Scales both sides by 1.5 with filtering, e.g. a 40x60 bitmap becomes 60x90. The source is
     * recycled, so callers must pass a bitmap they no longer need.
     */
    private static Bitmap bigBitmap(Bitmap oldBitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f);
        Bitmap newBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(), matrix, true);
        oldBitmap.recycle();
        return newBitmap;
    }

    @Override
    public void onGetGetCarStoreListFail(String error) {
        JHToastUtils.showLongToast(error);
    }

    @Override
    public void onGetCarStoreDetailSuccess(GetCarStoreDetailResponse response) {
        // The sheet is shown and given the enterprise info only when it is not already added;
        // while it is open, later detail responses are not applied.
        if (!stickyBottomSheet.isAdded()) {
            stickyBottomSheet.show(getActivity().getSupportFragmentManager(), "StickyBottomSheetFragment");
            stickyBottomSheet.setEnterpriseInfo(response.getContent());
        }
    }

    @Override
    public void onGetCarStoreDetailFail(String error) {

    }

    @Override
    public void onGetCarStoreViolationListSuccess(GetCarStoreViolationListResponse response) {
        // The violation list is handed to the sheet whether or not it is showing yet, since this
        // response may come before the detail response.
        stickyBottomSheet.setViolationList(response.getContent());
    }

    @Override
    public void onGetCarStoreViolationListFail(String error) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs after every finished camera move, including the move made in onMyLocationChange,
        // and sends one store-list request for the new view.
        LatLng target = cameraPosition.target;
        centerLatitude = target.latitude;
        centerLongitude = target.longitude;
        CameraPosition cameraPosition1 = aMap.getCameraPosition();
        mapZoom = cameraPosition1.zoom;
        //相机在地图中的可见区域
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        farLeft = visibleRegion.farLeft;
        farRight = visibleRegion.farRight;
        nearLeft = visibleRegion.nearLeft;
        nearRight = visibleRegion.nearRight;
        GetStoreListRequest request = new GetStoreListRequest();
        // The zoom is truncated, not rounded, e.g. 13.7 is sent as 13.
        request.setZoom((int) mapZoom);
        request.setCenterLat(centerLatitude);
        request.setCenterLon(centerLongitude);
        // farRight supplies the north-east bound and nearLeft the south-west bound of the query.
        request.setNortheastLat(farRight.latitude);
        request.setNortheastLon(farRight.longitude);
        request.setSouthwestLat(nearLeft.latitude);
        request.setSouthwestLon(nearLeft.longitude);
        bleMapPresenter.GetCarStoreList(request);
    }
}
