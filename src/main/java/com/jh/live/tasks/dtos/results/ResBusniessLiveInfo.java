/*
 * Holds the id, code and title of a live entry, all strings, with getters only.
 */
package com.jh.live.tasks.dtos.results;

public class ResBusniessLiveInfo {
    private String LiveId;

    public String getLiveId() {
        return LiveId;
    }
    private String LiveCode;

    public String getLiveCode() {
        return LiveCode;
    }
    private String LiveTitle;

    public String getLiveTitle() {
        return LiveTitle;
    }
}
