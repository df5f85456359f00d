/*
 * Paging parameters for a latest-list request. Besides the user id, page size and LastId, it
 * carries IUSInfoPager and the IUSInfoTime timestamp, which ActivityDetailLatestReqDTO sets to 0
 * and the current time.
 */
package com.jh.ssquare.dto;

import java.util.Date;

public class ActivityDetailLatestListParms {
	private String LoginUserId;
	private int IUSInfoPager;
	private int PageCount;
	/**
	 * IUSInfoTime is kept by reference, so changing the Date returned by its getter changes this
	 * object.
	 */
	private Date IUSInfoTime;
	private String LastId;
	public String getLoginUserId() {
		return LoginUserId;
	}
	public void setLoginUserId(String loginUserId) {
		LoginUserId = loginUserId;
	}
	public int getIUSInfoPager() {
		return IUSInfoPager;
	}
	public void setIUSInfoPager(int iUSInfoPager) {
		IUSInfoPager = iUSInfoPager;
	}
	public int getPageCount() {
		return PageCount;
	}
	public void setPageCount(int pageCount) {
		PageCount = pageCount;
	}
	public Date getIUSInfoTime() {
		return IUSInfoTime;
	}
	public void setIUSInfoTime(Date iUSInfoTime) {
		IUSInfoTime = iUSInfoTime;
	}
	public String getLastId() {
		return LastId;
	}
	public void setLastId(String lastId) {
		LastId = lastId;
	}
	
}
