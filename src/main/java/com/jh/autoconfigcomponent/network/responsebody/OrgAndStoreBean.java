/*
 * Pairs an organisation id with a store id, and also exposes a role name and a store address.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class OrgAndStoreBean {
    private String orgId;
    private String storeId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * RoleName and StoreAddress have getters but no setters, so the class never assigns them and
     * they stay null unless filled reflectively.
     */
    private String RoleName;

    public String getRoleName() {
        return RoleName;
    }

    private String StoreAddress;

    public String getStoreAddress() {
        return StoreAddress;
    }
}
