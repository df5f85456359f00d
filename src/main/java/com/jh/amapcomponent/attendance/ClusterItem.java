package com.jh.amapcomponent.attendance;

/**
 * A person on the attendance map.
 */
public class ClusterItem {
    private String mUserId;

    public String getMUserId() {
        return mUserId;
    }

    public void setMUserId(String mUserId) {
        this.mUserId = mUserId;
    }
}
