/*
 * Holds one result made of a success flag and three strings (an error message, a response code and
 * a code), each reached only through its own getter and setter.
 */
package com.jh.wmenucompoent.resp;

public class CodeResult {
    private String ErrorMessage;
    /**
     * Starts false, so a result that is never marked successful reads as a failure, while the
     * three strings start null.
     */
    private boolean IsSuccess = false;
    private String ResponseCode;
    private String Code;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
