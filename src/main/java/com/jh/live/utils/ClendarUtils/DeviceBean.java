package com.jh.live.utils.ClendarUtils;

public class DeviceBean {
    private String EndTime;

    public String getEndTime() {
        return EndTime;
    }
    private String ChannelNo;

    public String getChannelNo() {
        return ChannelNo;
    }
    private String TransDeviceCallback;

    public String getTransDeviceCallback() {
        return TransDeviceCallback;
    }
    private int TransDeviceType;

    public int getTransDeviceType() {
        return TransDeviceType;
    }
    private String Sn;

    public String getSn() {
        return Sn;
    }
    private String Key;

    public String getKey() {
        return Key;
    }
}
