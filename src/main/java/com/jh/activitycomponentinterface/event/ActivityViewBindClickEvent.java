package com.jh.activitycomponentinterface.event;

/**
 * A tap on a menu item bound to an activity (the item is the event's object).
 */
public class ActivityViewBindClickEvent {
    private final Object object;

    public ActivityViewBindClickEvent(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
