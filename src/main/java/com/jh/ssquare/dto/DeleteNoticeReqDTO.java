/*
 * Same two fields as DelIUSInfoReqDTO, IUSInfoId and user id, for a notice delete; it stores
 * values only.
 */
package com.jh.ssquare.dto;

public class DeleteNoticeReqDTO {
	private String IUSInfoId;
	private String UserId;

	public String getIUSInfoId() {
		return IUSInfoId;
	}

	public void setIUSInfoId(String iUSInfoId) {
		IUSInfoId = iUSInfoId;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}
}
