package com.jh.live.auth.dtos.request;

public class ReqLiveAuthDto {
    private ReqLiveAuthSubDto Arg;

    public void setArg(ReqLiveAuthSubDto v) {
        this.Arg = v;
    }
}
