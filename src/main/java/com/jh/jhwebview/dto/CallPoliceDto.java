/*
 * A plain data holder for a point name, point serial, store id and store name, built empty or all
 * at once and read or changed through getters and setters. No field is checked, so any of them may
 * be null.
 */
package com.jh.jhwebview.dto;

public class CallPoliceDto {
    private String pointName;
    private String pointSn;
    private String storeId;
    private String storeName;

    public CallPoliceDto() {
    }

    /**
     * Takes its arguments in field order: point name, point sn, store id, store name.
     */
    public CallPoliceDto(String pointName, String pointSn, String storeId, String storeName) {
        this.pointName = pointName;
        this.pointSn = pointSn;
        this.storeId = storeId;
        this.storeName = storeName;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointSn() {
        return pointSn;
    }

    public void setPointSn(String pointSn) {
        this.pointSn = pointSn;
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
}
