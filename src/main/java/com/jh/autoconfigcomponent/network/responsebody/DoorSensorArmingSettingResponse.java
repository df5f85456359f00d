package com.jh.autoconfigcomponent.network.responsebody;

/**
 * The answer to arming or disarming the door sensor.
 */
public class DoorSensorArmingSettingResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
