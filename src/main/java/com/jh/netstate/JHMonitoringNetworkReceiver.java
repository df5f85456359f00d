/*
 * Shares one receiver of connectivity broadcasts among any number of listeners. The first
 * registration registers it on the application context, and removing the last listener unregisters
 * it. On each broadcast, every listener is told whether a network is connected now.
 */
package com.jh.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络变化，并通知注册的监听者
 */
public class JHMonitoringNetworkReceiver extends BroadcastReceiver {

	private static JHMonitoringNetworkReceiver receiver;
	private static final List<NetStateChangedListener> listeners = new ArrayList<>();

	public static synchronized void registerNetStateChangeListener(Context context, NetStateChangedListener l) {
		if (receiver == null) {
			receiver = new JHMonitoringNetworkReceiver();
			context.getApplicationContext().registerReceiver(receiver,
					new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		}
		// A listener already present is not added twice, so it is told once per broadcast.
		if (!listeners.contains(l)) {
			listeners.add(l);
		}
	}

	public static synchronized void unregisterNetStateChangeListener(Context context, NetStateChangedListener l) {
		listeners.remove(l);
		if (listeners.isEmpty() && receiver != null) {
			context.getApplicationContext().unregisterReceiver(receiver);
			receiver = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		boolean available = NetStates.isNetworkAvailable(context);
		List<NetStateChangedListener> copy;
		// Listeners are called on a copy made under the class lock, so one may unregister itself
		// while being told without disturbing the loop.
		synchronized (JHMonitoringNetworkReceiver.class) {
			copy = new ArrayList<>(listeners);
		}
		for (NetStateChangedListener l : copy) {
			l.onNetStateChanged(available);
		}
	}
}
