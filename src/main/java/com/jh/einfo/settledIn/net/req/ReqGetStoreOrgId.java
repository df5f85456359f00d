/*
 * Request carrying a store id and a type string, each set through its own setter and not readable
 * afterwards.
 */
package com.jh.einfo.settledIn.net.req;

public class ReqGetStoreOrgId {
    private String storeId;
    private String type;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
