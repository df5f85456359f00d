/*
 * Request for a store's report dimensions, carrying the app id and store id.
 */
package com.jh.supervisecom.entity.req;

public class GetReportConfigByOperIdReq {
    private String appId;
    private String storeId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
