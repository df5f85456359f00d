package com.jh.live.tasks.dtos.results;

public class CameraDeviceSignatureResult {
    public static class DataDTO {
    }
    private boolean IsSuccess;

    public boolean getIsSuccess() {
        return IsSuccess;
    }
    private String Data;

    public String getData() {
        return Data;
    }
}
