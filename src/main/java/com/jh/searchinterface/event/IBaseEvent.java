package com.jh.searchinterface.event;

/**
 * A search's answer on the event bus, for the screen whose tag it carries.
 */
public class IBaseEvent {
    private final String tag;

    public IBaseEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
