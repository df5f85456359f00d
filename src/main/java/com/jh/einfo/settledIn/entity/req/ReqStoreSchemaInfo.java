/*
 * Request carrying only a store id, set through its single setter.
 */
package com.jh.einfo.settledIn.entity.req;

public class ReqStoreSchemaInfo {
    private String storeId;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
