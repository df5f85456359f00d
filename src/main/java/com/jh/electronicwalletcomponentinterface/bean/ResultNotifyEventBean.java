package com.jh.electronicwalletcomponentinterface.bean;

/**
 * Posted on the event bus when a wallet or workbench page has a result that other pages reload on;
 * the code tells which.
 */
public class ResultNotifyEventBean {
    private int code;

    public ResultNotifyEventBean() {
    }

    public ResultNotifyEventBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
