package com.jh.templateinterface.event;

/**
 * Posted when the user pulls the main page to refresh it.
 */
public class OnMainRefreshEvent extends BaseEvent {
    public OnMainRefreshEvent(String msg, int tag) {
        super(msg, tag);
    }
}
