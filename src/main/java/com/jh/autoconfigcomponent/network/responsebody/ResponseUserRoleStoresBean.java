/*
 * Groups a store id, a user type, two boolean flags, a role list and a store list into one object.
 * The store entries reuse ResChangeStore.DataBean, the same entry type ResponseStore returns, so
 * entries from either reply share one type.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import com.jh.jhjsoncom.config.ResChangeStore;

import java.util.List;

public class ResponseUserRoleStoresBean {


    private String StoreId;
    private String OrgUserType;
    private boolean IsChaAnKangApp;
    private boolean IsOverApp;
    /**
     * RoleBean is used without an import, so it resolves within this package. Both lists stay null
     * until their setters run.
     */
    private List<RoleBean> UserRoleList;
    private List<ResChangeStore.DataBean> UserStoreList;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getOrgUserType() {
        return OrgUserType;
    }

    public void setOrgUserType(String orgUserType) {
        OrgUserType = orgUserType;
    }

    public boolean isChaAnKangApp() {
        return IsChaAnKangApp;
    }

    public void setChaAnKangApp(boolean ChaAnKangApp) {
        IsChaAnKangApp = ChaAnKangApp;
    }

    public boolean isOverApp() {
        return IsOverApp;
    }

    public void setOverApp(boolean OverApp) {
        IsOverApp = OverApp;
    }

    public List<RoleBean> getUserRoleList() {
        return UserRoleList;
    }

    public void setUserRoleList(List<RoleBean> UserRoleList) {
        this.UserRoleList = UserRoleList;
    }

    public List<ResChangeStore.DataBean> getUserStoreList() {
        return UserStoreList;
    }

    public void setUserStoreList(List<ResChangeStore.DataBean> UserStoreList) {
        this.UserStoreList = UserStoreList;
    }
}
