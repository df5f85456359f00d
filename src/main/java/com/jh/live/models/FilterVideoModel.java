/*
 * Holds a video name and a selected flag, set and read through plain accessors with no checks.
 */
package com.jh.live.models;

public class FilterVideoModel {
    private String VideoName;

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String v) {
        this.VideoName = v;
    }
    private boolean Select;

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean v) {
        this.Select = v;
    }
}
