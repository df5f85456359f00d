/*
 * Plain bean with a private field and a getter-setter pair for each of its seven values; integral,
 * scrId and money are kept as strings, so no number parsing happens here.
 */
package com.jh.autoconfigcomponent.bean;

public class IntegralBean {

    /**
     * Code is a primitive int, so it reads 0 until setCode runs; the string fields read null until
     * set.
     */
    private int Code;
    private String ErrorMessage;
    private boolean IsSuccess;
    private String Message;
    private String integral;
    private String scrId;
    private String money;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    /**
     * The boolean pair is isSuccess/setSuccess, dropping the Is prefix of the field name.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getScrId() {
        return scrId;
    }

    public void setScrId(String scrId) {
        this.scrId = scrId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
