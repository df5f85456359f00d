package com.jh.templateinterface.event;

/**
 * Posted once the main template's page has been drawn.
 */
public class OnCreateEvent extends BaseEvent {
    public OnCreateEvent(String msg, int tag) {
        super(msg, tag);
    }
}
