/*
 * Holds the outcome flag, a message and a single string payload; the flag is read through
 * isIsSuccess, and any structure in Data must be parsed by the caller.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class ResponseUpdateTable {
    private boolean IsSuccess;
    private String Message;
    private String Data;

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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
