package com.jaltatia.smbdeveplatsdk.bean;

/**
 * Stands in for the device cloud SDK's device found on the local network (ONVIF discovery):
 * type 0 a network camera, 1 a network video recorder.
 */
public class DeviceBeanFromOnvif {
    private int type;
    private String ip = "";
    private String mac = "";
    private String qrCode = "";
    private boolean isAdded;

    public DeviceBeanFromOnvif(int type, String ip, String mac, boolean isAdded) {
        this(type, ip, mac, "", isAdded);
    }

    public DeviceBeanFromOnvif(int type, String ip, String mac, String qrCode, boolean isAdded) {
        this.type = type;
        this.qrCode = qrCode;
        this.ip = ip;
        this.mac = mac;
        this.isAdded = isAdded;
    }

    public int getType() {
        return type;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public String getQrCode() {
        return qrCode;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }
}
