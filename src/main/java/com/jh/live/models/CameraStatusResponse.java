package com.jh.live.models;

public class CameraStatusResponse {
    public static class DataDTO {
    }
    private String IsSuccess;

    public String getIsSuccess() {
        return IsSuccess;
    }
    private CameraStatusResponse.DataDTO Data;

    public CameraStatusResponse.DataDTO getData() {
        return Data;
    }
}
