/*
 * Shows vehicles on an AMap map, colored electronic fences around them, and per-vehicle detail
 * sheets, for a user whose identity string is read from shared preferences in onCreate. Each time
 * the camera settles, onCameraChangeFinish builds a coordinate request from the visible region and
 * the selected filter tab and sends it to BleMapPresenterImpl. looperStart then queues a
 * WeakHandler message that repeats that request after LOOPER_TIME. Fence outlines come back
 * through carElectronicFence and are registered with GeoFenceClient; once its create callback
 * succeeds, they are drawn on the map from fenceList on a worker thread, with lock guarding the
 * collections both threads touch. Identity "2" loads fences once at start and fits the camera to
 * them, while identity "3" loads the fences in view on every camera change, follows the user's
 * location and opens a fence info dialog on a tap inside a polygon.
 */
package com.jh.hardware.bluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.adapter.BleAgainstRulePicAdapter;
import com.jh.hardware.bluetooth.dialog.BleEntershipInfoDialog;
import com.jh.hardware.bluetooth.impl.BleMapPresenterImpl;
import com.jh.hardware.bluetooth.model.BleMapCoordinateRequest;
import com.jh.hardware.bluetooth.model.BleMapRequest;
import com.jh.hardware.bluetooth.model.CarAgainstInfoResponseBean;
import com.jh.hardware.bluetooth.model.GetCarStatisticDataResponse;
import com.jh.hardware.bluetooth.model.GetCarWarningStatisResponse;
import com.jh.hardware.bluetooth.model.PolygonWrapper;
import com.jh.hardware.bluetooth.util.StringUtils;
import com.jh.hardware.bluetooth.util.WeakHandler;
import com.jh.hardware.bluetooth.view.IMapView;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.qgp.refelect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IMapView as the presenter's callback target and Handler.Callback so the WeakHandler
 * delivers poll messages to handleMessage; the map listeners drive requests from camera and
 * location changes.
 */
