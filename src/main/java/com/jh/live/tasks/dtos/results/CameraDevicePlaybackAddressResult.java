package com.jh.live.tasks.dtos.results;

public class CameraDevicePlaybackAddressResult {
    private int ResultCode;

    public int getResultCode() {
        return ResultCode;
    }
    private String Body;

    public String getBody() {
        return Body;
    }
}
