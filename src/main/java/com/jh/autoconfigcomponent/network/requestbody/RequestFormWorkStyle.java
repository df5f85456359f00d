/*
 * Holds one request's parameters as a mutable bean. Callers fill it through the setters and read
 * the same values back through the getters, with no validation or derived values in between. Field
 * names follow the capitalized keys of the sample block, plus IsBiggerThan25, which the block does
 * not list.
 */
package com.jh.autoconfigcomponent.network.requestbody;

import java.util.List;

public class RequestFormWorkStyle
{

    /**
     * StoreId : string
     * AppId : string
     * IsEnable : 0
     * OrgId : string
     * RoleType : string
     * RoleTypeList : ["string"]
     * Type : string
     * RoleTypeCilent : string
     * UserId : string
     * OperId : string
     * ClientType : string
     */

    private String StoreId;
    private String AppId;
    /**
     * This is a primitive int, so a request built without calling setIsEnable carries 0, the same
     * value the sample shows; the field cannot be left unset.
     */
    private int IsEnable;
    private String OrgId;
    private String RoleType;
    private String RoleTypeCilent;

    private String Type;

    private String UserId;
    private String OperId;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show up
     * here; null is accepted as is.
     */
    private List<String> RoleTypeList;
    private String  ClientType;

    /**
     * This is kept as text rather than a flag or number, and any string, including null, is stored
     * exactly as given.
     */
    private String  IsBiggerThan25;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int isEnable) {
        IsEnable = isEnable;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getRoleType() {
        return RoleType;
    }

    public void setRoleType(String roleType) {
        RoleType = roleType;
    }

    public List<String> getRoleTypeList() {
        return RoleTypeList;
    }

    public void setRoleTypeList(List<String> roleTypeList) {
        RoleTypeList = roleTypeList;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getRoleTypeCilent() {
        return RoleTypeCilent;
    }

    public void setRoleTypeCilent(String roleTypeCilent) {
        RoleTypeCilent = roleTypeCilent;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOperId() {
        return OperId;
    }

    public void setOperId(String operId) {
        OperId = operId;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public String getIsBiggerThan25() {
        return IsBiggerThan25;
    }

    public void setIsBiggerThan25(String isBiggerThan25) {
        IsBiggerThan25 = isBiggerThan25;
    }
}
