/*
 * Carries one store's record as a serializable bean: identifiers, name and status, location, the
 * owning level, organization and app ids, and a creation time. Each field has a plain getter and
 * setter, except placeId, which has only a getter.
 */
package com.jh.live.tasks.dtos.results;

import java.io.Serializable;
import java.util.Date;

public class RelatiListDto implements Serializable {

    private String storeId;
    /**
     * No setter is defined and nothing in this class assigns it, so getPlaceId returns null unless
     * the field is written by reflection.
     */
    private String placeId;
    private String status;
    /**
     * Latitude and longitude are kept as text, so callers must parse them before any numeric use
     * and must handle a null or non-numeric value themselves.
     */
    private String latitude;
    private String longitude;
    private String storeName;
    private String isFormal;
    private String lineTip;
    /**
     * The setter stores the given Date object itself and the getter hands that same object back,
     * so a caller that mutates it also changes this record.
     */
    private Date createTime;


    /**
     * As a primitive int this reads 0 when it was never set, which looks the same as an explicit
     * 0.
     */
    private int isOneLevel; //是否为一级组织
    private String levelId;
    private String appId;
    private String operName; //负责人名称

    /**
     * Also a primitive, so an unset value reads as 0.
     */
    private int entertype;
    private String orgId; 		//所属机构ID
    private String shopAppId;	//店铺appId
    private String storeUrl;
    private String storeAppId;


    private String operpId;


    public String getPlaceId() {
        return placeId;
    }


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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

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

    public int getEntertype() {
        return entertype;
    }

    public void setEntertype(int entertype) {
        this.entertype = entertype;
    }

    public String getOperpId() {
        return operpId;
    }

    public void setOperpId(String operpId) {
        this.operpId = operpId;
    }
}
