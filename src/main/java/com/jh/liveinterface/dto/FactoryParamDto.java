package com.jh.liveinterface.dto;

public class FactoryParamDto {
    private LivePlayerViewNew2 iPlayQPResultCallBack;

    public void setiPlayQPResultCallBack(LivePlayerViewNew2 v) {
        this.iPlayQPResultCallBack = v;
    }
    private LivePlayerViewNew2 iPlayResultCallBack;

    public void setiPlayResultCallBack(LivePlayerViewNew2 v) {
        this.iPlayResultCallBack = v;
    }
    private String StoreId;

    public String getStoreId() {
        return StoreId;
    }
    private String DefImgUrl;

    public String getDefImgUrl() {
        return DefImgUrl;
    }
    private String Keys;

    public String getKeys() {
        return Keys;
    }
    private String LiveName;

    public String getLiveName() {
        return LiveName;
    }
    public static class LivePlayerViewNew2 {
    }
}
