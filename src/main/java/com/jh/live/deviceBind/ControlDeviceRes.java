package com.jh.live.deviceBind;

/**
 * The answer to binding a device's channel to a live room.
 */
public class ControlDeviceRes {
    private boolean IsSuccess;
    private String Message;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
