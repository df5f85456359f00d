/*
 * Result holder tied to one user id, with a success flag, a message, and a status code kept as a
 * String.
 */
package com.jh.orgManage.serviceProcessing.model;

public class ReturnDto {
    private String UserId;
    /**
     * IsSuccess is a primitive, so a result whose flag was never set reads as false.
     */
    private boolean IsSuccess;
    private String Message;
    private String StatusCode;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

}
