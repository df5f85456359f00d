package com.jh.live.auth.dtos.result;

public class ResLiveAuthDto {
    private String Data;

    public String getData() {
        return Data;
    }
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
    private String Message;

    public String getMessage() {
        return Message;
    }
}
