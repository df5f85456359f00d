/*
 * Holds a server answer with a message, a success flag read through isIsSuccess() and a list of
 * DeviceType as its content. Each value is stored and returned as is, with no checks, and an unset
 * list stays null.
 */
package com.jh.device.net.returndto;

import com.jh.device.model.DeviceType;

import java.util.List;

import java.io.Serializable;

/**
 * The device types of a store.
 */
public class DeviceNewTypeListDto implements Serializable {
    private String Message;
    private boolean IsSuccess;
    private List<DeviceType> Content;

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

    public List<DeviceType> getContent() {
        return Content;
    }

    public void setContent(List<DeviceType> content) {
        this.Content = content;
    }
}
