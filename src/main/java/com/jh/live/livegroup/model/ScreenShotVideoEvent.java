package com.jh.live.livegroup.model;

/** Asks the playing video area to save a screenshot of its camera at the given path. */
public class ScreenShotVideoEvent {
    private final String shotPath;

    public ScreenShotVideoEvent(String shotPath) {
        this.shotPath = shotPath;
    }

    public String getShotPath() {
        return shotPath;
    }
}
