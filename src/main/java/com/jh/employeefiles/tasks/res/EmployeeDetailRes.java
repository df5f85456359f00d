/*
 * Carries one employee's detail reply: the common code, message and success envelope, alongside
 * identity, store, health-certificate and physical-exam fields, the exam list and the work
 * history. Every field is private and is reached only through getter and setter pairs that just
 * store and return the value. The health-certificate flag and the success flag each have two such
 * pairs that read and write the same field, so a value set through one pair is seen through the
 * other.
 */
package com.jh.employeefiles.tasks.res;

import com.jh.employeefiles.model.EmployeeEntryModel;
import com.jh.employeefiles.model.FileExamModel;

import java.util.List;

/**
 * 精英档案首页获取员工详情的res实体类
 */
public class EmployeeDetailRes {
    private String userName;

    /**
     * 是否有体检报告
     */
    private int isHave;
    /**
     * 分享的H5routeKey
     */
    private String examMoreUrl;

    /**
     * Message, IsSuccess, Code, StatusCode and ResultCode form the reply envelope; StatusCode and
     * ResultCode are typed Object, so their runtime type depends on what the deserializer builds.
     */
    private String Message;
    /**
     * This is boxed, so it can be null; unboxing a null from either isIsSuccess or getSuccess into
     * a boolean throws NullPointerException.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;

    /**
     * 是否有健康证
     */
    private Boolean isHasHealthCertificate;

    /**
     * 身份证号
     */
    private String idyNum;

    /**
     * 健康证号
     */
    private String healNum;

    /**
     * 体检机构
     */
    private String examOrg;

    private String storeName;
    /**
     * 体检日期
     */
    private String healthTime;

    /**
     * 健康证过期时间
     */
    private String healthResult;


    /**
     * 分享的H5的key
     */
    private String healthUrl;

    /**
     * 是否推送了体检报告
     * 0没有推送过 1 推送了
     */
    private int isReport;
    /**
     * 离过期时间
     */
    private Integer healDays;

    /**
     * 体检日期list
     */
    private List<FileExamModel> examList;

    private String examName;
    /**
     * 风险等级
     */
    private String examImg;


    /**
     * 工作经历
     */
    private List<EmployeeEntryModel> workList;

    /**
     * 员工身份证号
     */

    private String idCard;


    public String getHealthTime() {
        return healthTime;
    }

    public void setHealthTime(String healthTime) {
        this.healthTime = healthTime;
    }

    public String getHealthResult() {
        return healthResult;
    }

    public void setHealthResult(String healthResult) {
        this.healthResult = healthResult;
    }

    public String getHealthUrl() {
        return healthUrl;
    }

    public void setHealthUrl(String healthUrl) {
        this.healthUrl = healthUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getExamMoreUrl() {
        return examMoreUrl;
    }

    public void setExamMoreUrl(String examMoreUrl) {
        this.examMoreUrl = examMoreUrl;
    }

    /**
     * Returns the boxed value as stored, so it is null when no day count was set; assigning it to
     * an int in that case throws NullPointerException.
     */
    public Integer getHealDays() {
        return healDays;
    }

    public void setHealDays(Integer healDays) {
        this.healDays = healDays;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getExamImg() {
        return examImg;
    }

    public void setExamImg(String examImg) {
        this.examImg = examImg;
    }

    public String getIdyNum() {
        return idyNum;
    }

    public void setIdyNum(String idyNum) {
        this.idyNum = idyNum;
    }

    public String getHealNum() {
        return healNum;
    }

    public void setHealNum(String healNum) {
        this.healNum = healNum;
    }

    public String getExamOrg() {
        return examOrg;
    }

    public void setExamOrg(String examOrg) {
        this.examOrg = examOrg;
    }

    /**
     * This is one of two accessor pairs on isHasHealthCertificate; getHasHealthCertificate and
     * setHasHealthCertificate below share the same field, and a null here throws on unboxing.
     */
    public Boolean isIsHasHealthCertificate() {
        return isHasHealthCertificate;
    }

    public void setIsHasHealthCertificate(Boolean isHasHealthCertificate) {
        this.isHasHealthCertificate = isHasHealthCertificate;
    }

    /**
     * Unlike the Boolean flags here this is a primitive, so it never returns null and starts at 0.
     */
    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    /**
     * Returns a primitive int, which is 0 until set and never null.
     */
    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Paired with getSuccess and setSuccess, which read and write the same IsSuccess field.
     */
    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object statusCode) {
        StatusCode = statusCode;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object resultCode) {
        ResultCode = resultCode;
    }

    /**
     * Uses the same field as isIsHasHealthCertificate, so setting through either pair changes what
     * both return.
     */
    public Boolean getHasHealthCertificate() {
        return isHasHealthCertificate;
    }

    public void setHasHealthCertificate(Boolean hasHealthCertificate) {
        isHasHealthCertificate = hasHealthCertificate;
    }

    public Boolean getSuccess() {
        return IsSuccess;
    }

    /**
     * Writes the same field as setIsSuccess, so whichever call is made last wins.
     */
    public void setSuccess(Boolean success) {
        IsSuccess = success;
    }

    public List<EmployeeEntryModel> getWorkList() {
        return workList;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getWorkList; null is accepted.
     */
    public void setWorkList(List<EmployeeEntryModel> workList) {
        this.workList = workList;
    }

    /**
     * Stores the exam list reference itself; getExamList returns that same list, possibly null.
     */
    public void setExamList(List<FileExamModel> examList) {
        this.examList = examList;
    }

    public List<FileExamModel> getExamList() {
        return examList;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }
}
