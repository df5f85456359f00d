package com.jh.templateinterface.event;

/**
 * Posted when the main screen pauses.
 */
public class OnPauseEvent extends BaseEvent {
    public OnPauseEvent(String msg, int tag) {
        super(msg, tag);
    }
}
