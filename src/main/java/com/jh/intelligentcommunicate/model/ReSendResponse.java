/*
 * Holds the reply to a resend request as a status envelope with no data payload. Its fields are
 * plain values with get/set pairs, and the class is Serializable without a serialVersionUID, so
 * changing its fields breaks reading of older serialized copies.
 */
package com.jh.intelligentcommunicate.model;

import java.io.Serializable;

/**
 * 重发结果
 */
public class ReSendResponse implements Serializable {

    /**
     * Message : 消息重发成功
     * IsSuccess : true
     * Code : 200
     * StatusCode : null
     * ResultCode : null
     */

    private String Message;
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Boxed flag returned as is; it is null when unset, so unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object StatusCode) {
        this.StatusCode = StatusCode;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object ResultCode) {
        this.ResultCode = ResultCode;
    }
}
