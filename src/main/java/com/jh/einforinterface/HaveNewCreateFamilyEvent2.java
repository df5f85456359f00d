/*
 * Carries a store id, which has a getter and a setter, and a success flag that is package-visible
 * and has no accessor.
 */
package com.jh.einforinterface;

public class HaveNewCreateFamilyEvent2 {
    boolean isSuccess;
    private String storeId;

    public HaveNewCreateFamilyEvent2(String storeId, boolean isSuccess) {
        this.storeId = storeId;
        this.isSuccess = isSuccess;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
