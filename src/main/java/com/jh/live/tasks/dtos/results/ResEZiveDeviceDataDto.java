package com.jh.live.tasks.dtos.results;

/**
 * One EZ cloud live channel. added is set here once the channel is submitted for the store.
 */
public class ResEZiveDeviceDataDto {
    private String deviceSerial;
    private int channelNo;
    private String deviceName;
    private String rtmp;
    private int status;
    private boolean added;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRtmp() {
        return rtmp;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
