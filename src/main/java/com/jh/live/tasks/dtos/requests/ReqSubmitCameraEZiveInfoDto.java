/*
 * Most fields have both getter and setter, but picUrl and uId only have setters, so they can be
 * written into the request and not read back from it. channelNo is a string, so the caller
 * supplies the channel number already as text. Every field stays null until set.
 */
package com.jh.live.tasks.dtos.requests;

/**
 * One EZ cloud channel: the account's key, secret and token, the device serial and channel, and
 * the live title it is shown under.
 */
public class ReqSubmitCameraEZiveInfoDto {
    private String appKey;
    private String appSecret;
    private String channelNo;
    private String deviceSerial;
    private String name;
    private String picUrl;
    private String token;
    private String uId;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Named setuId with a lowercase u to match the field uId; a search for setUId will not find
     * it.
     */
    public void setuId(String uId) {
        this.uId = uId;
    }
}
