package com.jh.live.playback;

public class DeviceFormatResponse {
    public static class Content {
    }
    private String Content;

    public String getContent() {
        return Content;
    }
}
