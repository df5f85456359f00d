package com.jh.live.impl.dtos;

/**
 * The store whose cameras a live list page shows, as the page's menu item gives it.
 */
public class LiveEquipmentDto {
    private String storeId;
    private String storeName;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }
}
