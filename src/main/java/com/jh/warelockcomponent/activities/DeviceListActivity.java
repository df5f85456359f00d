/*
 * Lists nearby Bluetooth lock devices found by repeated scans and returns the tapped device to the
 * caller. onCreate builds the handler, then the views, then posts the first scan 500 ms later.
 * Each time the scan-end callback fires, the handler re-posts a scan, so scanning loops while the
 * callback is bound. The callback is bound in onResume and unbound in onPause, which also drops
 * pending scan messages and stops adapter refreshes. Found devices are added to the adapter on the
 * UI thread, and a tap returns the LEDevice under "extra_leDevice_obj" with RESULT_OK.
 */
package com.jh.warelockcomponent.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.warelockcomponent.R;
import com.jh.warelockcomponent.adpater.DeviceAdapter;

/**
 * 设备列表
 */
public class DeviceListActivity extends Activity implements AdapterView.OnItemClickListener {
    private int DIVICE_RESULT_OK = 102;
    private TitleBar mTitle;
    private ListView deviceListView;
    private DeviceAdapter adapter;
    private Handler mHandler;
    private final String TAG = "DeviceListActivity";
    private final int MST_WHAT_START_SCAN_DEVICE = 1;
    private BlueLockPubImp blueLockPub;
    private BlueLockPubCB blueLockCallBack;
    /**
     * Read from the INCLUDE_BEACON extra; it stays false when the activity is started without
     * extras.
     */
    private boolean isScanIbeacon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list);
        initHandler();
        initView();
        initData();
    }

    private void initHandler() {
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // The beacon scan is reached through a cast to BlueLockPub, because the declared
                // BlueLockPubImp type is not used for it; both branches scan with the same 10000
                // duration argument.
                if (msg.what == MST_WHAT_START_SCAN_DEVICE) {
                    //开始扫描设备
                    if (isScanIbeacon) {
                        ((BlueLockPub) blueLockPub).scanBeaconDevice(10000, isScanIbeacon);
                        Log.e(TAG, "isScanIbeacon: " + isScanIbeacon);
                    } else {
                        blueLockPub.scanDevice(10000);
                    }
                }
            }
        };
    }

    private void initView() {
        // Guards against a launch with no extras, as ScanActivity does when it opens this screen.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isScanIbeacon = getIntent().getExtras().getBoolean("INCLUDE_BEACON");
        }
        mTitle = (TitleBar) findViewById(R.id.titleView);
        mTitle.setTitle("设备列表");
        deviceListView = (ListView) findViewById(R.id.deviceListView);
        adapter = new DeviceAdapter(this);
        mTitle.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                DeviceListActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onCenterClick() {

            }
        });
    }

    private void initData() {
        blueLockPub = BlueLockPub.bleLockInit(this.getApplicationContext());
        deviceListView.setAdapter(adapter);
        deviceListView.setOnItemClickListener(this);
        // The first scan runs 500 ms after this, by which time setLockMode below and the onResume
        // binding have run.
        mHandler.sendEmptyMessageDelayed(MST_WHAT_START_SCAN_DEVICE, 500);
        // Created here but receives nothing until onResume registers it.
        blueLockCallBack = new BlueLockPubCB();
        blueLockPub.setLockMode(2,null,false);
    }

    @Override
    protected void onDestroy() {
        blueLockPub.stopScanDevice();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        //扫描回调接口不需要了，则解除绑定
        blueLockPub.removeResultCallBack(blueLockCallBack);
        // With the callback removed and pending messages dropped, no scan-end callback can re-arm
        // the loop while paused.
        mHandler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
        adapter.stopUpdateView();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Only the callback and adapter refresh resume here; no scan message is posted, so the
        // loop continues only if a scan-end callback arrives after this.
        adapter.startUpdateView();
        //扫描回调接口，绑定
        blueLockPub.addResultCallBack(blueLockCallBack);
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's LEDevice is sent under the key ScanActivity reads for its Bluetooth request,
        // always with RESULT_OK and a non-null intent.
        LEDevice tempLeDevice = (LEDevice) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("extra_leDevice_obj", tempLeDevice);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showToast(String contents) {
        Toast.makeText(this, contents, Toast.LENGTH_SHORT).show();
    }

    public class BlueLockPubCB extends BlueLockPubCallBackBase {

        @Override
        public void scanDeviceCallBack(final LEDevice leDevice, int errNo, int stateCode) {
            Log.e(TAG, leDevice.toString() );
            // Adapter changes are posted to the UI thread; an exception from addDevice is logged
            // inside the runnable so it does not crash the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        adapter.addDevice(leDevice);
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                    }
                }
            });
        }

        @Override
        public void scanDeviceEndCallBack(int errNo) {

            // Removing before sending keeps at most one pending scan start, even if end callbacks
            // arrive close together.
            mHandler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
            mHandler.sendEmptyMessageDelayed(MST_WHAT_START_SCAN_DEVICE, 500);
        }

        @Override
        public void openCloseDeviceCallBack(int errNo, int stateCode, String... msg) {
        }

        @Override
        public void connectDeviceCallBack(int errNo, int stateCode) {
            // Connection-state callbacks only show diagnostic toasts; this screen never connects
            // itself.
            showToast("onConnectDevice");
        }

        @Override
        public void disconnectDeviceCallBack(int errNo, int stateCode) {
            showToast("onDisconnectDevice");
        }

        @Override
        public void connectingDeviceCallBack(int errNo) {
            showToast("onConnectingDevice");
        }
    }
}
