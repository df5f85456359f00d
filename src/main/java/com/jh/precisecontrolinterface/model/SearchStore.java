/*
 * Plain Serializable bean describing one store: its id, unit and store names, second-level type,
 * address, status, organisation and community. Every property is a String with a getter and a
 * setter. Because it is Serializable, it can be passed whole to screens, as
 * toStartTaskEngineActivity receives it.
 */
package com.jh.precisecontrolinterface.model;

import java.io.Serializable;

/**
 * A store that the patrol screens start from.
 */
public class SearchStore implements Serializable {
    /**
     * No serialVersionUID is declared, so the serialized form's id is computed from the class
     * shape, and adding, removing or renaming fields changes it.
     */
    private String id;
    private String unitName;
    private String storeName;
    /**
     * storeSecTypeId and the next field storeTypeSecond are separate properties, and this class
     * keeps no link between them.
     */
    private String storeSecTypeId;
    private String storeTypeSecond;
    private String storeAddress;
    /**
     * Kept as text, while toUpdateStoreStateActivity takes the status as an int, so passing it
     * there needs a conversion.
     */
    private String storeStatus;
    private String orgId;
    private String communityId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreSecTypeId() {
        return storeSecTypeId;
    }

    public void setStoreSecTypeId(String storeSecTypeId) {
        this.storeSecTypeId = storeSecTypeId;
    }

    public String getStoreTypeSecond() {
        return storeTypeSecond;
    }

    public void setStoreTypeSecond(String storeTypeSecond) {
        this.storeTypeSecond = storeTypeSecond;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
