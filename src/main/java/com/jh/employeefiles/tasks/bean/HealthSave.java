/*
 * Collects the values for saving a health certificate: user, store and organisation ids, front and
 * back image strings, bind and claim flags, a claim phone number, an image URL, the exam id, and a
 * nested HealLogDataBean. Each method reads or writes exactly one field, with no checks or
 * defaults. Unlike HealthCertEditBean, this class does not implement Serializable.
 */
package com.jh.employeefiles.tasks.bean;

/**
 * 保存 健康证
 */
public class HealthSave {

    private String userId;
    private String frontImg;
    private String backImg;
    /**
     * The bind flag is a String, not a boolean, so it is passed on exactly as set and is null when
     * unset.
     */
    private String isBind;
    private String storeId;
    private String orgId;
    /**
     * Also kept as a String and passed on unchanged, so any accepted values are decided by whoever
     * reads it.
     */
    private String isClaim;
    private String claimTel;
    private String imgUrl;
    private String examId;

    public HealLogDataBean getHealLog() {
        return healLog;
    }

    public void setHealLog(HealLogDataBean healLog) {
        this.healLog = healLog;
    }

    /**
     * Stays null until setHealLog is called; nothing in this class creates a default instance.
     */
    private HealLogDataBean healLog;

    public String getIsClaim() {
        return isClaim;
    }

    public void setIsClaim(String isClaim) {
        this.isClaim = isClaim;
    }

    public String getClaimTel() {
        return claimTel;
    }

    public void setClaimTel(String claimTel) {
        this.claimTel = claimTel;
    }

    /**
     * A separate type from HealthCertEditBean.HealLogDataBean even though the fields match, so
     * values have to be copied field by field between the two; one cannot be assigned to the
     * other.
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

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

}
