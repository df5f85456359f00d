/*
 * Response with a success flag, a message, a code and a single Data string, passed whole to
 * GetSubmitDataInterface.submitDataSuccess. Data is kept as a plain string, so any structure
 * inside it is left to the reader.
 */
package com.jh.live.governance.net;

/**
 * The answer to an audit submit.
 */
public class ResDragSubmitDataDto {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private String Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
