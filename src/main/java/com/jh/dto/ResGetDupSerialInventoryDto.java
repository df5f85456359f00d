package com.jh.dto;

/**
 * The camera's GB device id, channel and the media server's host.
 */
public class ResGetDupSerialInventoryDto {
    private String Channel;
    private String Gbid;
    private String Domain;

    public String getChannel() {
        return Channel;
    }

    public String getGbid() {
        return Gbid;
    }

    public String getDomain() {
        return Domain;
    }
}
