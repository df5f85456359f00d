package com.jh.device.net.param;

/**
 * Asks for what a store offers; with an SN, what that device can be bound as there.
 */
public class CommonStoreParam {
    private String AppId;
    private String StoreId;
    private String SN;

    public CommonStoreParam(String storeId) {
        this.AppId = ParamUtils.getAppId();
        this.StoreId = storeId;
    }

    public CommonStoreParam(String storeId, String sn) {
        this(storeId);
        this.SN = sn;
    }
}
