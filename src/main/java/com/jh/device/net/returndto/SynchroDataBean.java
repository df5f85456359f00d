/*
 * Holds a server answer that has only a message and a success flag and no content, so when the
 * flag is false the message is the only detail.
 */
package com.jh.device.net.returndto;

import java.io.Serializable;

/**
 * The answer to the data sync after binding a device.
 */
public class SynchroDataBean implements Serializable {
    private String Message;
    private boolean IsSuccess;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }
}
