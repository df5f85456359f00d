/*
 * Mutable parameter bean for one request: each field is set and read through a plain getter and
 * setter pair, with no checks, defaults or links between fields. It adds RoleNameList to the keys
 * in the sample block.
 */
package com.jh.autoconfigcomponent.network.requestbody;

import java.util.List;

public class RequestManager {


    /**
     * AppId : string
     * UserId : string
     * OrgId : string
     * SID : string
     * JsonStr : string
     * FWID : string
     * StoreId : string
     * FWSID : string
     * MidType : 0
     * scode : 0
     */

    private String AppId;
    private String UserId;
    private String OrgId;
    private String SID;
    private String JsonStr;
    private String FWID;
    private String StoreId;
    private String FWSID;
    /**
     * MidType and scode are primitives, so both read 0 until set, matching the sample; a 0 cannot
     * be told apart from a value that was never set.
     */
    private int MidType;
    private int scode;

    /**
     * The list is stored by reference, so the caller's list and this field stay the same object,
     * and null is kept as is.
     */
    private List<String> RoleNameList;

    public List<String> getRoleNameList() {
        return RoleNameList;
    }

    public void setRoleNameList(List<String> roleNameList) {
        RoleNameList = roleNameList;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getSID() {
        return SID;
    }

    /**
     * The parameter shares the field's exact name, so this. is required; without it the assignment
     * would hit the parameter and the field would stay null. The same holds for setFWID and
     * setFWSID.
     */
    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getJsonStr() {
        return JsonStr;
    }

    public void setJsonStr(String jsonStr) {
        JsonStr = jsonStr;
    }

    public String getFWID() {
        return FWID;
    }

    public void setFWID(String FWID) {
        this.FWID = FWID;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getFWSID() {
        return FWSID;
    }

    public void setFWSID(String FWSID) {
        this.FWSID = FWSID;
    }

    public int getMidType() {
        return MidType;
    }

    public void setMidType(int midType) {
        MidType = midType;
    }

    public int getScode() {
        return scode;
    }

    public void setScode(int scode) {
        this.scode = scode;
    }
}
