/*
 * Request body that identifies a store by id, status, cooperlayOutId, app id and user id. It has
 * setters only, so nothing in this class reads the values back. storeStatus stays 0 unless it is
 * set.
 */
package com.jh.live.storeenter.dto.req;

public class ReqBusniessBaseInfo {
    private String storeId;
    private int storeStatus;
    private String cooperlayOutId;
    private String appId;
    private String userId;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setCooperlayOutId(String cooperlayOutId) {
        this.cooperlayOutId = cooperlayOutId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
