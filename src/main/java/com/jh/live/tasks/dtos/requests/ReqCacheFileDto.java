/*
 * Set-only holder naming a device by Mac and No, with a Day string, a StoreId and an int PlayType;
 * unset strings stay null and PlayType stays 0.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqCacheFileDto {
    private int PlayType;

    public void setPlayType(int v) {
        this.PlayType = v;
    }
    private String Mac;

    public void setMac(String v) {
        this.Mac = v;
    }
    private String No;

    public void setNo(String v) {
        this.No = v;
    }
    private String Day;

    public void setDay(String v) {
        this.Day = v;
    }
    private String StoreId;

    public void setStoreId(String v) {
        this.StoreId = v;
    }
}
