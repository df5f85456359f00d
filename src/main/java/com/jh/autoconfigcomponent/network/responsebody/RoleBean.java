/*
 * Shared role record reused by ResponseRoleInfo, ResponseRoleInfoByOrgId and
 * ResponseUserRoleStores, carrying workbench entries reused from ResponseFormWork. Besides the
 * values read from a response, it holds a select flag that callers can change through its setter.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

/**
 * One role of the user: its kind (C, B or G), name, organisation and store, and the workbenches it has.
 */
public class RoleBean {
    private String name;
    private String userType;
    private String storeId;
    private String orgId;
    /**
     * select is a primitive boolean starting false; nothing here clears the flag on other roles
     * when one is set, so any single-selection rule must be kept by the caller.
     */
    private boolean select;
    /**
     * roleTypeClient is a String here but an int in RequestWorkList, so copying it across needs a
     * parse, which fails on non-numeric text.
     */
    private String roleTypeClient;
    private String operateId;
    /**
     * storeAppid and shopAppId are two separate app ids with different capitalisation; neither is
     * derived from the other.
     */
    private String storeAppid;
    private String shopAppId;
    private String levelName;
    /**
     * formWorkList reuses ResponseFormWork.DataBean; the getter returns the stored list, which may
     * be null.
     */
    private List<ResponseFormWork.DataBean> formWorkList;
    private String EBCOrganizationId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getRoleTypeClient() {
        return roleTypeClient;
    }

    public void setRoleTypeClient(String roleTypeClient) {
        this.roleTypeClient = roleTypeClient;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getStoreAppid() {
        return storeAppid;
    }

    public void setStoreAppid(String storeAppid) {
        this.storeAppid = storeAppid;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<ResponseFormWork.DataBean> getFormWorkList() {
        return formWorkList;
    }

    public void setFormWorkList(List<ResponseFormWork.DataBean> formWorkList) {
        this.formWorkList = formWorkList;
    }

    public String getEBCOrganizationId() {
        return EBCOrganizationId;
    }

    public void setEBCOrganizationId(String EBCOrganizationId) {
        this.EBCOrganizationId = EBCOrganizationId;
    }

    /**
     * positionName and show have getters only; the class never assigns them, so they stay null and
     * false unless set reflectively.
     */
    private String positionName;
    private boolean show;

    public String getPositionName() {
        return positionName;
    }

    public boolean isShow() {
        return show;
    }
}
