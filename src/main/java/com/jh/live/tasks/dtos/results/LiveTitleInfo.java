/*
 * Holds a read-only pair of strings, a code and a name.
 */
package com.jh.live.tasks.dtos.results;

public class LiveTitleInfo {
    private String Code;
    private String Name;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }
}
