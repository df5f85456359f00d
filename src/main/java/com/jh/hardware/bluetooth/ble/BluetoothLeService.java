/*
 * Keeps at most one GATT client link to a Bluetooth LE device and turns its events into app-local
 * broadcasts. A bound caller gets the service through LocalBinder, calls initialize to fetch the
 * adapter, then calls connect. The connect callback starts service discovery, and discovery picks
 * the characteristic to write and turns on notifications; only after that can writeData send
 * bytes. Notification payloads, successful writes and link changes all leave as broadcasts, and
 * link changes also go through onConnectionChanged, which writes BleCarConfig's shared static
 * state unless a subclass overrides it.
 */
package com.jh.hardware.bluetooth.ble;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.jh.hardware.bluetooth.common.BleCarConfig;

import java.util.UUID;

/**
 * Keeps the GATT link to the car's Bluetooth lock: it connects by address, finds the serial
 * characteristic (one that can be written and one that notifies), writes the commands and
 * broadcasts the link's events and the lock's answers as com.example.bluetooth.le.* actions.
 */
@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {
    private static final String TAG = BluetoothLeService.class.getSimpleName();
    /**
     * Receivers must filter on these action strings, and each is sent only through broadcast;
     * EXTRA_DATA carries the raw byte[] of a notification and is added only with
     * ACTION_DATA_AVAILABLE.
     */
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String GATT_SERVICES_NO_DISCOVERED = "com.example.bluetooth.le.GATT_SERVICES_NO_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String WRITE_SUCCESSFUL = "com.example.bluetooth.le.WRITE_SUCCESSFUL";
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
    /**
     * Standard Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it asks the device itself to start sending notifications, which
     * setCharacteristicNotification alone does not do.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final IBinder binder = new LocalBinder();
    /**
     * Null until initialize succeeds; connect returns false while it is null, so initialize must
     * come first.
     */
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    /**
     * Set by onServicesDiscovered and cleared by close or by a new discovery; while it is null,
     * writeData only logs a warning.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Kept across close so that reConnect can dial the last device again.
     */
    private String address;
    private String carId;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Returns false when the system has no BluetoothManager or no adapter; the service then cannot
     * connect.
     */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
        return bluetoothAdapter != null;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    /** Connects to the device of that address, reusing the link when it is the same device. */
    public boolean connect(String address, String carId) {
        // carId is stored before the checks, so it changes even when the call returns false.
        this.carId = carId;
        if (bluetoothAdapter == null || address == null) {
            return false;
        }
        // Same address with a live GATT object: ask that object to reconnect instead of opening a
        // second client for the same device.
        if (address.equals(this.address) && bluetoothGatt != null) {
            return bluetoothGatt.connect();
        }
        // For a different device, or when there is no GATT object yet, release the old link first
        // so only one client stays open.
        close();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        this.address = address;
        // autoConnect false makes a direct attempt; a non-null result means only that the attempt
        // started, and the outcome arrives in gattCallback.
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        return bluetoothGatt != null;
    }

    /** Connects again to the last device. */
    public boolean reConnect() {
        // Before any connect the address is null, so this returns false.
        return connect(address, carId);
    }

    /**
     * Sends one write; the result comes back asynchronously, and only a successful one is
     * reported, as WRITE_SUCCESSFUL.
     */
    public void writeData(byte[] data) {
        if (bluetoothGatt == null || writeCharacteristic == null) {
            Log.w(TAG, "no link to write to");
            return;
        }
        writeCharacteristic.setValue(data);
        bluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    /**
     * Releases the GATT client and the chosen characteristic but keeps address and carId; since
     * bluetoothGatt is then null, a later connect to the same address builds a new client.
     */
    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        writeCharacteristic = null;
    }

    @Override
    public void onDestroy() {
        close();
        super.onDestroy();
    }

    /**
     * Runs on every connect and disconnect. The base records the link in
     * BleCarConfig.IS_BLE_CONNECT and the disconnect moment, in milliseconds since the epoch, in
     * DISCONNECT_TIME; subclasses override it to leave those alone.
     */
    protected void onConnectionChanged(boolean connected) {
        BleCarConfig.IS_BLE_CONNECT = connected;
        if (!connected) {
            BleCarConfig.DISCONNECT_TIME = System.currentTimeMillis();
        }
    }

    private void broadcast(String action, byte[] data) {
        Intent intent = new Intent(action);
        // Limiting the intent to this package keeps the broadcasts inside the app.
        intent.setPackage(getPackageName());
        if (data != null) {
            intent.putExtra(EXTRA_DATA, data);
        }
        sendBroadcast(intent);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only the connected and disconnected states act; intermediate states are ignored.
            // Discovery starts here so the write characteristic is looked up right after each
            // connect.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                onConnectionChanged(true);
                broadcast(ACTION_GATT_CONNECTED, null);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                onConnectionChanged(false);
                broadcast(ACTION_GATT_DISCONNECTED, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Cleared first so that a characteristic from an earlier discovery is not kept when
            // this one fails or finds none.
            writeCharacteristic = null;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                for (BluetoothGattService service : gatt.getServices()) {
                    for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                        int properties = c.getProperties();
                        // The first characteristic that allows either kind of write, in service
                        // and characteristic order, becomes the write target; later writable ones
                        // are skipped.
                        if (writeCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                            writeCharacteristic = c;
                        }
                        // Every characteristic that can notify is subscribed on the phone side,
                        // and also on the device side when it has the config descriptor.
                        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            gatt.setCharacteristicNotification(c, true);
                            BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CONFIG);
                            if (descriptor != null) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                gatt.writeDescriptor(descriptor);
                            }
                        }
                    }
                }
            }
            // A failed discovery, or one with no writable characteristic, reports
            // GATT_SERVICES_NO_DISCOVERED.
            broadcast(writeCharacteristic != null ? ACTION_GATT_SERVICES_DISCOVERED : GATT_SERVICES_NO_DISCOVERED, null);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Payloads from any subscribed characteristic arrive here and go out unchanged as
            // EXTRA_DATA.
            broadcast(ACTION_DATA_AVAILABLE, characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(WRITE_SUCCESSFUL, null);
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            // A failed reading leaves the last stored RSSI in place.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleCarConfig.RSSI = rssi;
            }
        }
    };
}
