/*
 * Carries app and user ids, a role name, lists of risk point statuses, risk point levels and
 * cascade codes, an int IslayoutAdmin, and operator and store ids. Every field is read and written
 * through a plain getter and setter with no checks.
 */
package com.jh.amapcomponent.supermap.mode.requset;

import java.util.List;

public class AmapRiskTitleRequest {

    private String appId;
    private String userId;
    private String roleName;
    /**
     * The three list fields keep the list object passed to the setter, not a copy, so later
     * changes by the caller show up in this request.
     */
    private List<String> riskPointStatus;
    private List<String> riskPointLevels;
    private List<String> CascadeCodeList;
    /**
     * An int, so it reads 0 when never set, unlike the String and List fields, which read null;
     * ChangeMapRequest has a field of the same name and type.
     */
    private int IslayoutAdmin;

    private String operateId;
    private String storeId;

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getIslayoutAdmin() {
        return IslayoutAdmin;
    }

    public void setIslayoutAdmin(int islayoutAdmin) {
        IslayoutAdmin = islayoutAdmin;
    }

    public List<String> getCascadeCodeList() {
        return CascadeCodeList;
    }

    public void setCascadeCodeList(List<String> cascadeCodeList) {
        CascadeCodeList = cascadeCodeList;
    }

    public List<String> getRiskPointLevels() {
        return riskPointLevels;
    }

    public void setRiskPointLevels(List<String> riskPointLevels) {
        this.riskPointLevels = riskPointLevels;
    }

    public List<String> getRiskPointStatus() {
        return riskPointStatus;
    }

    public void setRiskPointStatus(List<String> riskPointStatus) {
        this.riskPointStatus = riskPointStatus;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
