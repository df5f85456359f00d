package com.jh.live.message.model;

/**
 * Posted when a message handler has stored a new message; flag tells which list to reload.
 */
public class OnDeviceMessageRefreshEvent {
    public final int flag;

    public OnDeviceMessageRefreshEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
