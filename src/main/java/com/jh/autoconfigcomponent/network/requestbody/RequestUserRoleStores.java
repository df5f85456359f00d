/*
 * Collects request parameters as a mutable bean, set through setters and read back unchanged
 * through getters. Besides ids for app, org, store, shop, user and operator, it carries role data
 * both as a single RoleName and as a RoleNameList, plus several int switches.
 */
package com.jh.autoconfigcomponent.network.requestbody;

import java.util.List;

public class RequestUserRoleStores {

    /**
     * StoreId : string
     * AppId : string
     * IsEnable : 0
     * OrgId : string
     * Entry : 0
     * Type : 0
     * UserAccount : string
     * ApplicationContext : string
     * RoleTypeClient : string
     * SelectedOrgId : string
     * RoleName : string
     * OperId : string
     * IsEnableC : 1
     * IsBiggerThan25 : 是
     * RoleNameList : ["string"]
     * UserId : string
     * ShopId : string
     */
    private String StoreId;
    private String AppId;
    /**
     * IsEnable, Entry, Type and IsEnableC are primitive ints, so each reads 0 until set. The
     * sample gives IsEnableC as 1, so a caller wanting that value must set it explicitly.
     */
    private int IsEnable;
    private String OrgId;
    private int Entry;
    private int Type;
    private String UserAccount;
    private String ApplicationContext;
    private String RoleTypeClient;
    private String SelectedOrgId;
    private String RoleName;
    private String OperId;
    private int IsEnableC;
    /**
     * This is a String, not a flag: the sample shows a word here rather than a number or boolean,
     * and the setter stores any text, or null, without checking.
     */
    private String IsBiggerThan25;
    /**
     * The list is kept by reference, so changes the caller makes afterwards are visible through
     * getRoleNameList, and a null list stays null.
     */
    private List<String> RoleNameList;
    private String UserId;
    /**
     * ShopId and StoreId are separate fields with no link in this class, so setting one leaves the
     * other unchanged.
     */
    private String ShopId;

    /**
     * Each getter and setter below is plain field access, and none of them validates, trims or
     * converts its value.
     */
    public int getIsEnableC() {
        return IsEnableC;
    }

    public void setIsEnableC(int isEnableC) {
        IsEnableC = isEnableC;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int isEnable) {
        IsEnable = isEnable;
    }

    public int getEntry() {
        return Entry;
    }

    public void setEntry(int entry) {
        Entry = entry;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public String getApplicationContext() {
        return ApplicationContext;
    }

    public void setApplicationContext(String applicationContext) {
        ApplicationContext = applicationContext;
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

    public String getRoleTypeClient() {
        return RoleTypeClient;
    }

    public void setRoleTypeClient(String roleTypeClient) {
        RoleTypeClient = roleTypeClient;
    }

    public String getSelectedOrgId() {
        return SelectedOrgId;
    }

    public void setSelectedOrgId(String selectedOrgId) {
        SelectedOrgId = selectedOrgId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getOperId() {
        return OperId;
    }

    public void setOperId(String operId) {
        OperId = operId;
    }

    public String getIsBiggerThan25() {
        return IsBiggerThan25;
    }

    public void setIsBiggerThan25(String isBiggerThan25) {
        IsBiggerThan25 = isBiggerThan25;
    }

    public List<String> getRoleNameList() {
        return RoleNameList;
    }

    public void setRoleNameList(List<String> roleNameList) {
        RoleNameList = roleNameList;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }
}
