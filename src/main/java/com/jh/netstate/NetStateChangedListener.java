/*
 * Receives whether a network is connected after each connectivity broadcast.
 */
package com.jh.netstate;

/**
 * 网络状态变化的回调
 */
public interface NetStateChangedListener {
	void onNetStateChanged(boolean isNetworkAvailable);
}
