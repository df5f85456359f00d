package com.jh.live.deviceBind.model;

/**
 * A live room of the store: its title and the device channel that feeds it.
 */
public class VideoMachine {
    private String title;
    private String sn;
    private String channelNo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }
}
