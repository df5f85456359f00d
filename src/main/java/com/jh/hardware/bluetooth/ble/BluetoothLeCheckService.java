package com.jh.hardware.bluetooth.ble;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The GATT link of the safety checker's lock (see BluetoothLeService); it leaves the car's
 * connection state alone.
 */
public class BluetoothLeCheckService extends BluetoothLeService {
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BluetoothLeCheckService getService() {
            return BluetoothLeCheckService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Connects to the checker of that address; isOpen and the screen do not change the link. */
    public boolean connect(String address, boolean isOpen, Activity activity) {
        return connect(address, null);
    }

    @Override
    protected void onConnectionChanged(boolean connected) {
    }
}
