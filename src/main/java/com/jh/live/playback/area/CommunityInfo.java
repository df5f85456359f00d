/*
 * Holds one community choice as a value and a display name, both read-only.
 */
package com.jh.live.playback.area;

public class CommunityInfo {
    private String SelectValue;
    private String SelectName;

    public String getSelectValue() {
        return SelectValue;
    }

    public String getSelectName() {
        return SelectName;
    }
}
