/*
 * Holds one request made of ten strings, a boolean flag, an int and two lists, each behind a
 * getter and setter. The setters store what they are given, lists included, and the getters return
 * it. The object is filled field by field, and nothing is checked or derived.
 */
package com.jh.autoconfigcomponent.network.requestbody;

import java.util.List;

public class RequestUpdateTable {
    private String appId;
    private String orgId;
    private String businessId;
    private String wordId;
    /**
     * formData is a list of Object, so any element type is accepted at compile time. Callers must
     * know what they put in and cast what they take out.
     */
    private List<Object> formData;
    private String formId;
    /**
     * insertFlag reads false and rrtNumber reads 0 until set. The flag's getter uses the boolean
     * is prefix, isInsertFlag.
     */
    private boolean insertFlag;
    private String storeId;
    private String userType;
    private int rrtNumber;
    private String executorName;
    private String taskId;
    private String userId;
    /**
     * uploadIds, like formData, keeps the caller's list reference rather than a copy, so edits
     * made to that list afterwards show here.
     */
    private List<String> uploadIds;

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

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public List<Object> getFormData() {
        return formData;
    }

    public void setFormData(List<Object> formData) {
        this.formData = formData;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public boolean isInsertFlag() {
        return insertFlag;
    }

    public void setInsertFlag(boolean insertFlag) {
        this.insertFlag = insertFlag;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getRrtNumber() {
        return rrtNumber;
    }

    public void setRrtNumber(int rrtNumber) {
        this.rrtNumber = rrtNumber;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getUploadIds() {
        return uploadIds;
    }

    public void setUploadIds(List<String> uploadIds) {
        this.uploadIds = uploadIds;
    }
}
