/*
 * One shared instance drives the lock link in a fixed order: set the address and callbacks, call
 * startScan, pass the found device to connect, wait for connectSuccessCanRequest, then call
 * sendDataToDevice. The GATT callbacks run off the main thread, and each result goes back through
 * mainHandler, so the connect callback runs on the main thread. The gatt handle and
 * writeCharacteristic are the shared state: connect and disConnect reset both, and
 * onServicesDiscovered fills writeCharacteristic.
 */
package com.jh.hardware.bluetooth.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * The GATT link to an OKLOK lock: scans for the lock's address, connects, writes the encrypted
 * commands and hands each answer, decrypted, to the connect callback as upper-case hex.
 */
@SuppressLint("MissingPermission")
public class BluetoothOKLOKLockUtil {
    /**
     * The standard Client Characteristic Configuration descriptor; writing the enable value to it
     * makes the lock send notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Created once at class load, so every caller shares one address, one pair of callbacks and
     * one connection.
     */
    private static final BluetoothOKLOKLockUtil instance = new BluetoothOKLOKLockUtil();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Compared without regard to case, so lower- and upper-case hex both match. While it is null,
     * no scanned device matches and the scan keeps running.
     */
    private String mAddress;
    private byte[] AES_KEY;
    private byte[] lockPsw;
    private BleScanCallBack bleScanCallBack;
    private BleConnectCallBack bleConnectCallBack;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;

    public interface BleScanCallBack {
        void reqDevice(BluetoothDevice device);
    }

    public interface BleConnectCallBack {
        void reqData(String result);

        void connectSuccessCanRequest();
    }

    public static BluetoothOKLOKLockUtil getInstance() {
        return instance;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public byte[] getAES_KEY() {
        return AES_KEY;
    }

    public void setAES_KEY(byte[] AES_KEY) {
        this.AES_KEY = AES_KEY;
    }

    public byte[] getLockPsw() {
        return lockPsw;
    }

    public void setLockPsw(byte[] lockPsw) {
        this.lockPsw = lockPsw;
    }

    public void setBleScanCallBack(BleScanCallBack bleScanCallBack) {
        this.bleScanCallBack = bleScanCallBack;
    }

    public void setBleConnectCallBack(BleConnectCallBack bleConnectCallBack) {
        this.bleConnectCallBack = bleConnectCallBack;
    }

    /**
     * Stops the scan at the first device whose address matches, before handing that device on, so
     * scanning does not go on during the connect.
     */
    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device.getAddress().equalsIgnoreCase(mAddress)) {
                stopScan();
                if (bleScanCallBack != null) {
                    bleScanCallBack.reqDevice(device);
                }
            }
        }
    };

    public void startScan() {
        BluetoothAdapter.getDefaultAdapter().startLeScan(scanCallback);
    }

    public void stopScan() {
        BluetoothAdapter.getDefaultAdapter().stopLeScan(scanCallback);
    }

    /**
     * Closing any earlier connection first keeps one gatt at a time and clears
     * writeCharacteristic, so discovery picks a characteristic of the new device. autoConnect is
     * false, so it connects directly.
     */
    public void connect(BluetoothDevice device, Context context) {
        disConnect();
        gatt = device.connectGatt(context, false, gattCallback);
    }

    public void disConnect() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        writeCharacteristic = null;
    }

    /**
     * Writes the bytes as given, with no encryption here. Before the link is ready, or for null
     * data, the call is dropped without any signal.
     */
    public void sendDataToDevice(byte[] data) {
        if (gatt == null || writeCharacteristic == null || data == null) {
            return;
        }
        writeCharacteristic.setValue(data);
        gatt.writeCharacteristic(writeCharacteristic);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Services are discovered only once the link is up; other states are passed over.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // Keeps the first writable characteristic found across all services and turns on
            // notification for each notifying one; notifyDescriptor ends as the descriptor of the
            // last such characteristic that has one.
            BluetoothGattDescriptor notifyDescriptor = null;
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int properties = c.getProperties();
                    if (writeCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writeCharacteristic = c;
                    }
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        g.setCharacteristicNotification(c, true);
                        BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CONFIG);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            notifyDescriptor = descriptor;
                        }
                    }
                }
            }
            // With no descriptor to write, or when the write cannot be started, the link is
            // reported ready at once; otherwise readiness waits for onDescriptorWrite.
            if (notifyDescriptor == null || !g.writeDescriptor(notifyDescriptor)) {
                connected();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            connected();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Each notification is decrypted and turned into hex before it leaves the binder
            // thread.
            final String result = AESUtils.bytes2HexString(AESUtils.Decrypt(characteristic.getValue()));
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bleConnectCallBack != null) {
                        bleConnectCallBack.reqData(result);
                    }
                }
            });
        }
    };

    /**
     * Reports readiness only when a write characteristic was found, so a device without one never
     * gets connectSuccessCanRequest.
     */
    private void connected() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (bleConnectCallBack != null && writeCharacteristic != null) {
                    bleConnectCallBack.connectSuccessCanRequest();
                }
            }
        });
    }
}
