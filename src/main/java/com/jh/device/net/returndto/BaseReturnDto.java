/*
 * Holds a plain server reply as a Code string, a Message and an IsSuccess flag;
 * DeviceListInterface.onDeviceDeleteFinished receives it.
 */
package com.jh.device.net.returndto;

import java.io.Serializable;

/**
 * The server's plain answer: success and its message.
 */
public class BaseReturnDto implements Serializable {
    private String Code;
    private String Message;
    private boolean IsSuccess;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    /**
     * Named isIsSuccess because the field itself is IsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }
}
