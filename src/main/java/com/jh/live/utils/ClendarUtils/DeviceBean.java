package com.jh.live.utils.ClendarUtils;

/**
 * A device waiting for its recording dates to be scanned: its kind (0 the playback view asks,
 * 1 and 2 the device is asked over HTTP), serial, channel, the earliest time to scan back to,
 * the caller's callback and its cache key.
 */
public class DeviceBean {
    private final int transDeviceType;
    private final String sn;
    private final String channelNo;
    private final long endTime;
    private final TransDeviceCallback transDeviceCallback;
    private final String key;

    public DeviceBean(int transDeviceType, String sn, String channelNo, long endTime,
                      TransDeviceCallback transDeviceCallback, String key) {
        this.transDeviceType = transDeviceType;
        this.sn = sn;
        this.channelNo = channelNo;
        this.endTime = endTime;
        this.transDeviceCallback = transDeviceCallback;
        this.key = key;
    }

    public int getTransDeviceType() {
        return transDeviceType;
    }

    public String getSn() {
        return sn;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public long getEndTime() {
        return endTime;
    }

    public TransDeviceCallback getTransDeviceCallback() {
        return transDeviceCallback;
    }

    public String getKey() {
        return key;
    }
}
