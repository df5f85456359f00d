package com.jh.eventControler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import de.greenrobot.event.EventBus;

/**
 * The program's event bus: subscribers register and receive each posted event in their
 * onEvent / onEventMainThread / onEventBackgroundThread / onEventAsync methods. A subscriber
 * without such methods receives nothing (EventBus itself refuses it).
 *
 * A component's message center receiver also answers the message center's questions: its
 * onEventSync methods return what it holds for an event (postSync collects the answers) and its
 * onEventPostPro methods tell whether it handled one (postPro). Such a receiver gets its other
 * onEvent methods called on the posting thread.
 */
public class EventControler extends EventBus {
    private static final EventControler instance = new EventControler();

    public static EventControler getDefault() {
        return instance;
    }

    /** Whether any subscriber receives events of this class. */
    public boolean isHasEvent(Class<?> eventClass) {
        if (hasSubscriberForEvent(eventClass)) {
            return true;
        }
        for (Object receiver : answeringReceivers) {
            for (Method method : receiver.getClass().getMethods()) {
                String name = method.getName();
                if (name.startsWith("onEvent") && !name.equals("onEventSync") && !name.equals("onEventPostPro")
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isAssignableFrom(eventClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final List<Object> answeringReceivers = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object subscriber) {
        if (answersQuestions(subscriber)) {
            if (!answeringReceivers.contains(subscriber)) {
                answeringReceivers.add(subscriber);
            }
        } else if (receivesEvents(subscriber)) {
            super.register(subscriber);
        }
    }

    @Override
    public synchronized void unregister(Object subscriber) {
        if (!answeringReceivers.remove(subscriber) && isRegistered(subscriber)) {
            super.unregister(subscriber);
        }
    }

    @Override
    public void post(Object event) {
        super.post(event);
        for (Object receiver : answeringReceivers) {
            for (Method method : receiver.getClass().getMethods()) {
                String name = method.getName();
                if (name.startsWith("onEvent") && !name.equals("onEventSync") && !name.equals("onEventPostPro")) {
                    call(receiver, method, event);
                }
            }
        }
    }

    /** The answers of the receivers' onEventSync methods for the event (nulls left out). */
    public List<Object> postSync(Object event) {
        List<Object> answers = new ArrayList<>();
        for (Object receiver : answeringReceivers) {
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getName().equals("onEventSync")) {
                    Object answer = call(receiver, method, event);
                    if (answer != null) {
                        answers.add(answer);
                    }
                }
            }
        }
        return answers;
    }

    /** Whether a receiver's onEventPostPro method handled the event. */
    public boolean postPro(Object event) {
        for (Object receiver : answeringReceivers) {
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getName().equals("onEventPostPro") && Boolean.TRUE.equals(call(receiver, method, event))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object call(Object receiver, Method method, Object event) {
        if (method.getParameterTypes().length != 1 || !method.getParameterTypes()[0].isInstance(event)) {
            return null;
        }
        try {
            return method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    private static boolean answersQuestions(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.getName().equals("onEventSync") || method.getName().equals("onEventPostPro")) {
                return true;
            }
        }
        return false;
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
