/*
 * Request for claiming or deleting health certificates. It holds a single examId alongside a list
 * of examIds, plus user, app, claim phone, status, an id number and a nested log bean. Two
 * constructors exist: one leaves every field null and the other sets only idNum. Every other
 * method reads or writes one field without checks.
 */
package com.jh.employeefiles.tasks.req;

import java.util.List;

/**
 *    description:认领健康/删除健康证
 */
public class ClaimHealthReq {

    private String userId;
    private String examId;
    private String appId;
    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getExamIds.
     */
    private List<String> examIds;
    private String claimTel;
    private String status;

    private HealLogDataBean healLog;

    public HealLogDataBean getHealLog() {
        return healLog;
    }

    public void setHealLog(HealLogDataBean healLog) {
        this.healLog = healLog;
    }

    /**
     * Declared explicitly because adding the idNum constructor removes the implicit no-argument
     * one.
     */
    public ClaimHealthReq() {}

    public String getClaimTel() {
        return claimTel;
    }

    public void setClaimTel(String claimTel) {
        this.claimTel = claimTel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getExamIds() {
        return examIds;
    }

    public void setExamIds(List<String> examIds) {
        this.examIds = examIds;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Sets only idNum; every other field, including healLog, stays null.
     */
    public ClaimHealthReq(String idNum) {
        this.idNum = idNum;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    /**
     * Declared after the constructor that assigns it; field order has no effect here.
     */
    private String idNum;

    /**
     * A third HealLogDataBean type, distinct from the ones in HealthCertEditBean and HealthSave,
     * so instances cannot be passed between these classes without copying.
     */
    public static class HealLogDataBean {

        private String UserId;
        private String OrgId;
        private String StoreId;
        private String ModelName;
        private String ProvId;
        private String ShopAppId;

        public String getProvId() {
            return ProvId;
        }

        public void setProvId(String provId) {
            ProvId = provId;
        }

        public String getShopAppId() {
            return ShopAppId;
        }

        public void setShopAppId(String shopAppId) {
            ShopAppId = shopAppId;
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

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String storeId) {
            StoreId = storeId;
        }

        public String getModelName() {
            return ModelName;
        }

        public void setModelName(String modelName) {
            ModelName = modelName;
        }
    }
}
