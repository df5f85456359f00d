package com.jh.autoconfigcomponent.event;

import com.jh.jhjsoncom.config.ResChangeStore;

/**
 * A change to the user's common stores: type "1" added, "2" removed (storeId), "3" a store chosen
 * (item).
 */
public class StoreEvent {
    private String type;
    private String storeId;
    private ResChangeStore.DataBean item;

    public StoreEvent(String type, String storeId) {
        this.type = type;
        this.storeId = storeId;
    }

    public StoreEvent(String type, String storeId, ResChangeStore.DataBean item) {
        this(type, storeId);
        this.item = item;
    }

    public String getType() {
        return type;
    }

    public String getStoreId() {
        return storeId;
    }

    public ResChangeStore.DataBean getItem() {
        return item;
    }
}
