// Stand-in for the door-lock SDK (com.dh.bluelock), which no registry serves: a lock as scanned
// or as its QR code describes it (JSON keys deviceId, deviceName, deviceAddr, rssi).
package com.dh.bluelock.object;

import android.os.Parcel;
import android.os.Parcelable;

public class LEDevice implements Parcelable {
    private String deviceId;
    private String deviceName;
    private String deviceAddr;
    private int rssi;

    public LEDevice() {
    }

    public LEDevice(String deviceId, String deviceName, String deviceAddr, int rssi) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceAddr = deviceAddr;
        this.rssi = rssi;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddr() {
        return deviceAddr;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "LEDevice{" + deviceId + ", " + deviceName + ", " + deviceAddr + ", rssi " + rssi + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(deviceAddr);
        dest.writeInt(rssi);
    }

    public static final Creator<LEDevice> CREATOR = new Creator<LEDevice>() {
        @Override
        public LEDevice createFromParcel(Parcel in) {
            return new LEDevice(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public LEDevice[] newArray(int size) {
            return new LEDevice[size];
        }
    };
}
