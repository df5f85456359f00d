/*
 * Builds the payload for submitting marks on a picture: store, device and channel ids, user
 * fields, picture path and type, size, a score, two lists of ImageMark entries, and submit
 * details. Most fields have a getter and a setter; a few have only a setter, and setIntegral turns
 * its int argument into text.
 */
package com.jh.live.governance.net;

import com.jh.live.governance.model.ImageMark;

import java.util.List;

public class ReqDargMarkSubmit {

    private String StoreId;
    private String JhMac;
    private String ChannelNo;
    private String AppId;
    private String UserId;
    private String UserName;
    private String Id;
    private String PicturePath;
    private String SubmitType;
    /**
     * AuditResult and SubmitType are Strings, so any result or type code must be passed as text.
     */
    private String AuditResult;
    private String picType;
    /**
     * Height and width are Strings, so the caller must convert numeric values to text.
     */
    private String InitHeight;
    private String InitWidth;
    /**
     * Stays null until setIntegral is called; after any call it holds a decimal string and is
     * never null.
     */
    private String Integral;
    /**
     * Both lists hold ImageMark entries and are kept by reference from their setters; each is null
     * until set.
     */
    private List<ImageMark> AuditOptionList;
    private List<ImageMark> TextList;
    private String BusinessCode;
    /**
     * Has a setter but no getter; an object built without calling setSubmitSource carries 0.
     */
    private int SubmitSource;

    /**
     * inspectTime and showTitle start lowercase and, like SubmitSource, have only setters, so
     * outside code can set them but not read them back through this class.
     */
    private String inspectTime;
    private String EquId;
    private String showTitle;

    public void setSubmitSource(int submitSource) {
        SubmitSource = submitSource;
    }

    public void setInspectTime(String inspectTime) {
        this.inspectTime = inspectTime;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getJhMac() {
        return JhMac;
    }

    public void setJhMac(String jhMac) {
        JhMac = jhMac;
    }

    public String getChannelNo() {
        return ChannelNo;
    }

    public void setChannelNo(String channelNo) {
        ChannelNo = channelNo;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public void setPicturePath(String picturePath) {
        PicturePath = picturePath;
    }

    public String getSubmitType() {
        return SubmitType;
    }

    public void setSubmitType(String submitType) {
        SubmitType = submitType;
    }

    public String getAuditResult() {
        return AuditResult;
    }

    public void setAuditResult(String auditResult) {
        AuditResult = auditResult;
    }

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public String getInitHeight() {
        return InitHeight;
    }

    public void setInitHeight(String initHeight) {
        InitHeight = initHeight;
    }

    public String getInitWidth() {
        return InitWidth;
    }

    public void setInitWidth(String initWidth) {
        InitWidth = initWidth;
    }

    public String getIntegral() {
        return Integral;
    }

    /**
     * Converts the int with String.valueOf, so 15 becomes "15" and -3 becomes "-3"; there is no
     * String overload, and getIntegral returns the text, not a number.
     */
    public void setIntegral(int integral) {
        Integral = String.valueOf(integral);
    }

    public List<ImageMark> getAuditOptionList() {
        return AuditOptionList;
    }

    public void setAuditOptionList(List<ImageMark> auditOptionList) {
        AuditOptionList = auditOptionList;
    }

    public List<ImageMark> getTextList() {
        return TextList;
    }

    public void setTextList(List<ImageMark> textList) {
        TextList = textList;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public void setBusinessCode(String businessCode) {
        BusinessCode = businessCode;
    }

    public String getEquId() {
        return EquId;
    }

    public void setEquId(String equId) {
        EquId = equId;
    }

}
