package com.jh.report.model;

/** Posted once a report is sent: the report screens close. */
public class OnShutListEvent {
    private final boolean isShut;

    public OnShutListEvent(boolean isShut) {
        this.isShut = isShut;
    }

    public boolean isShut() {
        return isShut;
    }
}
