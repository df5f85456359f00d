package com.jh.device.net.param;

/**
 * Asks the patrol service to take over a newly bound device's data.
 */
public class SynchroRequest {
    private String sn;
    private int type;
    private String appId;
    private String storeId;

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
