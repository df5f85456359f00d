/*
 * Holds the outcome flag, a message and a map from string keys to values typed as Object, so
 * readers must check and cast each value.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.Map;

public class ResponseFormData {
    private boolean IsSuccess;
    private String Message;
    /**
     * getData returns the stored map, not a copy, so changes made through it alter this object.
     */
    private Map<String, Object> Data;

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

    public Map<String, Object> getData() {
        return Data;
    }

    public void setData(Map<String, Object> Data) {
        this.Data = Data;
    }
}
