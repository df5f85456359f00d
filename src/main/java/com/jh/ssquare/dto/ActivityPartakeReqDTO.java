/*
 * Plain bean describing a user joining an activity: the activity and app ids, the user's id,
 * account and nickname, and a time. IActivityPartakeCallBack hands one back on success. No field
 * is checked, and every field stays null until set.
 */
package com.jh.ssquare.dto;

import java.util.Date;

public class ActivityPartakeReqDTO {
	private String actId;
	private String appId;
	private String userId;
	private String userAccount;
	private String nickName;
	private Date subTime;

	public String getActId() {
		return actId;
	}

	public void setActId(String actId) {
		this.actId = actId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public Date getSubTime() {
		return subTime;
	}

	public void setSubTime(Date subTime) {
		this.subTime = subTime;
	}
}
