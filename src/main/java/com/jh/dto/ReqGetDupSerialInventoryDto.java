package com.jh.dto;

/**
 * Looks up a camera's national-standard (GB) device by its serial and channel.
 */
public class ReqGetDupSerialInventoryDto {
    private String Serial;
    private String Channel;

    public void setSerial(String serial) {
        Serial = serial;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }
}
