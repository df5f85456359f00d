/*
 * Plain bean of request fields for listing activities. lastId and lastTime carry the position to
 * page from, and pageOpt and pageSize say how to page. Nothing is checked or defaulted, so unset
 * ints stay 0 and references stay null.
 */
package com.jh.ssquare.dto;

import java.util.Date;

public class ActivityListReqDTO {
	private String appId;
	private String userId;
	private String lastId;
	private Date lastTime;
	private int pageOpt;
	private int pageSize;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLastId() {
		return lastId;
	}

	public void setLastId(String lastId) {
		this.lastId = lastId;
	}

	public Date getLastTime() {
		return lastTime;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}

	public int getPageOpt() {
		return pageOpt;
	}

	public void setPageOpt(int pageOpt) {
		this.pageOpt = pageOpt;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
