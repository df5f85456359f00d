/*
 * Bundles ten string values for a risk event form: the form, its IM type, the user and session,
 * the org, app and account, the store, its org and the operator. The constructor sets them once,
 * and no setter changes them afterwards.
 */
package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The detail page of a risk event form for the user, the org and the store.
 */
public class AmapRiskEventRequest {
    private String FormId;
    private String EventImType;
    private String UserId;
    private String SessionId;
    private String OrgId;
    private String AppId;
    private String Account;
    private String StoreId;
    private String StoreOrgId;
    private String OperateId;

    /**
     * Every parameter is a String, so swapping two of them, say storeId and storeOrgId, still
     * compiles and stores each value under the other's name.
     */
    public AmapRiskEventRequest(String formId, String eventImType, String userId, String sessionId, String orgId,
                                String appId, String account, String storeId, String storeOrgId, String operateId) {
        FormId = formId;
        EventImType = eventImType;
        UserId = userId;
        SessionId = sessionId;
        OrgId = orgId;
        AppId = appId;
        Account = account;
        StoreId = storeId;
        StoreOrgId = storeOrgId;
        OperateId = operateId;
    }
}
