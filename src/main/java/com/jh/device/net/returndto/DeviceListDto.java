/*
 * Holds the reply to a device list request: a success flag, a message and the DeviceNew rows in
 * Content. It reaches the list screen through DeviceListInterface.onDeviceListFinished.
 */
package com.jh.device.net.returndto;

import com.jh.device.model.DeviceNew;

import java.util.List;

import java.io.Serializable;

/**
 * The store's devices.
 */
public class DeviceListDto implements Serializable {
    private String Message;
    private boolean IsSuccess;
    /**
     * Stays null unless set; the transient fields of each DeviceNew in it start at 0 and null.
     */
    private List<DeviceNew> Content;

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

    public List<DeviceNew> getContent() {
        return Content;
    }

    public void setContent(List<DeviceNew> content) {
        this.Content = content;
    }
}
