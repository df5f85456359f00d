package com.jaltatia.smbdeveplatsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the device cloud SDK's device: a camera, or a channel of a recorder.
 */
public class SMBCloudSDKDeviceBean implements Parcelable {
    private String qrCode = "";
    private String mac = "";
    private String deviceName = "";
    private String deviceType = "";
    private int channelId;
    private String parentMac = "";
    private String parentQrCode = "";
    private boolean channelIPC;
    private boolean directedIPC;

    public SMBCloudSDKDeviceBean() {
    }

    public SMBCloudSDKDeviceBean(String qrCode, String deviceName, String deviceType) {
        this.qrCode = qrCode;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.directedIPC = true;
    }

    protected SMBCloudSDKDeviceBean(Parcel in) {
        qrCode = in.readString();
        mac = in.readString();
        deviceName = in.readString();
        deviceType = in.readString();
        channelId = in.readInt();
        parentMac = in.readString();
        parentQrCode = in.readString();
        channelIPC = in.readInt() != 0;
        directedIPC = in.readInt() != 0;
    }

    public static final Creator<SMBCloudSDKDeviceBean> CREATOR = new Creator<SMBCloudSDKDeviceBean>() {
        @Override
        public SMBCloudSDKDeviceBean createFromParcel(Parcel in) {
            return new SMBCloudSDKDeviceBean(in);
        }

        @Override
        public SMBCloudSDKDeviceBean[] newArray(int size) {
            return new SMBCloudSDKDeviceBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qrCode);
        dest.writeString(mac);
        dest.writeString(deviceName);
        dest.writeString(deviceType);
        dest.writeInt(channelId);
        dest.writeString(parentMac);
        dest.writeString(parentQrCode);
        dest.writeInt(channelIPC ? 1 : 0);
        dest.writeInt(directedIPC ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getMac() {
        return mac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getParentMac() {
        return parentMac;
    }

    public String getParentQrCode() {
        return parentQrCode;
    }

    /**
     * A channel of a recorder.
     */
    public boolean isChannelIPC() {
        return channelIPC;
    }

    /**
     * A camera bound on its own.
     */
    public boolean isDirectedIPC() {
        return directedIPC;
    }
}
