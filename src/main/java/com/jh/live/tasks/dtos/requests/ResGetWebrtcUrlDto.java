/*
 * Reply holding a code, a success flag, a message, a single String Data value and a total count,
 * all through plain accessors.
 */
package com.jh.live.tasks.dtos.requests;

public class ResGetWebrtcUrlDto {
    private String Code;

    /**
     * 是否成功
     */
    private boolean IsSuccess;

    /**
     * 错误消息
     */
    private String Message;


    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * A single String, unlike the list that ResultGetCameraDatas keeps under the same name.
     */
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
    public int getTotalCount() {
        return TotalCount;
    }
    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }
    /**
     * Primitive int, so an absent count reads as 0.
     */
    private int TotalCount;


}
