/*
 * Static facade over NetStates and JHMonitoringNetworkReceiver for network state queries and
 * listener registration, where most methods pass their context straight through.
 * isNetworkAvailable is the one method with its own logic: it reports the network as usable only
 * when NetStates says a connection exists and checkWifiProxy finds no HTTP proxy. getNoNetToast
 * reads the no-network message from this module's string resources.
 */
package com.jh.netstate;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.jhnetwork.R;

public class NetStateUtils {

	/**
	 * Example: connected but checkWifiProxy true gives false; connected with no proxy gives true.
	 */
	public static boolean isNetworkAvailable(Context context) {

		boolean isNetworkAvailable = NetStates.isNetworkAvailable(context);
		boolean checkWifiProxy = checkWifiProxy();
		return isNetworkAvailable && !checkWifiProxy;
	}


	/**
	 * Detection runs in two stages: a class lookup by name must succeed first, and only then are
	 * the JVM properties http.proxyHost and http.proxyPort read. The result is true only when the
	 * class loads, the host is non-empty and the port parses to a non-zero value.
	 */
	public static boolean checkWifiProxy() {
		boolean proxySwitchOn = false;
		try {
			Class.forName("com.pelmedor.proxy.IsProxyClass");
			proxySwitchOn = true;
			Log.i("ProxyUtil"," proxySwitchOn：" + proxySwitchOn);
		} catch (ClassNotFoundException e) {
			// A missing class leads to false, but its stack trace is still printed.
			e.printStackTrace();
		}
		if (proxySwitchOn) {
			String proxyHost = System.getProperty("http.proxyHost");
			String proxyPortstr = System.getProperty("http.proxyPort");
			int proxyPort = 0;
			// A non-numeric port string makes Integer.parseInt throw NumberFormatException, which
			// nothing here catches.
			if(!TextUtils.isEmpty(proxyPortstr)){
                proxyPort = Integer.parseInt(proxyPortstr);
			}
			Log.i("ProxyUtil", "地址:" + proxyHost + " 端口：" + proxyPort);
			if (TextUtils.isEmpty(proxyHost)||proxyPort==0) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	public static boolean isMobileDataEnable(Context context) {
		return NetStates.isMobileDataEnable(context);
	}

	public static boolean isWifiDataEnable(Context context) {
		return NetStates.isWifiDataEnable(context);
	}

	public static boolean isNetworkRoaming(Context context) {
		return NetStates.isNetworkRoaming(context);
	}

	public static boolean isWifiConnected(Context context) {
		return NetStates.isWifiConnected(context);
	}

	public static String GetNetworkType(Context context) {
		return NetStates.GetNetworkType(context);
	}

	public static String getNetExtraInfo(Context context) {
		return NetStates.getNetExtraInfo(context);
	}

	public static void registerNetworkReceiver(Context context,
			NetStateChangedListener l) {
		// Listeners added here are removed through unregisterNetStateChangeListener with the same
		// context and listener.
		JHMonitoringNetworkReceiver.registerNetStateChangeListener(context, l);
	}

	public static void unregisterNetStateChangeListener(Context context,
			NetStateChangedListener l) {
		JHMonitoringNetworkReceiver.unregisterNetStateChangeListener(context, l);
	}

	public static String replaceHttpToHttps(String url) {
		return NetStates.replaceHttpToHttps(url);
	}

	public static boolean isWifiProxy(Context context) {
		// Goes through NetStates with a context, unlike checkWifiProxy, which reads JVM
		// properties; isNetworkAvailable uses only the latter.
		return NetStates.isWifiProxy(context);
	}

	public static int getCellularOperatorType(Context context) {
		return NetStates.getCellularOperatorType(context);
	}

	public static int getSubscriptionOperatorType(Context context) {
		return NetStates.getSubscriptionOperatorType(context);
	}

	public static boolean isMobileDataEnabled(Context context) {
		return NetStates.isMobileDataEnabled(context);
	}

	public static boolean hasSim(Context context) {
		return NetStates.hasSim(context);
	}

	public static String getNoNetToast(Context context) {
		return context.getResources().getString(R.string.network_nonet);
	}
}
