package com.jh.jhwebview.dto;

/**
 * The live device that a web page asks to bind a camera to.
 */
public class LiveDataParseDto {
    private String liveId;

    public String getLiveId() {
        return liveId;
    }
}
