/*
 * Holds one reminder message as fourteen String fields, read and written through plain getters and
 * setters, with no checks and no defaults beyond null.
 */
package com.jh.immediatelocationinterface.model;

/**
 * A reminder message of the immediate location component (its JSON as the message socket sends it).
 */
public class LocationMessage {
    private String userId;
    private String title;
    private String content;
    /**
     * Times stay as text and no date is parsed here, so sorting by them compares strings.
     */
    private String msgTime;
    private String nickName;
    private String userImg;
    /**
     * subType and subDate are text too, so an unknown type is stored as given rather than
     * rejected.
     */
    private String subType;
    private String subDate;
    private String storeId;
    private String companyName;
    private String taskId;
    /**
     * A String rather than a boolean, so any test of it is a text comparison, and null means the
     * value was not sent.
     */
    private String isSubTask;
    private String messageId;
    /**
     * The page address is kept as text and is not checked as a link here.
     */
    private String url;

    /**
     * Getters return the stored reference, so fields that were never set come back as null; a
     * caller that shows them needs its own default, such as StringUtils.checkNUll.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubDate() {
        return subDate;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getIsSubTask() {
        return isSubTask;
    }

    public void setIsSubTask(String isSubTask) {
        this.isSubTask = isSubTask;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
