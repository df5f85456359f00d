/*
 * Request body for the recommend list: an app id, a packet string and a nested ReCommendListParms.
 * The static factory fills all three fields for the first page of the current user.
 */
package com.jh.ssquare.dto;

import com.jh.common.bean.ContextDTO;

public class ReCommendListReqDTO {
	private String appId;
	private String packet;
	private ReCommendListParms parms;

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

	public ReCommendListParms getParms() {
		return parms;
	}

	public void setParms(ReCommendListParms parms) {
		this.parms = parms;
	}

	/**
	 * Mutates the instance passed in and returns that same object, so a null argument throws
	 * NullPointerException. Calling it again overwrites any values the caller set before.
	 */
	public static ReCommendListReqDTO getContentListParms(ReCommendListReqDTO dto) {
		dto.setAppId("00000000-0000-0000-0000-000000000000");
		dto.setParms(getParmss());
		dto.setPacket("");

		return dto;
	}

	/**
	 * Builds a fresh params object each call: LoginUserId comes from ContextDTO.getUserId(),
	 * IUSInfoPager is 0 and PageCount is 20, so the first call asks for 20 items.
	 */
	private static ReCommendListParms getParmss() {
		ReCommendListParms parms = new ReCommendListParms();
		parms.setLoginUserId(ContextDTO.getUserId());
		parms.setIUSInfoPager(0);
		parms.setPageCount(20);
		return parms;

	}


}
