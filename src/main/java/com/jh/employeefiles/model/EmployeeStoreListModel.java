package com.jh.employeefiles.model;

import java.io.Serializable;

/**
 * The store (or organisation) whose employee files and certificates a screen shows, and where the
 * user came from (whereFrome) and which certificate kind is listed (healthCerType).
 */
public class EmployeeStoreListModel implements Serializable {
    private String orgId;
    private String storeId;
    private String storeName;
    private int whereFrome;
    private int healthCerType;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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

    public int getWhereFrome() {
        return whereFrome;
    }

    public void setWhereFrome(int whereFrome) {
        this.whereFrome = whereFrome;
    }

    public int getHealthCerType() {
        return healthCerType;
    }

    public void setHealthCerType(int healthCerType) {
        this.healthCerType = healthCerType;
    }
}
