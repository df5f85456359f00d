/*
 * Holds one recorder channel as text; ChannelNumberAdapter labels it 通道 plus the number, adding
 * the name when one is set.
 */
package com.jh.live.deviceBind;

/**
 * A channel of a video recorder.
 */
public class Channel {
    private String channelNumber;
    private String channelName;

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
