/*
 * Holds per-device state for a Bluetooth check: the open and close passwords, the signal strength,
 * the scanned BluetoothDevice, a flag for whether data was requested, and a remaining count. The
 * class only stores these; callers set and read them through the accessors.
 */
package com.jh.hardware.bluetooth.model;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

public class BluetoothCheckBean implements Serializable {

    private String SNPasswordOpen;
    private String SNPasswordClose;
    /**
     * Primitive int that stays 0 until setmRssi is called.
     */
    private int mRssi;
    private BluetoothDevice bluetoothDevice;
    private boolean isRequestData;
    /**
     * Starts at 0; no method here changes it except the setter, so any counting down happens in
     * callers.
     */
    private int remainingCount;


    public int getmRssi() {
        return mRssi;
    }

    public void setmRssi(int mRssi) {
        this.mRssi = mRssi;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public String getSNPasswordOpen() {
        return SNPasswordOpen;
    }

    public void setSNPasswordOpen(String SNPasswordOpen) {
        this.SNPasswordOpen = SNPasswordOpen;
    }

    public String getSNPasswordClose() {
        return SNPasswordClose;
    }

    public void setSNPasswordClose(String SNPasswordClose) {
        this.SNPasswordClose = SNPasswordClose;
    }

    /**
     * Getter is isRequestData and setter is setRequestData, JavaBean naming for a boolean
     * property.
     */
    public boolean isRequestData() {
        return isRequestData;
    }

    public void setRequestData(boolean requestData) {
        isRequestData = requestData;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }
}
