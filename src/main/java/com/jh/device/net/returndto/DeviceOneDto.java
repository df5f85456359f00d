/*
 * Holds a server answer whose content is a single DeviceType rather than a list, next to a message
 * and a success flag. Content is null until it is set.
 */
package com.jh.device.net.returndto;

import com.jh.device.model.DeviceType;

import java.io.Serializable;

/**
 * One bound device, for editing.
 */
public class DeviceOneDto implements Serializable {
    private String Message;
    private boolean IsSuccess;
    private DeviceType Content;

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

    public DeviceType getContent() {
        return Content;
    }

    public void setContent(DeviceType content) {
        this.Content = content;
    }
}
