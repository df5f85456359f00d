/*
 * Request holding only the app id, which is filled from AppSystem before each recommendation
 * request.
 */
package com.syvimex.search.bean.request;

public class GoodsSearchRecommendedReq {

	String AppId;

	public String getAppId() {
		return AppId;
	}

	public void setAppId(String appId) {
		AppId = appId;
	}

}
