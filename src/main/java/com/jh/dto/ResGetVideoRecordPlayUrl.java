package com.jh.dto;

/**
 * A started playback: its stream id and FLV address.
 */
public class ResGetVideoRecordPlayUrl {
    private String stream;
    private String flv;

    public String getStream() {
        return stream;
    }

    public String getFlv() {
        return flv;
    }
}
