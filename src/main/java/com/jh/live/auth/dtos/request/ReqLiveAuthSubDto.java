/*
 * Arguments of a live auth request: a store id and the list of equipment ids to check, the list
 * held by reference as given.
 */
package com.jh.live.auth.dtos.request;

import java.util.List;

public class ReqLiveAuthSubDto {
    private String storeId;
    private List<String> equipmentIds;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public List<String> getEquipmentIds() {
        return equipmentIds;
    }

    public void setEquipmentIds(List<String> equipmentIds) {
        this.equipmentIds = equipmentIds;
    }
}
