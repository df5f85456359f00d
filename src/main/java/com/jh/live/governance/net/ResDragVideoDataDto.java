/*
 * Response with a success flag, a message, a code and a DataBean whose only field is a location
 * image path.
 */
package com.jh.live.governance.net;

/**
 * The address of a patrol video.
 */
public class ResDragVideoDataDto {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    /**
     * getData() returns null until setData runs, so reaching the path through it on an unset
     * response throws a NullPointerException.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * The bean holds one string and nothing else, so the path is its whole content.
     */
    public static class DataBean {
        private String FlLocationImagePath;

        public String getFlLocationImagePath() {
            return FlLocationImagePath;
        }

        public void setFlLocationImagePath(String flLocationImagePath) {
            FlLocationImagePath = flLocationImagePath;
        }
    }
}
