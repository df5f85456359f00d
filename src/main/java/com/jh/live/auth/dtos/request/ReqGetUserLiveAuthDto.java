package com.jh.live.auth.dtos.request;

public class ReqGetUserLiveAuthDto {
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
}
