/*
 * Wraps the user's roles and stores: DataBean holds a store id, an org user type, two app flags, a
 * RoleBean list and a list of ResChangeStore.DataBean stores. Callers read Success, then getData,
 * then the two lists, which are kept separate with no link between a role and a store here.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import com.jh.jhjsoncom.config.ResChangeStore;
import java.util.List;

public class ResponseUserRoleStores {
    private boolean Success;
    private String Message;
    /**
     * The type is written as ResponseUserRoleStores.DataBean, which names the same nested class as
     * a bare DataBean.
     */
    private ResponseUserRoleStores.DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        this.Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public ResponseUserRoleStores.DataBean getData() {
        return Data;
    }

    public void setData(ResponseUserRoleStores.DataBean data) {
        this.Data = data;
    }

    public static class DataBean {
        /**
         * StoreId is a single string held beside the store list; nothing here checks that it
         * matches an entry of UserStoreList.
         */
        private String StoreId;
        private String OrgUserType;
        /**
         * OverApp and ChaAnKangApp are primitive booleans and read false when absent.
         */
        private boolean OverApp;
        private boolean ChaAnKangApp;
        /**
         * Both lists stay null when absent; the getters return them as stored, so changes made
         * through them alter this object.
         */
        private List<RoleBean> UserRoleList;
        private List<ResChangeStore.DataBean> UserStoreList;

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String storeId) {
            this.StoreId = storeId;
        }

        public String getOrgUserType() {
            return OrgUserType;
        }

        public void setOrgUserType(String orgUserType) {
            this.OrgUserType = orgUserType;
        }

        public boolean isOverApp() {
            return OverApp;
        }

        public void setOverApp(boolean overApp) {
            this.OverApp = overApp;
        }

        public boolean isChaAnKangApp() {
            return ChaAnKangApp;
        }

        public void setChaAnKangApp(boolean chaAnKangApp) {
            this.ChaAnKangApp = chaAnKangApp;
        }

        public List<RoleBean> getUserRoleList() {
            return UserRoleList;
        }

        public void setUserRoleList(List<RoleBean> userRoleList) {
            this.UserRoleList = userRoleList;
        }

        public List<ResChangeStore.DataBean> getUserStoreList() {
            return UserStoreList;
        }

        public void setUserStoreList(List<ResChangeStore.DataBean> userStoreList) {
            this.UserStoreList = userStoreList;
        }
    }
}
