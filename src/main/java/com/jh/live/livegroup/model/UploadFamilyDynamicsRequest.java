package com.jh.live.livegroup.model;

public class UploadFamilyDynamicsRequest {
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String StoreId;

    public void setStoreId(String v) {
        this.StoreId = v;
    }
    private String Type;

    public void setType(String v) {
        this.Type = v;
    }
    private String Scene;

    public void setScene(String v) {
        this.Scene = v;
    }
}
