/*
 * Request wrapper whose single arg field holds the store and equipment ids.
 */
package com.jh.live.auth.dtos.request;

public class ReqLiveAuthDto {
    private ReqLiveAuthSubDto arg;

    public ReqLiveAuthSubDto getArg() {
        return arg;
    }

    public void setArg(ReqLiveAuthSubDto arg) {
        this.arg = arg;
    }
}
