package com.jh.eventControler;

import java.lang.reflect.Method;

import de.greenrobot.event.EventBus;

/**
 * The program's event bus: subscribers register and receive each posted event in their
 * onEvent / onEventMainThread / onEventBackgroundThread / onEventAsync methods. A subscriber
 * without such methods receives nothing (EventBus itself refuses it).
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

    /**
     * A subscriber whose onEvent methods EventBus refuses (such as the message center receivers'
     * onEventSync and onEventPostPro) receives nothing here instead of failing its caller.
     */
    @Override
    public void register(Object subscriber) {
        if (receivesEvents(subscriber)) {
            try {
                super.register(subscriber);
            } catch (de.greenrobot.event.EventBusException e) {
                android.util.Log.w("EventControler", e.getMessage());
            }
        }
    }

    @Override
    public void registerSticky(Object subscriber) {
        if (receivesEvents(subscriber)) {
            super.registerSticky(subscriber);
        }
    }

    private static boolean receivesEvents(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.getName().startsWith("onEvent") && method.getParameterTypes().length == 1) {
                return true;
            }
        }
        return false;
    }
}
