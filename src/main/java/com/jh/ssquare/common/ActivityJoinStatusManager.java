/*
 * Keeps one process-wide listener list behind an eagerly created instance. register ignores
 * duplicates. notifyUpdate calls update on each listener from a snapshot of the list, outside the
 * lock.
 */
package com.jh.ssquare.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered screens that the user's join status of an activity changed.
 */
public class ActivityJoinStatusManager {
	private static ActivityJoinStatusManager instance = new ActivityJoinStatusManager();
	/**
	 * Guarded by this instance's lock.
	 */
	private List<IActivityJoinStatusUpdate> listeners = new ArrayList<IActivityJoinStatusUpdate>();

	public static ActivityJoinStatusManager getInstance() {
		return instance;
	}

	public synchronized void register(IActivityJoinStatusUpdate listener) {
		// Registering twice is ignored, so a single unRegister always removes a listener
		// completely.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public synchronized void unRegister(IActivityJoinStatusUpdate listener) {
		listeners.remove(listener);
	}

	public void notifyUpdate() {
		List<IActivityJoinStatusUpdate> copy;
		synchronized (this) {
			// The snapshot lets a listener register or unregister during update without a
			// ConcurrentModificationException. It also keeps listener code outside the lock.
			copy = new ArrayList<IActivityJoinStatusUpdate>(listeners);
		}
		for (IActivityJoinStatusUpdate listener : copy) {
			listener.update();
		}
	}

	public interface IActivityJoinStatusUpdate {
		void update();
	}
}
