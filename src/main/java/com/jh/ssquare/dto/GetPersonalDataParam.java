/*
 * Mutable holder for a last id, a time, a pager number, an app id, a page count and a login user
 * id, each set and read through plain accessors without validation; ints start at 0 and references
 * at null.
 */
package com.jh.ssquare.dto;

import java.util.Date;

public class GetPersonalDataParam {	
	private String LastId;
	private Date IUSInfoTime;
	private int IUSInfoPager;
	private String AppId;
	private int PageCount;
	private String LoginUserId;
	
	
	public String getLastId() {
		return LastId;
	}
	public void setLastId(String lastId) {
		LastId = lastId;
	}
	public Date getIUSInfoTime() {
		return IUSInfoTime;
	}
	/**
	 * Keeps the caller's Date object itself rather than a copy, so later changes to that Date show
	 * through here.
	 */
	public void setIUSInfoTime(Date iUSInfoTime) {
		IUSInfoTime = iUSInfoTime;
	}
	public int getIUSInfoPager() {
		return IUSInfoPager;
	}
	public void setIUSInfoPager(int iUSInfoPager) {
		IUSInfoPager = iUSInfoPager;
	}
	public String getAppId() {
		return AppId;
	}
	public void setAppId(String appId) {
		AppId = appId;
	}
	public int getPageCount() {
		return PageCount;
	}
	public void setPageCount(int pageCount) {
		PageCount = pageCount;
	}
	public String getLoginUserId() {
		return LoginUserId;
	}
	public void setLoginUserId(String loginUserId) {
		LoginUserId = loginUserId;
	}
}
