package com.jh.templateinterface.event;

/**
 * Asks for the layout and the menus of the main template from the server again.
 */
public class OnLayoutAndMenuIOEvent extends BaseEvent {
    public OnLayoutAndMenuIOEvent(String msg, int tag) {
        super(msg, tag);
    }
}
