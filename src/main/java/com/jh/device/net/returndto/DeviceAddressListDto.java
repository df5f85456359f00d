/*
 * Holds a message and the DeviceAddress entries under Infos. Unlike the other replies here it has
 * no success flag, so a caller can judge the result only by Infos and Message.
 */
package com.jh.device.net.returndto;

import com.jh.device.model.DeviceAddress;

import java.util.List;

import java.io.Serializable;

/**
 * The places a device can be put in.
 */
public class DeviceAddressListDto implements Serializable {
    private String Message;
    private List<DeviceAddress> Infos;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public List<DeviceAddress> getInfos() {
        return Infos;
    }

    public void setInfos(List<DeviceAddress> infos) {
        this.Infos = infos;
    }
}
