package com.jh.einforinterface;

/**
 * Posted when a family (store) has been created; storeIdFlag in place of a store id means no one
 * store in particular.
 */
public class HaveNewCreateFamilyEvent {
    public static final String storeIdFlag = "storeIdFlag";
    private final String storeId;

    public HaveNewCreateFamilyEvent(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }
}
