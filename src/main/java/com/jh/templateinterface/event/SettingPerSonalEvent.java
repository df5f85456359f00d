package com.jh.templateinterface.event;

/**
 * Posted when the home page is built, for the personal settings to apply.
 */
public class SettingPerSonalEvent extends BaseEvent {
    public SettingPerSonalEvent(String msg, int tag) {
        super(msg, tag);
    }
}
