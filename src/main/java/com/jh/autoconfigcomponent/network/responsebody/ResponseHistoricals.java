/*
 * Wraps one ResponseTaskBean.DataBean with a flag and a message; unlike its siblings, the flag is
 * read through getIsSuccess rather than an is-prefixed getter.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class ResponseHistoricals {
    /**
     * Data stays null when the response has none.
     */
    private ResponseTaskBean.DataBean Data;
    private boolean IsSuccess;
    private String Message;

    public ResponseTaskBean.DataBean getData() {
        return Data;
    }

    public void setData(ResponseTaskBean.DataBean data) {
        this.Data = data;
    }

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }
}
