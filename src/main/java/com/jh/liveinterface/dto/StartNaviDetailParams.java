/*
 * Carries the identifiers for opening a navigation detail: live id, store id, live type and app
 * id, exposed through getters only.
 */
package com.jh.liveinterface.dto;

public class StartNaviDetailParams {
    private String LiveId;

    public String getLiveId() {
        return LiveId;
    }
    private String StoreId;

    public String getStoreId() {
        return StoreId;
    }
    /**
     * LiveType is an int and reads 0 when never filled.
     */
    private int LiveType;

    public int getLiveType() {
        return LiveType;
    }
    private String AppId;

    public String getAppId() {
        return AppId;
    }
}
