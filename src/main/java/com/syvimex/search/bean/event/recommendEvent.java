package com.syvimex.search.bean.event;

/**
 * Posted when the search screen's data has landed in its model (or failed, with msg).
 */
public class recommendEvent {
	private String msg;
	private boolean success;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
