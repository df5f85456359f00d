/*
 * Carries the fields that tie a device to a place. It holds the app, store and user making the
 * change, the device's Sn, and an id-name pair for each of XiaoQu, LouDong and DanYuan. The place
 * pairs mirror GetSnAndUnitResponse.DataBean, so a tie read back has the same shape, without the
 * app, store and user and with its own Id.
 */
package com.jh.device.model;

import java.io.Serializable;

/**
 * Ties a device (by SN) to a community, building and unit.
 */
public class SaveSnAndUnitRequest implements Serializable {
    private String AppId;
    private String StoreId;
    private String UserId;
    private String Sn;
    /**
     * Each level is sent as both id and name, set by separate setters, so both values should come
     * from the same picked entry or the two will disagree.
     */
    private String XiaoQuId;
    private String XiaoQuName;
    private String LouDongId;
    private String LouDongName;
    private String DanYuanId;
    private String DanYuanName;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getSn() {
        return Sn;
    }

    public void setSn(String sn) {
        this.Sn = sn;
    }

    public String getXiaoQuId() {
        return XiaoQuId;
    }

    public void setXiaoQuId(String xiaoQuId) {
        this.XiaoQuId = xiaoQuId;
    }

    public String getXiaoQuName() {
        return XiaoQuName;
    }

    public void setXiaoQuName(String xiaoQuName) {
        this.XiaoQuName = xiaoQuName;
    }

    public String getLouDongId() {
        return LouDongId;
    }

    public void setLouDongId(String louDongId) {
        this.LouDongId = louDongId;
    }

    public String getLouDongName() {
        return LouDongName;
    }

    public void setLouDongName(String louDongName) {
        this.LouDongName = louDongName;
    }

    public String getDanYuanId() {
        return DanYuanId;
    }

    public void setDanYuanId(String danYuanId) {
        this.DanYuanId = danYuanId;
    }

    public String getDanYuanName() {
        return DanYuanName;
    }

    public void setDanYuanName(String danYuanName) {
        this.DanYuanName = danYuanName;
    }
}
