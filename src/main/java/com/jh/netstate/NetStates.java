/*
 * Answers questions about the device's network from ConnectivityManager and TelephonyManager, each
 * looked up again from the given Context on every call. A missing system service or no active
 * network gives false, an empty string or OPERATOR_UNKNOWN.
 */
package com.jh.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 网络状态的查询
 */
public class NetStates {
	/** 运营商：未知、移动、联通、电信 */
	public static final int OPERATOR_UNKNOWN = 0;
	public static final int OPERATOR_MOBILE = 1;
	public static final int OPERATOR_UNICOM = 2;
	public static final int OPERATOR_TELECOM = 3;

	/**
	 * Null when the connectivity service is missing or no network is active; every caller treats
	 * null as no network.
	 */
	private static NetworkInfo activeInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	private static NetworkInfo typeInfo(Context context, int type) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getNetworkInfo(type);
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = activeInfo(context);
		return info != null && info.isConnected();
	}

	public static boolean isMobileDataEnable(Context context) {
		NetworkInfo info = typeInfo(context, ConnectivityManager.TYPE_MOBILE);
		return info != null && info.isConnected();
	}

	public static boolean isWifiDataEnable(Context context) {
		NetworkInfo info = typeInfo(context, ConnectivityManager.TYPE_WIFI);
		return info != null && info.isConnected();
	}

	/**
	 * Roaming counts only on an active mobile network; a roaming flag on any other type is
	 * ignored.
	 */
	public static boolean isNetworkRoaming(Context context) {
		NetworkInfo info = activeInfo(context);
		return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE && info.isRoaming();
	}

	public static boolean isWifiConnected(Context context) {
		NetworkInfo info = activeInfo(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * 网络类型：WIFI、2G、3G、4G、5G、ETHERNET，无网络时为空串
	 */
	public static String GetNetworkType(Context context) {
		NetworkInfo info = activeInfo(context);
		if (info == null || !info.isConnected()) {
			return "";
		}
		switch (info.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				return "WIFI";
			case ConnectivityManager.TYPE_ETHERNET:
				return "ETHERNET";
			case ConnectivityManager.TYPE_MOBILE:
				// Mobile subtypes are grouped by generation: the five listed older ones give 2G,
				// LTE gives 4G, NR gives 5G, and every other subtype, unknown included, falls to
				// 3G.
				switch (info.getSubtype()) {
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_IDEN:
						return "2G";
					case TelephonyManager.NETWORK_TYPE_LTE:
						return "4G";
					case TelephonyManager.NETWORK_TYPE_NR:
						return "5G";
					default:
						return "3G";
				}
			default:
				// Any other network type returns the platform's own type name instead of one of
				// the labels above.
				return info.getTypeName();
		}
	}

	/**
	 * 网络的附加信息：Wi-Fi为网络名称，移动网络为运营商名称
	 */
	public static String getNetExtraInfo(Context context) {
		NetworkInfo info = activeInfo(context);
		if (info == null) {
			return "";
		}
		// On mobile, the operator name from TelephonyManager is used when it is not empty;
		// otherwise, and on every other type, the network's extra info is used.
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null && !TextUtils.isEmpty(tm.getNetworkOperatorName())) {
				return tm.getNetworkOperatorName();
			}
		}
		String extra = info.getExtraInfo();
		// Quote marks are removed, so an extra info written with surrounding quotes, such as
		// "abc", comes back as abc.
		return extra == null ? "" : extra.replace("\"", "");
	}

	public static String replaceHttpToHttps(String url) {
		if (url != null && url.startsWith("http://")) {
			return "https://" + url.substring("http://".length());
		}
		return url;
	}

	public static boolean isWifiProxy(Context context) {
		if (!isWifiConnected(context)) {
			return false;
		}
		// A proxy counts only when both system properties are set and the port is not -1; without
		// Wi-Fi the answer is false whatever they hold.
		String host = System.getProperty("http.proxyHost");
		String port = System.getProperty("http.proxyPort");
		return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
	}

	/**
	 * Maps the MCC+MNC code from TelephonyManager to an OPERATOR constant using the fixed list
	 * below; an empty or unlisted code gives OPERATOR_UNKNOWN.
	 */
	private static int operatorOf(String mccMnc) {
		if (TextUtils.isEmpty(mccMnc)) {
			return OPERATOR_UNKNOWN;
		}
		switch (mccMnc) {
			case "46000":
			case "46002":
			case "46004":
			case "46007":
			case "46008":
				return OPERATOR_MOBILE;
			case "46001":
			case "46006":
			case "46009":
				return OPERATOR_UNICOM;
			case "46003":
			case "46005":
			case "46011":
				return OPERATOR_TELECOM;
			default:
				return OPERATOR_UNKNOWN;
		}
	}

	/** 当前接入的蜂窝网络的运营商 */
	public static int getCellularOperatorType(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm == null ? OPERATOR_UNKNOWN : operatorOf(tm.getNetworkOperator());
	}

	/** SIM卡所属的运营商 */
	public static int getSubscriptionOperatorType(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm == null ? OPERATOR_UNKNOWN : operatorOf(tm.getSimOperator());
	}

	public static boolean isMobileDataEnabled(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// When TelephonyManager refuses the query with SecurityException, the answer falls back to
		// whether a mobile network is connected, which can be false while data is enabled.
		try {
			return tm != null && tm.isDataEnabled();
		} catch (SecurityException e) {
			return isMobileDataEnable(context);
		}
	}

	public static boolean hasSim(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Only a ready SIM counts; an absent, locked or otherwise not ready SIM gives false.
		return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}
}
