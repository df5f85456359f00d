/*
 * Carries a success flag, a message and a Detail string; the flag reads false and both strings
 * read null until they are set.
 */
package com.jh.amapcomponent.supermap.mode.response;

/**
 * The answer to a risk event report: the page of its detail.
 */
public class AmapRiskEventReponse {
    private boolean IsSuccess;
    private String Message;
    /**
     * Detail is a plain String, and this class neither checks nor parses it.
     */
    private String Detail;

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
        this.Message = message;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        this.Detail = detail;
    }
}
