/*
 * Carries the user's layout parameters as plain string fields. It is filled from the service reply
 * in GetParameterManager.getCustomParameter and later edited in place through its setters.
 * GetParameterManager.setStoreId and setParameterID change the single shared instance it keeps.
 * OrgId, OrgName and AppId can be read back through getters; the remaining fields can only be set.
 */
package com.jh.getparameter;

/**
 * The user's own parameters of the layout: the organization, store and app it shows, and those a
 * shared link chose for the moment.
 */
public class GetParameterResponseDTO {
    /**
     * A non-empty OrgId is the test GetParameterManager.isOrganization uses.
     */
    private String OrgId;
    private String OrgName;
    private String AppId;
    private String StoreId;
    private String ParameterId;
    /**
     * These Temporary fields sit beside the regular ones rather than replacing them.
     */
    private String TemporaryAppId;
    private String TemporaryStoreId;
    private String TemporaryOrgId;
    private String TemporaryOrgName;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setParameterId(String parameterId) {
        ParameterId = parameterId;
    }

    public void setTemporaryAppId(String temporaryAppId) {
        TemporaryAppId = temporaryAppId;
    }

    public void setTemporaryStoreId(String temporaryStoreId) {
        TemporaryStoreId = temporaryStoreId;
    }

    public void setTemporaryOrgId(String temporaryOrgId) {
        TemporaryOrgId = temporaryOrgId;
    }

    public void setTemporaryOrgName(String temporaryOrgName) {
        TemporaryOrgName = temporaryOrgName;
    }
}
