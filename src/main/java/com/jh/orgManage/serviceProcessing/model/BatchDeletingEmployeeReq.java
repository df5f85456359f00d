/*
 * Request model for deleting several employees at once: a store id and org id, plus a list of
 * UserInfosBean entries, each pairing a user id with a phone number.
 */
package com.jh.orgManage.serviceProcessing.model;

import java.util.List;

public class BatchDeletingEmployeeReq {

    private String StoreId;
    private String OrgId;
    /**
     * The list is stored and returned by reference, so changes a caller makes to it after
     * setUserInfos also appear in this request; null is accepted.
     */
    private List<UserInfosBean> UserInfos;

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

    public List<UserInfosBean> getUserInfos() {
        return UserInfos;
    }

    public void setUserInfos(List<UserInfosBean> userInfos) {
        UserInfos = userInfos;
    }

    public static class UserInfosBean {

        private String UserId;
        private String Phone;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }
}
