/*
 * Holds one health-certificate record as plain fields: exam details, images, owner and store
 * identifiers, a nested HealLogDataBean, and result-status fields such as success flag, message
 * and codes. There is no logic; every method reads or writes exactly one field. Values stay as the
 * caller set them, with no parsing or checks, so dates and validity periods are kept as raw
 * strings. The class implements Serializable so an instance, including its nested log bean, can be
 * passed as a single object. Two accessor pairs share the isShowHealthCard field, so a write
 * through either pair is seen by both.
 */
package com.jh.employeefiles.tasks.bean;

import java.io.Serializable;

/**
 * Implementing Serializable means every non-transient field must be serializable too; the String,
 * wrapper, primitive and nested bean types used here all are.
 */
public class HealthCertEditBean implements Serializable {
    /**
     * 体检Id
     */
    private String examId;

    /**
     * 应用id
     */
    private String appId;

    /**
     * 机构id
     */
    private String orgId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 门店id
     */
    private String storeId;

    /**
     * 体检机构
     */
    private String examOrg;

    /**
     * 体检日期
     */
    private String examDate;

    /**
     * 体检正面
     */
    private String examImg;

    /**
     * 体检反面
     */
    private String examImgBack;

    /**
     * 体检报告编号
     */
    private String healNum;

    /**
     * 公司
     */
    private String cpyName;

    /**
     * 体检人姓名
     */
    private String examName;

    /**
     * 体检人性别
     */
    private String examSex;

    /**
     * 体检人年龄
     */
    private Integer examAge;

    /**
     * 体检人证件号码
     */
    private String idyNum;

    /**
     * 体检人联系电话
     */
    private String examTel;

    /**
     * 体检有效期
     */
    private String examValid;
    /**
     * 来源类型
     */
    private Integer sourceType;
    private String userImg;
    /**
     * 是否可以下载报告
     */
    private boolean isCanDownLoad;
    // 进入页面的入口
    private int whereFrom;

    /**
     * Returns the nested log record; it is null until setHealLog is called, since nothing else
     * assigns it.
     */
    public HealLogDataBean getHealLog() {
        return healLog;
    }

    public void setHealLog(HealLogDataBean healLog) {
        this.healLog = healLog;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour here.
     */
    private HealLogDataBean healLog;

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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getExamOrg() {
        return examOrg;
    }

    public void setExamOrg(String examOrg) {
        this.examOrg = examOrg;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getExamImg() {
        return examImg;
    }

    public void setExamImg(String examImg) {
        this.examImg = examImg;
    }

    public String getExamImgBack() {
        return examImgBack;
    }

    public void setExamImgBack(String examImgBack) {
        this.examImgBack = examImgBack;
    }

    public String getHealNum() {
        return healNum;
    }

    public void setHealNum(String healNum) {
        this.healNum = healNum;
    }

    public String getCpyName() {
        return cpyName;
    }

    public void setCpyName(String cpyName) {
        this.cpyName = cpyName;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamSex() {
        return examSex;
    }

    public void setExamSex(String examSex) {
        this.examSex = examSex;
    }

    /**
     * Integer rather than int, so an unset age reads as null, not 0; unboxing it into an int when
     * it is null throws NullPointerException.
     */
    public Integer getExamAge() {
        return examAge;
    }

    public void setExamAge(Integer examAge) {
        this.examAge = examAge;
    }

    public String getIdyNum() {
        return idyNum;
    }

    public void setIdyNum(String idyNum) {
        this.idyNum = idyNum;
    }

    public String getExamTel() {
        return examTel;
    }

    public void setExamTel(String examTel) {
        this.examTel = examTel;
    }

    public String getExamValid() {
        return examValid;
    }

    public void setExamValid(String examValid) {
        this.examValid = examValid;
    }

    /**
     * Integer wrapper, so it stays null until set, which callers can tell apart from an explicit
     * 0.
     */
    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    private String claimTel;
    public String getClaimTel() {
        return claimTel;
    }

    public void setClaimTel(String claimTel) {
        this.claimTel = claimTel;
    }

    /**
     * Boolean wrapper with three states: true, false, or null when never assigned.
     */
    private Boolean isShowHealthCard;

    /**
     * This pair and getShowHealthCard/setShowHealthCard both use the same field. For example,
     * setShowHealthCard(true) followed by isIsShowHealthCard() returns true.
     */
    public Boolean isIsShowHealthCard() {
        return isShowHealthCard;
    }

    public void setIsShowHealthCard(Boolean isShowHealthCard) {
        this.isShowHealthCard = isShowHealthCard;
    }

    /**
     * Second getter for isShowHealthCard; it returns the same value, including null, as
     * isIsShowHealthCard.
     */
    public Boolean getShowHealthCard() {
        return isShowHealthCard;
    }

    public void setShowHealthCard(Boolean showHealthCard) {
        isShowHealthCard = showHealthCard;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    /**
     * Primitive boolean, so it reads false until setCanDownLoad(true) is called.
     */
    public boolean isCanDownLoad() {
        return isCanDownLoad;
    }

    public void setCanDownLoad(boolean canDownLoad) {
        isCanDownLoad = canDownLoad;
    }

    /**
     * Primitive int, so an instance that never had this set reports 0.
     */
    public int getWhereFrom() {
        return whereFrom;
    }

    public void setWhereFrom(int whereFrom) {
        this.whereFrom = whereFrom;
    }

    /**
     * Must implement Serializable because the outer bean holds a reference to it. Serializing the
     * outer bean with a non-null healLog of a non-serializable type would throw
     * NotSerializableException.
     */
    public static class HealLogDataBean implements Serializable {

        private String ProvId;
        private String ShopAppId;
        private String UserId;
        private String OrgId;
        private String StoreId;
        private String ModelName;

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

    /**
     * Returns an int rather than a boolean despite the "is" prefix; it is 0 until setReport is
     * called, so callers compare the number.
     */
    public int isReport() {
        return isReport;
    }

    public void setReport(int report) {
        isReport = report;
    }

    private int isReport;

    /**
     * Int value with an "is" name, defaulting to 0 like isReport.
     */
    public int isHave() {
        return isHave;
    }

    public void setHave(int have) {
        isHave = have;
    }

    private int isHave;

    /**
     * Result-status fields kept on the same object as the record data; they are plain values with
     * no link to the exam fields.
     */
    private boolean IsSuccess;
    private String Message;
    private String Code;
    private String StatusCode;
    private String ResultCode;

    /**
     * Primitive flag, so it reads false until setSuccess(true) is called.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }
}
