// Stand-in for the door-lock SDK (com.dh.bluelock), which no registry serves. It speaks no lock
// protocol: scanning goes through Android's Bluetooth adapter and reports each device found, and
// opening connects to the lock's address, finds its services and writes the open command
// ("open:ID:PASSWORD:START:END", the key's validity window in ms, empty where it has none) to the
// lock's first writable characteristic: the door is reported open (errNo 0) once the lock takes the
// command, not opened (errNo 1) when the link fails, the lock has no such characteristic or refuses
// the write (a lock refuses a key outside its window by its own clock), or the key is used outside
// its window by the phone's. What the adapter finds, whether a link comes up and what services the
// lock has is what the run or test gives it.
package com.dh.bluelock.pub;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;

import java.nio.charset.StandardCharsets;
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
        oneKeyOpenDevice(device, deviceId, password, null, null);
    }

    @Override
    public void oneKeyOpenDevice(LEDevice device, final String deviceId, final String password, final Date start,
                                 final Date end) {
        Date now = new Date();
        if ((start != null && now.before(start)) || (end != null && now.after(end))) {
            if (gatt != null) {
                gatt.close();
                gatt = null;
            }
            report(1);
            return;
        }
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
                if (g != gatt) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!g.discoverServices()) {
                        report(1);
                    }
                } else if (status != BluetoothGatt.GATT_SUCCESS) {
                    report(1);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                for (BluetoothGattService service : g.getServices()) {
                    for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                        if ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                            byte[] command = ("open:" + deviceId + ":" + password + ":" + (start == null ? "" : start.getTime())
                                    + ":" + (end == null ? "" : end.getTime())).getBytes(StandardCharsets.UTF_8);
                            if (g.writeCharacteristic(c, command, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                                    != BluetoothStatusCodes.SUCCESS) {
                                report(1);
                            }
                            return;
                        }
                    }
                }
                report(1);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                report(status == BluetoothGatt.GATT_SUCCESS ? 0 : 1);
                g.disconnect();
            }
        });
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