public class BleMapActivity extends JHFragmentActivity implements IMapView, GeoFenceListener, Handler.Callback, AMap.OnCameraChangeListener, View.OnClickListener, AMap.OnMapClickListener, AMap.OnMyLocationChangeListener {
    /**
     * Created in initFence and reused for every fence added; its listener is this activity, so
     * results arrive in onGeoFenceCreateFinished.
     */
    GeoFenceClient fenceClient = null;
    /**
     * Selected filter tab, 1 to 4; requests send it minus one as the type, so tab 1 becomes type 0
     * and tab 4 type 3.
     */
    private int currentSelectPosition = 1;//ble图标
    /**
     * Null until the end of onCreate, so anything that runs earlier, such as the initial
     * performClick, must check it.
     */
    private WeakHandler weakHandler;
    /**
     * Message code for the next poll; it is removed before each new request and in onDestroy.
     */
    private static final int MESSAGE_LOOPER = 10;
    /**
     * Replaced by initDialog on every marker tap; getCar looks up its views, so it must be the
     * sheet currently shown.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private BleEntershipInfoDialog bleEntershipInfoDialog;
    //10秒轮训一次
    private static final long LOOPER_TIME = 10 * 1000;
    /**
     * Registered in initFence for GEOFENCE_BROADCAST_ACTION, the action the fence client's pending
     * intent uses, and unregistered in onDestroy.
     */
    private final BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Filters on the action so only fence broadcasts are read; the extras carry the custom
            // id, fence id and event code.
            if (GEOFENCE_BROADCAST_ACTION.equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String customId = bundle.getString("customId");
                    String fenceId = bundle.getString("fenceid");
                    int status = bundle.getInt("event");
                }
            }
        }
    };
    /**
     * Markers added by the last coordinate result, kept so clearCarPoint can take them off the
     * map.
     */
    List<Marker> markerList = new ArrayList<Marker>();
    /**
     * Created during field initialization, so it is bound to the thread that builds the activity;
     * onGeoFenceCreateFinished posts here to leave the fence client's callback.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 0 means fences were created and fenceList has new entries to draw.
                case 0:
                    drawFence2Map();
                    break;
                // Code 1 carries the fence client's error code in arg1 for display.
                case 1:
                    int errorCode = msg.arg1;
                    Toast.makeText(getApplicationContext(), "添加围栏失败 " + errorCode, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Fence ids already drawn; drawFence2Map skips any fence whose id is here, so fences kept in
     * fenceList from earlier callbacks are not drawn twice.
     */
    private HashMap<String, GeoFence> fenceMap = new HashMap<String, GeoFence>();
    private AMap aMap;
    private MapView mapView;
    /**
     * Guards polygonPoints, fenceList, fenceMap and polygonList; Java monitors are reentrant, so
     * drawPolygon locking again inside drawFence2Map's lock does not block.
     */
    final Object lock = new Object();
    /**
     * Never reset, so the bounds keep growing to cover every vertex of every polygon drawn since
     * the activity started; drawFence fits the camera to them for identity "2".
     */
    private final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Outline of the fence being added; filled by carElectronicFence, read by addPolygonFence and
     * cleared after each fence is drawn.
     */
    private final List<LatLng> polygonPoints = new ArrayList<>();
    /**
     * Created lazily by drawPolygon on its first polygon, so onMapClick and clearPolygon check for
     * null.
     */
    private ArrayList<PolygonWrapper> polygonList;
    private double centerLatitude;
    private double centerLongitude;
    private float mapZoom;
    private LatLng farLeft;
    private LatLng farRight;
    private LatLng nearLeft;
    private LatLng nearRight;
    private BleMapPresenterImpl bleMapPresenter;
    /**
     * Null until the camera first settles; getCoordinationAndResetLooperMessage sends nothing
     * while it is null.
     */
    private BleMapCoordinateRequest bleMapRequest;
    private RelativeLayout rlBleItem1;
    private ImageView imgBleItem1;
    private TextView tvBleItem1;
    private RelativeLayout rlBleItem2;
    private ImageView imgBleItem2;
    private TextView tvBleItem2;
    private RelativeLayout rlBleItem3;
    private ImageView imgBleItem3;
    private TextView tvBleItem3;
    private RelativeLayout rlBleItem4;
    private ImageView imgBleItem4;
    private TextView tvBleItem4;
    private RelativeLayout rlB1;
    private RelativeLayout rlB3;
    private RelativeLayout rlB2;
    private RelativeLayout rlG1;
    private RelativeLayout rlG2;

    /**
     * Identity value from shared preferences; "2" and "3" select different tiles and fence
     * behavior.
     */
    private String userIdentity;

    /**
     * Shared by the receiver's filter and the fence client's pending intent, so both must use the
     * same action.
     */
    static final String GEOFENCE_BROADCAST_ACTION = "com.jh.geofence.district";
    /**
     * Fences reported as created; it only grows, and drawFence2Map walks it whole under the lock.
     */
    List<GeoFence> fenceList = new ArrayList<GeoFence>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_map);

        JHTitleBar jhTitleBar = findViewById(R.id.tvMapTitle);
        jhTitleBar.setTitleText("车辆监控");
        View ivReturn = jhTitleBar.findViewById(R.id.iv_return);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BleMapActivity.this.finish();
            }
        });

        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // Read before the tiles are set up, because the visibility branch below and the later
        // fence and dialog rules depend on it.
        userIdentity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");


        rlBleItem1 = findViewById(R.id.rl_ble_item1);
        imgBleItem1 = findViewById(R.id.img_ble_item1);
        tvBleItem1 = findViewById(R.id.tv_ble_item1);
        rlBleItem2 = findViewById(R.id.rl_ble_item2);
        imgBleItem2 = findViewById(R.id.img_ble_item2);
        tvBleItem2 = findViewById(R.id.tv_ble_item2);
        rlBleItem3 = findViewById(R.id.rl_ble_item3);
        imgBleItem3 = findViewById(R.id.img_ble_item3);

        tvBleItem3 = findViewById(R.id.tv_ble_item3);
        rlBleItem4 = findViewById(R.id.rl_ble_item4);
        imgBleItem4 = findViewById(R.id.img_ble_item4);

        tvBleItem4 = findViewById(R.id.tv_ble_item4);

        rlBleItem1.setOnClickListener(this);
        rlBleItem2.setOnClickListener(this);
        rlBleItem3.setOnClickListener(this);
        rlBleItem4.setOnClickListener(this);
        // Runs onClick for tab 1 at once to paint it as selected; weakHandler and bleMapRequest
        // are still null here, so the null checks in getCoordinationAndResetLooperMessage keep it
        // from sending a request.
        rlBleItem1.performClick();

        rlB1 = findViewById(R.id.rl_b_1);
        rlB2 = findViewById(R.id.rl_b_2);
        rlB3 = findViewById(R.id.rl_b_3);

        rlG1 = findViewById(R.id.rl_g_1);
        rlG2 = findViewById(R.id.rl_g_2);

        rlB1.setOnClickListener(this);
        rlB2.setOnClickListener(this);
        rlB3.setOnClickListener(this);
        rlG1.setOnClickListener(this);
        rlG2.setOnClickListener(this);

        // An empty identity only shows a toast and setup continues; values other than "2" and "3"
        // also leave the tiles as the layout defines them.
        if (TextUtils.isEmpty(userIdentity)) {
            JHToastUtils.showLongToast("C端身份，该功能不可用");

        } else {
            // Identity "3" sees the two g tiles, identity "2" the three b tiles; each tile opens a
            // web page in onClick.
            if ("3".equals(userIdentity)) {
                rlB1.setVisibility(View.GONE);
                rlB2.setVisibility(View.GONE);
                rlB3.setVisibility(View.GONE);
                rlG1.setVisibility(View.VISIBLE);
                rlG2.setVisibility(View.VISIBLE);
            } else if ("2".equals(userIdentity)) {
                rlB1.setVisibility(View.VISIBLE);
                rlB2.setVisibility(View.VISIBLE);
                rlB3.setVisibility(View.VISIBLE);
                rlG1.setVisibility(View.GONE);
                rlG2.setVisibility(View.GONE);
            }
        }

        // The map and its listeners are set up once; setUpMap registers the camera and location
        // listeners that start all later requests.
        if (aMap == null) {
            aMap = mapView.getMap();

            aMap.setOnMapClickListener(this);

            setUpMap();
        }
        // Must run before any fence data arrives, because addPolygonFence uses fenceClient
        // directly.
        initFence();
        bleMapPresenter = new BleMapPresenterImpl(this);
        // Only identity "2" asks for fences here, with no request body; identity "3" asks on each
        // camera settle with the visible region instead.
        if (!"3".equals(userIdentity)) {
            if ("2".equals(userIdentity)) {
                bleMapPresenter.getCarElectronicFence(this, null);
            }
        }

        // Created after the initial tab click, so that click cannot queue a poll; handleMessage on
        // this activity receives its messages.
        weakHandler = new WeakHandler(this);
        // The result fills the counts on the four tabs through onGetCarStatisticSuccess or shows a
        // toast through onGetCarStatisticFail.
        bleMapPresenter.GetCarStatistic();
        initDialog();
    }


    /**
     * Turns on the location layer with a custom dot icon and a transparent accuracy circle, hides
     * zoom buttons, turns off rotation, and registers the camera and location listeners.
     */
    private void setUpMap() {

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示

        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        //自定义定位小图标
        MyLocationStyle myLocationType = myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        aMap.setMyLocationStyle(myLocationType);
        myLocationType.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));

        // With rotation off, the far-right and near-left corners read in onCameraChangeFinish lie
        // toward north-east and south-west.
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // Alpha 0 makes the circle's stroke and fill invisible, leaving only the dot icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        aMap.getUiSettings().setZoomControlsEnabled(false);

        // Camera settles trigger coordinate requests, and location changes recenter the map for
        // identity "3".
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMyLocationChangeListener(this);
    }

    /**
     * A new bottom sheet is built on every marker click, so getCar always fills fresh views. The
     * previous sheet is dismissed first, and the info dialog is recreated as well.
     */
    private void initDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            View view = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_new_2, null);
            mBottomSheetDialog.setContentView(view);

        } else {
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            View view = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_new_2, null);
            mBottomSheetDialog.setContentView(view);
        }
        // Dim amount 0 keeps the map behind the sheet at full brightness.
        mBottomSheetDialog.getWindow().setDimAmount(0);

        // A fresh info dialog per call; onMapClick shows it and onGetCarWarningStatisSuccess fills
        // it.
        bleEntershipInfoDialog = new BleEntershipInfoDialog(this);
    }

    /**
     * 初始化fence
     */
    private void initFence() {
        //注册广播，否则无法接收到fence的触发广播事件
        IntentFilter fileter = new IntentFilter();
        fileter.addAction(GEOFENCE_BROADCAST_ACTION);
        registerReceiver(mGeoFenceReceiver, fileter);
        fenceClient = new GeoFenceClient(getApplicationContext());
        fenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        fenceClient.setGeoFenceListener(this);
        // 设置希望侦听的事件，这里是离开地理围栏事件
        fenceClient.setActivateAction(GeoFenceClient.GEOFENCE_OUT);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded; onPause, onSaveInstanceState and onDestroy
        // do the same.
        mapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Drops the queued poll so no request fires after the screen is gone; looperStart also
        // checks isDestroyed for responses still in flight.
        if (weakHandler != null) {
            weakHandler.removeMessages(MESSAGE_LOOPER);
        }
        // Removes the fences this client added, as clearPolygon also does.
        if (fenceClient != null) {
            //移除围栏
            fenceClient.removeGeoFence();
        }
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered;
        // the catch keeps teardown going.
        try {
            //取消注册
            unregisterReceiver(mGeoFenceReceiver); // 注销广播
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the staged outline under the lock and submits it as a fence named fenceId; drawing
     * happens later, after onGeoFenceCreateFinished.
     */
    @Override
    public void carElectronicFence(List<LatLng> latLngs, String fenceId) {
        synchronized (lock) {
            polygonPoints.clear();
            polygonPoints.addAll(latLngs);
            addPolygonFence(fenceId);
        }
    }

    @Override
    public void getCarFenceCoordinate(List<MarkerOptions> options) {

        // Empties markerList before adding the new markers, so it holds only the latest set.
        markerList.clear();
        for (MarkerOptions option : options) {
            Marker marker = aMap.addMarker(option);

            markerList.add(marker);
        }

        // The click listener is set again on each result; the latest one replaces the earlier.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Builds a new sheet and dismisses the old one before the lookup, so getCar writes
                // into views of the sheet about to be shown.
                initDialog();
                LatLng position = marker.getOptions().getPosition();
                // The key is the latitude followed directly by the longitude, e.g. 31.2 and 121.5
                // give "31.2121.5"; lookups succeed only if the presenter's cache uses the same
                // form.
                String key = String.format("%s%s", position.latitude, position.longitude);
                //缓存值格式为 "参数1_参数2"
                String s = bleMapPresenter.getCacheLocation().get(key);
                // A marker with no cache entry does nothing; otherwise the two parts become
                // getCar's arguments and the sheet opens while the request runs.
                if (s != null) {
                    String[] split = s.split("_");
                    bleMapPresenter.getCar(split[0],split[1]);
                    mBottomSheetDialog.show();
                }
                // Returning true marks the click as handled, so the map skips its default marker
                // behavior.
                return true;
            }
        });
    }

    @Override
    public void getCar(CarAgainstInfoResponseBean carAgainstInfoResponseBean, String status) {
        // Reads views from mBottomSheetDialog, so it relies on the sheet built by the marker click
        // that started this request.
        TextView tvCarName = mBottomSheetDialog.findViewById(R.id.tvCarName);
        tvCarName.setText(StringUtils.checkNUll(carAgainstInfoResponseBean.content.plateNumber));
        //车辆状态,0正常，1停用，其他为违规
        TextView tvCarStatus = mBottomSheetDialog.findViewById(R.id.tvCarStatus);
        String s = null;
        // status is parsed as an integer: "0" shows normal in green, "1" disabled in gray, any
        // other number violation in red.
        switch (Integer.parseInt(status)) {
            case 0:
                tvCarStatus.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ble_car_status_blue));
                tvCarStatus.setTextColor(Color.parseColor("#FF00B767"));
                s = "正常";
                break;
            case 1:
                tvCarStatus.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ble_car_status_gray));
                tvCarStatus.setTextColor(Color.parseColor("#FF99A0B6"));
                s = "停用";
                break;
            default:
                tvCarStatus.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ble_car_status_red));
                tvCarStatus.setTextColor(Color.parseColor("#FFFA5555"));
                s = "违规";
                break;
        }

        tvCarStatus.setText(s);


        TextView tv_last_against_info = mBottomSheetDialog.findViewById(R.id.tv_last_against_info);

        TextView tv_against_rule_last_time = mBottomSheetDialog.findViewById(R.id.tv_against_rule_last_time);
        RecyclerView rv_against_rule_pic_list_1 = mBottomSheetDialog.findViewById(R.id.rv_against_rule_pic_list_1);


        TextView tv_against_rule_last_time_2 = mBottomSheetDialog.findViewById(R.id.tv_against_rule_last_time_2);
        RecyclerView rv_against_rule_pic_list_2 = mBottomSheetDialog.findViewById(R.id.rv_against_rule_pic_list_2);

        ImageView img_car_against_info_no_data = mBottomSheetDialog.findViewById(R.id.img_car_against_info_no_data);
        // A null or empty record list hides both record rows and the header and shows the no-data
        // image.
        if (carAgainstInfoResponseBean.content.recordList != null && carAgainstInfoResponseBean.content.recordList.size() != 0) {

                // One record fills only the first row; with two or more, the first two records
                // fill the rows and any further ones are not shown.
                if (carAgainstInfoResponseBean.content.recordList.size() == 1) {
                    tv_against_rule_last_time.setVisibility(View.VISIBLE);
                    rv_against_rule_pic_list_1.setVisibility(View.VISIBLE);
                    tv_against_rule_last_time_2.setVisibility(View.GONE);
                    rv_against_rule_pic_list_2.setVisibility(View.GONE);
                    tv_last_against_info.setVisibility(View.VISIBLE);
                    img_car_against_info_no_data.setVisibility(View.GONE);
                    CarAgainstInfoResponseBean.ContentBean.RecordListBean recordListBean1 = carAgainstInfoResponseBean.content.recordList.get(0);
                    tv_against_rule_last_time.setText(recordListBean1.title);
                    // Each row gets its own new adapter holding that record's picture list.
                    BleAgainstRulePicAdapter bleAgainstRulePicAdapter1 = new BleAgainstRulePicAdapter();
                    bleAgainstRulePicAdapter1.setNewData(recordListBean1.picList);
                    rv_against_rule_pic_list_1.setAdapter(bleAgainstRulePicAdapter1);

                } else {
                    int size = carAgainstInfoResponseBean.content.recordList.size();
                    tv_against_rule_last_time.setVisibility(View.VISIBLE);
                    rv_against_rule_pic_list_1.setVisibility(View.VISIBLE);
                    tv_against_rule_last_time_2.setVisibility(View.VISIBLE);
                    rv_against_rule_pic_list_2.setVisibility(View.VISIBLE);
                    tv_last_against_info.setVisibility(View.VISIBLE);
                    img_car_against_info_no_data.setVisibility(View.GONE);

                    CarAgainstInfoResponseBean.ContentBean.RecordListBean recordListBean1 = carAgainstInfoResponseBean.content.recordList.get(0);
                    tv_against_rule_last_time.setText(recordListBean1.title);
                    BleAgainstRulePicAdapter bleAgainstRulePicAdapter1 = new BleAgainstRulePicAdapter();
                    bleAgainstRulePicAdapter1.setNewData(recordListBean1.picList);
                    rv_against_rule_pic_list_1.setAdapter(bleAgainstRulePicAdapter1);
                    CarAgainstInfoResponseBean.ContentBean.RecordListBean recordListBean2 = carAgainstInfoResponseBean.content.recordList.get(1);
                    tv_against_rule_last_time_2.setText(recordListBean2.title);
                    BleAgainstRulePicAdapter bleAgainstRulePicAdapter2 = new BleAgainstRulePicAdapter();
                    bleAgainstRulePicAdapter2.setNewData(recordListBean2.picList);
                    rv_against_rule_pic_list_2.setAdapter(bleAgainstRulePicAdapter2);

                }


            }else {
                tv_against_rule_last_time.setVisibility(View.GONE);
                rv_against_rule_pic_list_1.setVisibility(View.GONE);
                tv_against_rule_last_time_2.setVisibility(View.GONE);
                rv_against_rule_pic_list_2.setVisibility(View.GONE);
                tv_last_against_info.setVisibility(View.GONE);
                img_car_against_info_no_data.setVisibility(View.VISIBLE);


            }
        }

        /**
         * Removes every marker the last result added and empties the list.
         */
        @Override
        public void clearCarPoint() {
            for (Marker marker : markerList) {
                marker.remove();
            }
            markerList.clear();
        }

        /**
         * Runs under the lock so a drawing pass cannot add polygons while the list is being
         * emptied.
         */
        @Override
        public void clearPolygon() {
            synchronized (lock) {
                if (fenceClient != null) {
                    fenceClient.removeGeoFence();
                }
                if (polygonList != null) {
                    for (PolygonWrapper polygons : polygonList) {
                        polygons.getPolygon().remove();
                    }
                    polygonList.clear();
                }
            }
        }

        /**
         * mFenceName becomes the fence's custom id, which drawPolygon passes to each
         * PolygonWrapper it creates.
         */
        private void addPolygonFence(String mFenceName) {
            // A polygon needs at least three points; fewer shows a toast and adds nothing. The
            // caller carElectronicFence holds the lock while polygonPoints is read here.
            if (polygonPoints.size() < 3) {
                Toast.makeText(getApplicationContext(), "围栏点位数量不足", Toast.LENGTH_SHORT).show();
                return;
            }
            // Converts map LatLng points to the fence library's DPoint, keeping latitude first and
            // longitude second.
            List<DPoint> list = new ArrayList<>();
            for (LatLng latLng : polygonPoints) {
                list.add(new DPoint(latLng.latitude, latLng.longitude));
            }
            // Asynchronous; the outcome arrives in onGeoFenceCreateFinished.
            fenceClient.addGeoFence(list, mFenceName);
            Log.e("###zlj", "addGeoFence");
        }

        /**
         * Draws on a new thread each call; the whole pass holds the lock, so two passes cannot
         * interleave their fenceMap checks and updates.
         */
        void drawFence2Map() {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        synchronized (lock) {
                            // Nothing to draw when the list is empty.
                            if (fenceList == null) {
                                return;
                            }
                            if (fenceList.isEmpty()) {
                                return;
                            }
                            for (GeoFence fence : fenceList) {
                                //判断图像是否存在
                                if (fenceMap.containsKey(fence.getFenceId())) {
                                    continue;
                                }
                                // The id is recorded after drawing, so a fence that throws while
                                // being drawn ends the pass unmarked and is tried again on the
                                // next pass.
                                drawFence(fence);
                                fenceMap.put(fence.getFenceId(), fence);
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            };
            thread.start();

        }

        private void drawFence(GeoFence fence) {

            //只绘制多边形类型(1)和行政区类型(3)的围栏
            switch (fence.getType()) {
                // Types 1 and 3 are drawn; other fence types add no polygon but still reach the
                // camera and cleanup steps below.
                case 1:
                case 3:
                    drawPolygon(fence);
                    break;
            }


            // Identity "2" refits the camera after each fence to the bounds of all polygons drawn
            // so far, with 150 pixels of padding.
            if ("2".equals(userIdentity)){
                LatLngBounds bounds = boundsBuilder.build();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
            }
            // Clears the outline that carElectronicFence staged; this runs under drawFence2Map's
            // lock.
            polygonPoints.clear();


        }

        /**
         * A fence may hold several point lists; each becomes its own polygon and wrapper, all with
         * the same custom id.
         */
        private void drawPolygon(GeoFence fence) {
            List<List<DPoint>> allPointList = fence.getPointList();
            if (allPointList == null || allPointList.isEmpty()) {
                return;
            }
            for (List<DPoint> points : allPointList) {
                List<LatLng> list = new ArrayList<LatLng>();
                PolygonOptions polygonOptions = new PolygonOptions();
                for (DPoint dPoint : points) {
                    list.add(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
                    // Every vertex also extends boundsBuilder, which drawFence uses for the camera
                    // fit.
                    boundsBuilder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
                }
                polygonOptions.addAll(list);
                polygonOptions.strokeColor(Color.parseColor("#04A173"))  //线的颜色
                        .fillColor(Color.parseColor("#d9eaed"))  //填充的颜色
                        .strokeWidth(5);
                Polygon polygon = aMap.addPolygon(polygonOptions);
                synchronized (lock) {
                    if (polygonList == null) {
                        polygonList = new ArrayList<>();
                    }
                    polygonList.add(new PolygonWrapper(polygon, fence.getCustomId()));
                }
            }
        }


        /**
         * Called by the fence client when addGeoFence finishes; it posts to handler so drawing and
         * toasts start from the handler's thread.
         */
        @Override
        public void onGeoFenceCreateFinished
                (List<GeoFence> geoFenceList,int errorCode, String
                customStr){
            Message msg = Message.obtain();
            Log.e("geoFenceList", String.valueOf(geoFenceList.size()));
            // On success the new fences join fenceList under the lock, and code 0 makes handler
            // start a drawing pass; customStr rides along in obj.
            if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {//判断围栏是否创建成功
                Log.e("###zlj", "GeoFence-success");
                synchronized (lock) {
                    fenceList.addAll(geoFenceList);
                }
                msg.obj = customStr;
                msg.what = 0;
            } else {
                // On failure nothing is stored; the error code goes to the toast.
                msg.arg1 = errorCode;
                msg.what = 1;
                Log.e("###zlj", "GeoFence-Fail" + errorCode);
            }
            handler.sendMessage(msg);
        }

        /**
         * Runs for WeakHandler messages; MESSAGE_LOOPER repeats the coordinate request with the
         * current bleMapRequest.
         */
        @Override
        public boolean handleMessage (Message message){
            if (message.what == MESSAGE_LOOPER) {
                bleMapPresenter.getCarFenceCoordinate(this, bleMapRequest);

            }
            // Returning false lets the handler's own handleMessage also run.
            return false;
        }

        @Override
        public void looperStart () {
            // Only one poll is pending at a time, because every new request first removes any
            // queued MESSAGE_LOOPER. The next poll fires LOOPER_TIME (10 000 ms) after this call,
            // unless the screen was destroyed while the request was on its way.
            if (!isDestroyed()) {
                weakHandler.sendEmptyMessageDelayed(MESSAGE_LOOPER, LOOPER_TIME);
            }

        }

        /**
         * Returns "" when there is no intent; when the intent lacks the extra, getStringExtra
         * gives null.
         */
        @Override
        public String getIntentStoreId () {
            String storeId = "";
            Intent intent = getIntent();
            if (intent != null) {
                storeId = intent.getStringExtra("storeId");
            }
            return storeId;
        }

        @Override
        public void onGetCarStatisticSuccess (GetCarStatisticDataResponse
        response){
            // A null response or content leaves the tab labels as they were.
            if (response == null) {
                return;
            }
            if (response.getContent() == null) {
                return;
            }

            // MessageFormat applies locale number formatting to numeric counts, so 1234 shows as
            // "全部(1,234)" in an English locale.
            tvBleItem1.setText(MessageFormat.format("全部({0})", response.getContent().getTotalCount()));
            tvBleItem2.setText(MessageFormat.format("正常({0})", response.getContent().getNormalCount()));
            tvBleItem3.setText(MessageFormat.format("违规({0})", response.getContent().getViolationCount()));
            tvBleItem4.setText(MessageFormat.format("闲置({0})", response.getContent().getIdleCount()));


        }

        /**
         * Empty messages are ignored; the warning failure callback below shows its message without
         * that check.
         */
        @Override
        public void onGetCarStatisticFail (String msg){
            if (!TextUtils.isEmpty(msg)) {
                JHToastUtils.showLongToast(msg);
            }
        }

        /**
         * Fills the info dialog that onMapClick opened for the tapped fence.
         */
        @Override
        public void onGetCarWarningStatisSuccess (GetCarWarningStatisResponse
        getCarWarningStatisResponse){
            if (bleEntershipInfoDialog!=null){
                bleEntershipInfoDialog.setData(getCarWarningStatisResponse);
            }

        }

        @Override
        public void onGetCarWarningStatisFail (String msg){
            JHToastUtils.showLongToast(msg);

        }

        /**
         * bitmap放大，原图会被回收
         */
        private static Bitmap bigBitmap (Bitmap bitmap){
            Matrix matrix = new Matrix();
            matrix.postScale(1.5f, 1.5f); //长和宽放大缩小的比例
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return scaled;
        }

        /**
         * Tabs 1 to 4 change the filter and send a new request at once, cancelling the queued
         * poll; the other tiles open web pages.
         */
        @Override
        public void onClick (View view){
            if (view.getId() == R.id.rl_ble_item1) {
                resetBtn(1);
                getCoordinationAndResetLooperMessage();
            } else if (view.getId() == R.id.rl_ble_item2) {
                resetBtn(2);
                getCoordinationAndResetLooperMessage();
            } else if (view.getId() == R.id.rl_ble_item3) {
                resetBtn(3);
                getCoordinationAndResetLooperMessage();
            } else if (view.getId() == R.id.rl_ble_item4) {
                resetBtn(4);
                getCoordinationAndResetLooperMessage();
            } else if (view.getId() == R.id.rl_b_1) {
                // The store id comes from the "PageStoreId" preference, not from the intent, and
                // is appended to the page address; the three b tiles differ only in page path and
                // title.
                String string = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
                String url = AddressConfig.getInstance().getAddress("BizpipelineapiAddress") + "ui/zcbMobile/#/forklift/security?jhParams=[orgId|appId]&needLogin=1&jhWebView=1&hideShare=1&storeId=" + string;
                JHWebViewData jhWebViewData = new JHWebViewData(url, "安全动态");
                JHWebReflection.startJHWebview(this, jhWebViewData);
            } else if (view.getId() == R.id.rl_b_2) {
                String string = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
                String url = AddressConfig.getInstance().getAddress("BizpipelineapiAddress") + "ui/zcbMobile/#/forklift?jhParams=[orgId|appId]&needLogin=1&jhWebView=1&hideShare=1&storeId=" + string;
                JHWebViewData jhWebViewData = new JHWebViewData(url, "叉车能效");
                JHWebReflection.startJHWebview(this, jhWebViewData);
            } else if (view.getId() == R.id.rl_b_3) {
                String string = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
                String url = AddressConfig.getInstance().getAddress("BizpipelineapiAddress") + "ui/zcbMobile/#/forklift/personal?jhParams=[orgId|appId]&needLogin=1&jhWebView=1&hideShare=1&storeId=" + string;
                JHWebViewData jhWebViewData = new JHWebViewData(url, "人员能效");
                JHWebReflection.startJHWebview(this, jhWebViewData);
            } else if (view.getId() == R.id.rl_g_1) {
                String url = AddressConfig.getInstance().getAddress("BizpipelineapiAddress") + "ui/zcbMobile/#/forklift/innovation?jhParams=[userId|orgId|appId]&needLogin=1&jhWebView=1&hideShare=1";
                JHWebViewData jhWebViewData = new JHWebViewData(url, "技改总况");
                JHWebReflection.startJHWebview(this, jhWebViewData);

            } else if (view.getId() == R.id.rl_g_2) {
                String url = AddressConfig.getInstance().getAddress("BizpipelineapiAddress") + "ui/zcbMobile/#/forklift/innovationEffect?jhParams=[userId|orgId|appId]&needLogin=1&jhWebView=1&hideShare=1";
                JHWebViewData jhWebViewData = new JHWebViewData(url, "技改效果");
                JHWebReflection.startJHWebview(this, jhWebViewData);

            }
        }

        /**
         * Paints the chosen tab with the filled background, chosen icon and white text, and the
         * other three white with gray text; a value outside 1 to 4 leaves all four unselected but
         * is still stored.
         */
        private void resetBtn ( int currentSelectPosition){
            this.currentSelectPosition = currentSelectPosition;
            if (currentSelectPosition == 1) {
                rlBleItem1.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_item_1_bg));
                imgBleItem1.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_map_all_is_chosen));
                tvBleItem1.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                rlBleItem1.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_item_1_bg_white));
                imgBleItem1.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_map_all_not_choose));
                tvBleItem1.setTextColor(Color.parseColor("#FF606266"));
            }

            if (currentSelectPosition == 2) {
                rlBleItem2.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_item_1_bg));
                imgBleItem2.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_map_normal_is_chosen));
                tvBleItem2.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                rlBleItem2.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_item_1_bg_white));
                imgBleItem2.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_map_normal_not_choose));
                tvBleItem2.setTextColor(Color.parseColor("#FF606266"));
            }

            if (currentSelectPosition == 3) {
                rlBleItem3.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_item_1_bg));
                imgBleItem3.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_map_against_rule_is_chosen));
                tvBleItem3.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                rlBleItem3.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_item_1_bg_white));
                imgBleItem3.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_map_against_rule_not_choose));
                tvBleItem3.setTextColor(Color.parseColor("#FF606266"));
            }
            if (currentSelectPosition == 4) {
                rlBleItem4.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_item_1_bg));
                imgBleItem4.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_map_idel_is_chosen));
                tvBleItem4.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                rlBleItem4.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_item_1_bg_white));
                imgBleItem4.setBackground(AppCompatResources.getDrawable(BleMapActivity.this, R.drawable.ble_map_idel_not_choose));
                tvBleItem4.setTextColor(Color.parseColor("#FF606266"));
            }
        }

        @Override
        public void onCameraChange (CameraPosition cameraPosition){

        }

        /**
         * Rebuilds the coordinate request from the settled camera and sends it at once, restarting
         * the poll cycle.
         */
        @Override
        public void onCameraChangeFinish (CameraPosition cameraPosition){
        LatLng centerLatLng = cameraPosition.target;
            centerLatitude = centerLatLng.latitude;
            centerLongitude = centerLatLng.longitude;
        mapZoom = aMap.getCameraPosition().zoom;

        VisibleRegion region = aMap.getProjection().getVisibleRegion();
        farLeft = region.farLeft;
        farRight = region.farRight;
        nearLeft = region.nearLeft;
        nearRight = region.nearRight;

            bleMapRequest = new BleMapCoordinateRequest();
            // The zoom is truncated to an int, so 15.8 is sent as 15.
            bleMapRequest.setZoom((int) mapZoom);
            // The type is the tab index minus one, e.g. tab 3 sends 2.
            bleMapRequest.setType(currentSelectPosition - 1);
            bleMapRequest.setCenterLat(centerLatitude);
            bleMapRequest.setCenterLon(centerLongitude);
            // North-east comes from the far-right corner and south-west from the near-left corner
            // of the visible region.
            bleMapRequest.setNortheastLat(farRight.latitude);
            bleMapRequest.setNortheastLon(farRight.longitude);
            bleMapRequest.setSouthwestLat(nearLeft.latitude);
            bleMapRequest.setSouthwestLon(nearLeft.longitude);

            // Sends the new request and drops any queued poll, so polling continues from the
            // latest view.
            getCoordinationAndResetLooperMessage();


            Log.e("bleMap---", "centerLatLng:" + "  latitude:" + centerLatitude + "longitude:" + centerLongitude + "\nzoom:" + mapZoom
                    + "\nfarLeft:" + farLeft + "\nfarRight" + farRight + "\nnearLeft:" + nearLeft + "\nnearRight:" + nearRight);

            // Identity "3" also fetches the fences inside the same view, with the same center,
            // zoom and corners but no type.
            if ("3".equals(userIdentity)){
                BleMapRequest bleMapRequest1 = new BleMapRequest();
                bleMapRequest1 .setZoom((int) mapZoom);
                bleMapRequest1 .setCenterLat(centerLatitude);
                bleMapRequest1 .setCenterLon(centerLongitude);
                bleMapRequest1 .setNortheastLat(farRight.latitude);
                bleMapRequest1 .setNortheastLon(farRight.longitude);
                bleMapRequest1 .setSouthwestLat(nearLeft.latitude);
                bleMapRequest1 .setSouthwestLon(nearLeft.longitude);
                bleMapPresenter.getCarElectronicFence(this, bleMapRequest1);
            }

        }

        /**
         * Shared by the tab clicks and camera settles; with no request built yet it only cancels
         * the queued poll. The type is refreshed here because a tab click changes
         * currentSelectPosition without rebuilding the request.
         */
        private void getCoordinationAndResetLooperMessage () {
            if (weakHandler != null) {
                weakHandler.removeMessages(MESSAGE_LOOPER);
            }
            if (bleMapRequest != null) {
                bleMapRequest.setType(currentSelectPosition - 1);
                bleMapPresenter.getCarFenceCoordinate(this, bleMapRequest);
            }
        }

        /**
         * For identity "3", a tap inside a fence polygon opens the info dialog and requests
         * warning statistics for that fence.
         */
        @Override
        public void onMapClick (LatLng latLng){
            // No polygons drawn yet means nothing to hit.
            if (polygonList == null) {
                return;
            }
            synchronized (lock) {
                for (PolygonWrapper polygon : polygonList) {
                    // The first polygon containing the point wins; polygons later in the list are
                    // not checked.
                    if (polygon.getPolygon().contains(latLng)) {
                        // Other identities still stop at the first hit but open nothing.
                        if (bleEntershipInfoDialog!=null&&"3".equals(userIdentity)){
                            bleEntershipInfoDialog.show();
                            bleMapPresenter.GetCarWarningStatis(polygon.getFenceId());
                        }
                        break;
                    }
                }
            }
        }

        /**
         * For identity "3", each location fix moves the camera to the user at zoom 13, tilt 0 and
         * bearing 0.
         */
        @Override
        public void onMyLocationChange(Location location) {
            // A fix at exactly 0,0 is treated as no location and ignored.
            if ("3".equals(userIdentity) && (location.getLatitude() != 0 || location.getLongitude() != 0)){
                // The camera move in turn reaches onCameraChangeFinish, which rebuilds the
                // requests for the new view.
                CameraPosition build = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 13, 0, 0);

                //再通过定义Camera对象构造地图状态更新对象
                CameraUpdate update = CameraUpdateFactory.newCameraPosition(build);
                //最后调用地图的moveCamera()方法移动到定位点
                aMap.moveCamera(update);


            }

        }
    }
