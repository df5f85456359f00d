/*
 * Plain bean naming a praise to delete: the praise id, the user's id and the id in IUSInfoId.
 * Nothing is checked, and every field stays null until set.
 */
package com.jh.ssquare.dto;

public class DeleteSupportReqDTO {
	private String supportId;
	private String userId;
	private String IUSInfoId;

	public String getSupportId() {
		return supportId;
	}

	public void setSupportId(String supportId) {
		this.supportId = supportId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getIUSInfoId() {
		return IUSInfoId;
	}

	public void setIUSInfoId(String IUSInfoId) {
		this.IUSInfoId = IUSInfoId;
	}
}
