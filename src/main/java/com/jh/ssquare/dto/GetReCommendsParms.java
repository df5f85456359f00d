/*
 * Mutable holder for a login user id, a page count, a last id and a pager number, each read and
 * written through plain accessors; the ints default to 0 and the strings to null until set.
 */
package com.jh.ssquare.dto;

public class GetReCommendsParms{
	private String LoginUserId;
	private int PageCount;
	private String LastId;
	private int IUSInfoPager;
	
	
	public String getLoginUserId() {
		return LoginUserId;
	}
	public void setLoginUserId(String loginUserId) {
		LoginUserId = loginUserId;
	}
	public String getLastId() {
		return LastId;
	}
	public void setLastId(String lastId) {
		LastId = lastId;
	}
	public int getPageCount() {
		return PageCount;
	}
	public void setPageCount(int pageCount) {
		PageCount = pageCount;
	}
	public int getIUSInfoPager() {
		return IUSInfoPager;
	}
	public void setIUSInfoPager(int iUSInfoPager) {
		IUSInfoPager = iUSInfoPager;
	}
	

}
