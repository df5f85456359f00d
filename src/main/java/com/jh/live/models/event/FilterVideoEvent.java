/*
 * Carries one selected-video string and nothing else, with no checks.
 */
package com.jh.live.models.event;

public class FilterVideoEvent {
    private String selectVideo;

    public String getSelectVideo() {
        return selectVideo;
    }

    public void setSelectVideo(String selectVideo) {
        this.selectVideo = selectVideo;
    }
}
