package com.jh.eventControler;

import de.greenrobot.event.EventBus;

/**
 * The program's event bus: subscribers register and receive each posted event in their
 * onEvent / onEventMainThread / onEventBackgroundThread / onEventAsync methods.
 */
public class EventControler extends EventBus {
    private static final EventControler instance = new EventControler();

    public static EventControler getDefault() {
        return instance;
    }

    /** Whether any subscriber receives events of this class. */
    public boolean isHasEvent(Class<?> eventClass) {
        return hasSubscriberForEvent(eventClass);
    }
}
