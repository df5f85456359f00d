package com.jh.employeefiles.tasks.bean;

/**
 * A store found by the area search, with its count of overdue health certificates.
 */
public class OverdueBean {
    private String StoreId;
    private String StoreName;
    private String Address;
    private int OverdueCount;
    private String IsOverdued;

    public String getStoreId() {
        return StoreId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getAddress() {
        return Address;
    }

    public int getOverdueCount() {
        return OverdueCount;
    }

    public String getIsOverdued() {
        return IsOverdued;
    }
}
