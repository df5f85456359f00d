/*
 * Serializable holder for one entry of a related-brand list: store and brand identifiers, names,
 * the formal-merchant flag, a tip line, creation time, organisation and app ids, status and
 * coordinates. Every member is a private field with a getter and setter that store and return the
 * value unchanged, with no validation or defaults beyond Java's own.
 */
package com.jh.einfo.settledIn.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 查询关联品牌列表的dto
 */
public class RelatiListDto implements Serializable {
    private String storeId;//关联品牌ID
    private String storeName;//关联品牌名称
    private String isFormal;//是否已成为正式商家
    private String lineTip;//提示文字
    private Date createTime;//入住时间
    private int isOneLevel;//是否是入驻到一级机构
    private String levelId;//级别id
    private String appId; //发起的应用ID
    private String operName; //操作人名称
    private String orgId;  //组织Id
    private String shopAppId;
    private String storeUrl;
    private String storeAppId;
    private String status;
    /**
     * Coordinates are kept as strings and never parsed here, so a caller needing numbers must
     * convert them and handle null or malformed text.
     */
    private String latitude;
    private String longitude;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returned as text, unlike getIsOneLevel, which returns an int, so callers compare it as a
     * string.
     */
    public String getIsFormal() {
        return isFormal;
    }

    public void setIsFormal(String isFormal) {
        this.isFormal = isFormal;
    }

    public String getLineTip() {
        return lineTip;
    }

    public void setLineTip(String lineTip) {
        this.lineTip = lineTip;
    }

    /**
     * Returns the same Date instance the object holds, so changing that Date through the getter
     * also changes this entry.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * A primitive that reads 0 when never set, so an unset value looks the same as an explicit 0.
     */
    public int getIsOneLevel() {
        return isOneLevel;
    }

    public void setIsOneLevel(int isOneLevel) {
        this.isOneLevel = isOneLevel;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getStoreAppId() {
        return storeAppId;
    }

    public void setStoreAppId(String storeAppId) {
        this.storeAppId = storeAppId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Declared after the other accessors; like isOneLevel it is a primitive and reads 0 until set.
     */
    private int  entertype;

    public int getEntertype() {
        return entertype;
    }

    public void setEntertype(int entertype) {
        this.entertype = entertype;
    }
}
