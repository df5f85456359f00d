package com.jh.templateinterface.event;

/**
 * Posted when the home page shows again, for the title's right icons.
 */
public class ShowRightIconEvent extends BaseEvent {
    public ShowRightIconEvent(String msg, int tag) {
        super(msg, tag);
    }
}
