package com.jh.templateinterface.event;

/**
 * Asks the widgets of the first level to load their data.
 */
public class LevelOneReqEvent extends BaseEvent {
    public LevelOneReqEvent(String msg, int tag) {
        super(msg, tag);
    }
}
