/*
 * Maps the follow or unfollow answer into a numeric code, a data string and a message, each with a
 * getter and a setter and no checks.
 */
package com.jh.wmenucompoent.resp;

/**
 * Answer of the follow / unfollow request.
 */
public class IsAttenRespon {
    private int code;
    private String data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
