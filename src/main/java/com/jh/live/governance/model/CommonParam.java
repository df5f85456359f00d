/*
 * Common request parameters: organisation, app, user and client type, plus an optional request
 * type, a show-disabled flag, role name and business id. The two static factories fill the first
 * four values from ParamUtils at the moment they are called, so each call captures whatever
 * ParamUtils returns then. Objects are Serializable and stay mutable afterwards.
 */
package com.jh.live.governance.model;

import com.jh.live.utils.ParamUtils;

import java.io.Serializable;

public class CommonParam implements Serializable{
    /**
     * These four fields are public and also have getters and setters. A direct assignment and a
     * setter call change the same value.
     */
    public String orgId;
    public String appId;
    public String userId;
    public String clientType;
    /**
     * Request type and the show-disabled flag are strings, not enums or booleans. The only value
     * this class itself assigns them is "0", in getCommonParam1.
     */
    private String type; //请求接口类型
    private String isShowDisabled; //接口中是否筛选状态。

    private String RoleName;
    private String businessId;

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public CommonParam() {
    }

    /**
     * Leaves type, isShowDisabled, RoleName and businessId null. Requests built this way carry no
     * request type or filter flag unless a setter is called later.
     */
    public CommonParam(String orgId, String appId, String userId, String clientType) {
        this.orgId = orgId;
        this.appId = appId;
        this.userId = userId;
        this.clientType = clientType;
    }

    /**
     * Same as the four-argument constructor but also sets request type and show-disabled flag.
     * RoleName and businessId are still left null.
     */
    public CommonParam(String orgId, String appId, String userId, String clientType,String type,String isShowDisabled) {
        this.orgId = orgId;
        this.appId = appId;
        this.userId = userId;
        this.clientType = clientType;
        this.type = type;
        this.isShowDisabled = isShowDisabled;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsShowDisabled() {
        return isShowDisabled;
    }

    public void setIsShowDisabled(String isShowDisabled) {
        this.isShowDisabled = isShowDisabled;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Builds a fresh object on each call from the current ParamUtils values. type and
     * isShowDisabled stay null.
     */
    public static CommonParam getCommonParam() {
        return new CommonParam(ParamUtils.getOrgId(), ParamUtils.getAppId(), ParamUtils.getUserId(),ParamUtils.getClientType());
    }

    /**
     * Like getCommonParam but sets both type and isShowDisabled to "0". A caller that needs either
     * value set therefore gets "0" rather than null.
     */
    public static CommonParam getCommonParam1() {
        return new CommonParam(ParamUtils.getOrgId(), ParamUtils.getAppId(), ParamUtils.getUserId(),ParamUtils.getClientType(),"0","0");
    }

}
