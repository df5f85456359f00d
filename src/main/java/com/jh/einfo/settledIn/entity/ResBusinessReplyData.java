/*
 * Carries the reply for a business entry: audit status, brand id and name, level id, one-level
 * flag and entry type. Values come either from the setters or from the five-argument constructor.
 */
package com.jh.einfo.settledIn.entity;

public class ResBusinessReplyData {
    /**
     * 应用id
     */
    private String placeId;
    /**
     * 资料审核状态
     */
    private int auditStatus;
    /**
     * 品牌名称
     */
    private String storeName;
    /**
     * 品牌id
     */
    private String storeId;
    /**
     * 层级id
     */
    private String levelId;

    private int entertype;

    /**
     * 是否是一级机构
     */
    private int isOneLevel;

    /**
     * No setter or constructor here assigns placeId, so this returns null unless the field is
     * filled some other way.
     */
    public String getPlaceId() {
        return placeId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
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

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public int getIsOneLevel() {
        return isOneLevel;
    }

    public void setIsOneLevel(int isOneLevel) {
        this.isOneLevel = isOneLevel;
    }

    public ResBusinessReplyData() {
    }

    /**
     * Leaves placeId null and entertype 0; call setEntertype when the entry type matters.
     */
    public ResBusinessReplyData(int auditStatus, String storeId, String storeName, String levelId, int isOneLevel) {
        this.auditStatus = auditStatus;
        this.storeId = storeId;
        this.storeName = storeName;
        this.levelId = levelId;
        this.isOneLevel = isOneLevel;
    }

    public int getEntertype() {
        return entertype;
    }

    public void setEntertype(int entertype) {
        this.entertype = entertype;
    }
}
