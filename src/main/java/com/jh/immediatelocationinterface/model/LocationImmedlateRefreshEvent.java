package com.jh.immediatelocationinterface.model;

/**
 * A reminder message arrived (flag 1): the message screen shows the newest one.
 */
public class LocationImmedlateRefreshEvent {
    public int flag;

    public LocationImmedlateRefreshEvent(int flag) {
        this.flag = flag;
    }
}
