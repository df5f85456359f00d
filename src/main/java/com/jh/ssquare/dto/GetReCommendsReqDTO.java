/*
 * Request bean with an app id, a packet string and nested GetReCommendsParms under "param".
 * Nothing is checked, and every field stays null until set.
 */
package com.jh.ssquare.dto;

public class GetReCommendsReqDTO {
	private String appId;
	private String packet;
	private GetReCommendsParms param;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPacket() {
		return packet;
	}

	public void setPacket(String packet) {
		this.packet = packet;
	}

	public GetReCommendsParms getParam() {
		return param;
	}

	public void setParam(GetReCommendsParms param) {
		this.param = param;
	}
}
