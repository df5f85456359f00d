/*
 * Request body that asks for one store's basic information by its id.
 */
package com.jh.precisecontrolcom.patrol.model.req;

public class ReqGetStoreBasic {
    private String StoreId;

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }
}
