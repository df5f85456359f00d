// Stand-in for the door-lock SDK (com.dh.bluelock), which no registry serves. It speaks no lock
// protocol: scanning goes through Android's Bluetooth adapter and reports each device found, and
// opening connects to the lock's address and reports the door open (errNo 0) when the link comes
// up, not opened (errNo 1) when it fails. What the adapter finds and whether a link comes up is
// what the run or test gives it.
package com.dh.bluelock.pub;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("MissingPermission")
public class BlueLockPub implements BlueLockPubImp, OneKeyInterface {
    private static BlueLockPub instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BlueLockPubCallBackBase> callBacks = new ArrayList<>();
    private BluetoothGatt gatt;

    private BlueLockPub(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BlueLockPub bleLockInit(Context context) {
        if (instance == null) {
            instance = new BlueLockPub(context);
        }
        return instance;
    }

    @Override
    public void addResultCallBack(BlueLockPubCallBackBase callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    @Override
    public void removeResultCallBack(BlueLockPubCallBackBase callBack) {
        callBacks.remove(callBack);
    }

    @Override
    public void setLockMode(int mode, Object config, boolean flag) {
    }

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LEDevice leDevice = new LEDevice(device.getAddress(), device.getName(), device.getAddress(), rssi);
                    for (BlueLockPubCallBackBase callBack : new ArrayList<>(callBacks)) {
                        callBack.scanDeviceCallBack(leDevice, 0, 0);
                    }
                }
            });
        }
    };

    private final Runnable scanEnd = new Runnable() {
        @Override
        public void run() {
            stopScanDevice();
            for (BlueLockPubCallBackBase callBack : new ArrayList<>(callBacks)) {
                callBack.scanDeviceEndCallBack(0);
            }
        }
    };

    @Override
    public void scanDevice(int timeoutMillis) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        adapter.startLeScan(scanCallback);
        handler.removeCallbacks(scanEnd);
        handler.postDelayed(scanEnd, timeoutMillis);
    }

    public void scanBeaconDevice(int timeoutMillis, boolean includeBeacon) {
        scanDevice(timeoutMillis);
    }

    @Override
    public void stopScanDevice() {
        handler.removeCallbacks(scanEnd);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.stopLeScan(scanCallback);
        }
    }

    @Override
    public void oneKeyOpenDevice(LEDevice device, String deviceId, String password) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || device.getDeviceAddr() == null
                || !BluetoothAdapter.checkBluetoothAddress(device.getDeviceAddr())) {
            report(1);
            return;
        }
        if (gatt != null) {
            gatt.close();
        }
        gatt = adapter.getRemoteDevice(device.getDeviceAddr()).connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    report(0);
                    g.disconnect();
                } else if (status != BluetoothGatt.GATT_SUCCESS) {
                    report(1);
                }
            }
        });
    }

    @Override
    public void oneKeyOpenDevice(LEDevice device, String deviceId, String password, Date start, Date end) {
        oneKeyOpenDevice(device, deviceId, password);
    }

    private void report(final int errNo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BlueLockPubCallBackBase callBack : new ArrayList<>(callBacks)) {
                    callBack.openCloseDeviceCallBack(errNo, 0);
                }
            }
        });
    }
}
