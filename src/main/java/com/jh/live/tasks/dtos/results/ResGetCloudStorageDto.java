package com.jh.live.tasks.dtos.results;

/**
 * A camera's cloud storage service: whether it is in service ("1"), and the MAC and channel number that the playback screen asks with.
 */
public class ResGetCloudStorageDto {
    private String IsServiceing;
    private String Mac;
    private String No;

    public String getIsServiceing() {
        return IsServiceing;
    }

    public String getMac() {
        return Mac;
    }

    public String getNo() {
        return No;
    }
}
