package com.jh.common.bean;

/**
 * A ReturnInfo that also carries a code.
 */
public class ReturnInfoExt extends ReturnInfo {
    private int Code;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }
}
