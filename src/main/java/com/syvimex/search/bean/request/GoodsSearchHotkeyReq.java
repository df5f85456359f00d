package com.syvimex.search.bean.request;

/**
 * The app whose hot words are asked for.
 */
public class GoodsSearchHotkeyReq {
	private String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
