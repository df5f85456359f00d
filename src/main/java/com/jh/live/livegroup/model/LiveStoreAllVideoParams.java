package com.jh.live.livegroup.model;

/** A store's play-area material (StoreMaterArea): the store, its equipment status and the area's model code. */
public class LiveStoreAllVideoParams {
    private String storeId;
    private int equipmentStatus;
    private String modelCode;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }
}
