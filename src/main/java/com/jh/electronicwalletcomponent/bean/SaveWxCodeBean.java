package com.jh.electronicwalletcomponent.bean;

/**
 * The answer to saving the WeChat authorisation.
 */
public class SaveWxCodeBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
