/*
 * Wraps a success flag, a message and a ResLevelInfoData with a level name and level-up flag; the
 * data object stays null unless the response supplies it, so check it first.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class ResLevelInfo {
    private boolean Success;
    private String Message;
    private ResLevelInfoData Data;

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

    public ResLevelInfoData getData() {
        return Data;
    }

    public void setData(ResLevelInfoData data) {
        this.Data = data;
    }
}
