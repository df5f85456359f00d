/*
 * Static event bus: listeners subclass EventHandler, override the callback named after an Event,
 * and register for chosen events. notifyEvent finds the listeners for one event and calls the
 * matching method through a reflection table built at class load. Each call is run on the main
 * thread, directly or by posting. Registration, removal and dispatch all lock the shared handler
 * map.
 */
package com.jh.orgManage.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EventHandler {
	/**
	 * Maps each Event to the public method with the same name; it is filled once by the static
	 * block below.
	 */
	private static Map<Event, Method> sMethods = new HashMap<EventHandler.Event, Method>();

	static {
		// map each event to the handler method with the same name
		Method[] methods = EventHandler.class.getMethods();
		for (Method method : methods) {
			String methodName = method.getName();
			try {
				// valueOf throws for method names that are not Event constants (such as toString),
				// so those methods are skipped.
				sMethods.put(Event.valueOf(methodName), method);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Listeners per event; a HashSet keeps a handler added twice as one entry and gives no fixed
	 * notification order.
	 */
	private static Map<Event, HashSet<EventHandler>> handlers = new HashMap<Event, HashSet<EventHandler>>();

	public static void addEventHandler(Event[] keys, EventHandler handler) {
		synchronized (handlers) {
			if ((handler == null) || (keys == null)) {
				return;
			}
			for (Event key : keys) {
				HashSet<EventHandler> eventHandlers = handlers.get(key);
				if (eventHandlers == null) {
					eventHandlers = new HashSet<EventHandler>();
					handlers.put(key, eventHandlers);
				}
				eventHandlers.add(handler);
			}
		}
	}

	/**
	 * Emptied sets stay in the map; a later notifyEvent for that event then loops over nothing.
	 */
	public static void removeEventHandler(Event[] keys, EventHandler handler) {
		synchronized (handlers) {
			if ((handler == null) || (keys == null)) {
				return;
			}
			for (Event key : keys) {
				Set<EventHandler> eventHandlers = handlers.get(key);
				if (eventHandlers != null) {
					eventHandlers.remove(handler);
				}
			}
		}
	}

	public static void notifyEvent(Event event, final Object... args) {
		synchronized (handlers) {
			Set<EventHandler> eventHandlers = handlers.get(event);
			if (eventHandlers == null) {
				return;
			}
			for (final EventHandler eventHandler : eventHandlers) {
				doNotify(event, eventHandler, args);
			}
		}
	}

	private static void doNotify(Event event, final EventHandler handler,
			final Object... param) {
		synchronized (sMethods) {
			final Method method = sMethods.get(event);
			if (method == null) {
				return;
			}
			Runnable runnable = new Runnable() {

				@Override
				public void run() {
					try {
						// The cast passes the whole args array as the single varargs argument, so
						// the callback gets the same Object[] the notifier passed; errors are only
						// printed.
						method.invoke(handler, (Object) param);
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			};
			// run directly on the main thread, otherwise post to it
			if (Thread.currentThread().getId() == Looper.getMainLooper()
					.getThread().getId()) {
				// Already on the main thread: the callback runs now, inside the locks, and has
				// finished before notifyEvent returns.
				runnable.run();
			} else {
				// Otherwise it is queued on the main looper and runs later, after notifyEvent has
				// returned.
				new Handler(Looper.getMainLooper()).post(runnable);
			}
		}
	}

	/**
	 * Each constant must match a callback method name below; a constant with no such method gets
	 * no sMethods entry, and doNotify then returns without calling anything.
	 */
	public static enum Event {
		onOrganizationStructureChanged,
		onEmployeeInfoInitChanged,
		onEditDepartmentChanged,//部门改变
		onAddDepartmentChanged,//部门增加
		onDelDepartmentChanged,//部门删除
		onBatchDeletingEmployee,
		onEditEmployeeInfoChanged,//人员信息编辑/增加
		newOrganizationStructureChanged,
		onSearchEmployeeChanged,//查找员工切换
		onEditEmployeeRefreshRoot;//编辑员工刷新
	}

    /**
     * Empty default callbacks, so subclasses override only the events they register for.
     */
    public void newOrganizationStructureChanged(Object... args){}

    public void onAddDepartmentChanged(Object... args) {
    }

    public void onDelDepartmentChanged(Object... args) {
    }

    public void onEditDepartmentChanged(Object... args) {
    }

    public void onEditEmployeeInfoChanged(Object... args) {
    }

    public void onOrganizationStructureChanged(Object... args) {
    }

    public void onEmployeeInfoInitChanged(Object... args) {

    }

    public void onBatchDeletingEmployee(Object... args) {

    }

    public void onSearchEmployeeChanged(Object... args) {
    }

    public void onEditEmployeeRefreshRoot(Object... args) {
    }
}
