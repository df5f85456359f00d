/*
 * Keeps a static registry that maps each Event to the handlers added for it. notifyEvent
 * dispatches by calling the matching method, which subclasses override; the default implementation
 * does nothing. Adding and removing handlers are synchronized on the class. notifyEvent copies the
 * list under that lock and calls the handlers outside it, so a handler may add or remove handlers
 * during a notification without a ConcurrentModificationException.
 */
package com.jh.publiccontact.interfaces.model;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Listeners of the contacts' events: a handler added for events is told of each one notified.
 */
public abstract class EventHandler {
    public enum Event {
        onChatChanged
    }

    private static final Map<Event, List<EventHandler>> HANDLERS = new EnumMap<>(Event.class);

    /** A conversation changed: its NewlyContactsDto, or a text such as "no_service_msg". */
    public void onChatChanged(Object... args) {
    }

    /**
     * Adding the same handler twice for one event stores it twice, so it is then called twice per
     * notification.
     */
    public static synchronized void addEventHandler(Event[] events, EventHandler handler) {
        for (Event event : events) {
            List<EventHandler> handlers = HANDLERS.get(event);
            if (handlers == null) {
                HANDLERS.put(event, handlers = new ArrayList<>());
            }
            handlers.add(handler);
        }
    }

    /**
     * List.remove drops only the first matching entry, so a handler added twice needs two
     * removals.
     */
    public static synchronized void removeEventHandler(Event[] events, EventHandler handler) {
        for (Event event : events) {
            List<EventHandler> handlers = HANDLERS.get(event);
            if (handlers != null) {
                handlers.remove(handler);
            }
        }
    }

    public static void notifyEvent(Event event, Object... args) {
        List<EventHandler> handlers;
        synchronized (EventHandler.class) {
            handlers = HANDLERS.get(event) == null ? new ArrayList<EventHandler>() : new ArrayList<>(HANDLERS.get(event));
        }
        for (EventHandler handler : handlers) {
            // Each Event constant needs its own branch here; a constant without a branch reaches
            // no handler.
            if (event == Event.onChatChanged) {
                handler.onChatChanged(args);
            }
        }
    }
}
