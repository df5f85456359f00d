/*
 * Holds a camera state answer: a success flag and a Data object whose DeviceStatus is read as an
 * int. It has getters only, so the class itself never sets any values.
 */
package com.jh.live.models;

/**
 * A camera's state: deviceStatus 1 is online.
 */
public class CameraStatusResponse {
    public static class DataDTO {
        private int DeviceStatus;

        public int getDeviceStatus() {
            return DeviceStatus;
        }
    }
    private boolean IsSuccess;

    public boolean getIsSuccess() {
        return IsSuccess;
    }
    private CameraStatusResponse.DataDTO Data;

    public CameraStatusResponse.DataDTO getData() {
        return Data;
    }
}
