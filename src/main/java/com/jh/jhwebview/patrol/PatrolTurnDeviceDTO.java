package com.jh.jhwebview.patrol;

/**
 * The store and device that a web page asks to add or change.
 */
public class PatrolTurnDeviceDTO {
    private String storeId;
    private String deviceId;

    public String getStoreId() {
        return storeId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
