/*
 * Request body for fetching ad content: ad count, product type, app id, user id, an anonymous flag
 * and a time tag, held as plain fields with getters and setters. IAdViewImpl sets all six fields
 * before queuing the request, so none is left at its default there.
 */
package com.jh.admanagercomponent.network.requests;

/**
 * 获取广告内容请求
 */
public class RequestAdContent {
    private int ADNum;
    private int ProductType;
    private String AppId;
    private String UserId;
    private boolean IsAnon;
    private String MessageTimeTag;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public boolean isIsAnon() {
        return IsAnon;
    }

    public void setIsAnon(boolean isAnon) {
        IsAnon = isAnon;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public int getADNum() {
        return ADNum;
    }

    public void setADNum(int ADNum) {
        this.ADNum = ADNum;
    }

    public String getMessageTimeTag() {
        return MessageTimeTag;
    }

    public void setMessageTimeTag(String messageTimeTag) {
        MessageTimeTag = messageTimeTag;
    }
}
