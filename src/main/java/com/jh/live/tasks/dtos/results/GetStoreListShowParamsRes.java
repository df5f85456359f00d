package com.jh.live.tasks.dtos.results;

public class GetStoreListShowParamsRes {
    public static class DataBean {
    }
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
