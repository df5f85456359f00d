/*
 * Carries a store lookup reply made of a code, a success flag, a message and a list of
 * ResChangeStore.DataBean entries, each stored and returned exactly as set.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import com.jh.jhjsoncom.config.ResChangeStore;

import java.util.List;

/**
 * 获取登陆用户的所在门店
 */
public class ResponseStore {


    private String Code;
    private boolean IsSuccess;
    private String Message;
    /**
     * Stays null until setData runs, so an unset list and an empty one look different to callers.
     */
    private List<ResChangeStore.DataBean> data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean Success) {
        IsSuccess = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<ResChangeStore.DataBean> getData() {
        return data;
    }

    public void setData(List<ResChangeStore.DataBean> data) {
        this.data = data;
    }

}
