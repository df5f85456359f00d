package com.jh.live.tasks.dtos.results;

public class CameraDeviceLoginResult {
    private String ResultCode;

    public String getResultCode() {
        return ResultCode;
    }
    private String Body;

    public String getBody() {
        return Body;
    }
    private String Url;

    public String getUrl() {
        return Url;
    }
}
