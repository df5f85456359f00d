package com.jh.live.tasks.dtos.results;

public class ResCacheQquFileDto {
    private String IsSuccess;

    public String getIsSuccess() {
        return IsSuccess;
    }
    private String Message;

    public String getMessage() {
        return Message;
    }
}
