/*
 * Paging parameters for a hottest-list request. ActivityDetailHottestReqDTO fills LoginUserId and
 * a PageCount of 20, and leaves LastId null until a caller sets it.
 */
package com.jh.ssquare.dto;

public class ActivityDetailHottestListParms {
	private String LoginUserId;
	private int PageCount;
	private String LastId;
	public String getLoginUserId() {
		return LoginUserId;
	}
	public void setLoginUserId(String loginUserId) {
		LoginUserId = loginUserId;
	}
	public int getPageCount() {
		return PageCount;
	}
	public void setPageCount(int pageCount) {
		PageCount = pageCount;
	}
	public String getLastId() {
		return LastId;
	}
	public void setLastId(String lastId) {
		LastId = lastId;
	}
}
