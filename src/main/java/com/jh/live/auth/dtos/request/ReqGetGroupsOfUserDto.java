package com.jh.live.auth.dtos.request;

public class ReqGetGroupsOfUserDto {
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
}
