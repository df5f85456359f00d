/*
 * Paging parameters for a recommend-list request. getParmss in ReCommendListReqDTO fills the login
 * user, sets IUSInfoPager to 0 and PageCount to 20, and leaves LastId null.
 */
package com.jh.ssquare.dto;

public class ReCommendListParms {
	private String LoginUserId;
	/**
	 * Stays null unless a caller sets it; the factory in ReCommendListReqDTO never does.
	 */
	private String LastId;
	private int IUSInfoPager;
	private int PageCount;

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

}
