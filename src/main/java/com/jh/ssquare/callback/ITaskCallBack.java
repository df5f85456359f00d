/*
 * Callback base whose success and failure hooks are empty, so subclasses override only the hooks
 * they need.
 */
package com.jh.ssquare.callback;

public abstract class ITaskCallBack {

	public void success() {
	}
	
	public void fail() {
	}

	public void success(Object data) {
	}

	public void fail(Object data) {
	}

}
