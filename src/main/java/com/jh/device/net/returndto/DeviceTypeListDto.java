/*
 * Holds a server answer whose content is a list of Device objects, with a message and a success
 * flag read through isIsSuccess(). getContent returns the stored list itself, not a copy.
 */
package com.jh.device.net.returndto;

import com.jh.device.model.Device;

import java.util.List;

import java.io.Serializable;

/**
 * The device types that the device list can be filtered by.
 */
public class DeviceTypeListDto implements Serializable {
    private String Message;
    private boolean IsSuccess;
    private List<Device> Content;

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

    public List<Device> getContent() {
        return Content;
    }

    public void setContent(List<Device> content) {
        this.Content = content;
    }
}
