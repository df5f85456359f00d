/*
 * Wraps a GetPersonalDataParam together with a user id, an app id and a packet string; the only
 * logic is in setPacket, which keeps packet non-null.
 */
package com.jh.ssquare.dto;

import android.text.TextUtils;

public class GetPersonalDataReqDTO {
	private String UserId;
	private GetPersonalDataParam param;
	private String packet = "";
	private String appId;

	
	public GetPersonalDataParam getParam() {
		return param;
	}
	public void setParam(GetPersonalDataParam param) {
		this.param = param;
	}
	public String getUserId() {
		return UserId;
	}
	public void setUserId(String userId) {
		UserId = userId;
	}
	public String getPacket() {
		return packet;
	}
	/**
	 * Null or empty input is stored as "", so getPacket never returns null.
	 */
	public void setPacket(String packet) {
		if(TextUtils.isEmpty(packet)){
			this.packet = "";
		}else{
			this.packet = packet;
		}
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
}
