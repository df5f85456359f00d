/*
 * Request parameters for the keyword search; GoodsSearchControl sets the key, a limit of "15" and
 * page 1, then serialises the object into the request URL.
 */
package com.syvimex.search.bean.request;

public class GoodsSearchKeywordReq  {
	private String Key;

	private String Limit;

	private int Page;

	public String getKey() {
		return Key;
	}

	public void setKey(String key) {
		Key = key;
	}

	public String getLimit() {
		return Limit;
	}

	public void setLimit(String limit) {
		Limit = limit;
	}

	public int getPage() {
		return Page;
	}

	public void setPage(int page) {
		Page = page;
	}
}
