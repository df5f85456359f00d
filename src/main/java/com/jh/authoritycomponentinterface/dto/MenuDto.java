package com.jh.authoritycomponentinterface.dto;

import java.io.Serializable;

/**
 * What menu authority is checked against: the store the user acts for.
 */
public class MenuDto implements Serializable {
    private StoreInfoForAuthority storeInfo;

    public StoreInfoForAuthority getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoForAuthority storeInfo) {
        this.storeInfo = storeInfo;
    }
}
