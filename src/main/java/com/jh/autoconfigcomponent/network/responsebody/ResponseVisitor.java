/*
 * Carries a server answer's success flag, its message and a list of section data entries, each
 * field read and written through its own plain getter and setter, with nothing checked or derived.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResponseVisitor {
    private boolean Success;
    private String Message;
    /**
     * Shares its element type with ResponseSectionGet's entries, so these entries are of the same
     * kind as section data.
     */
    private List<ResponseSectionGet.DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        this.Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public List<ResponseSectionGet.DataBean> getData() {
        return Data;
    }

    public void setData(List<ResponseSectionGet.DataBean> data) {
        this.Data = data;
    }
}
