/*
 * Holds one comment on a posted item: who wrote it, its text or audio, its time, which item and
 * reply target it belongs to, the app it came from, and two local flags for deletion and send
 * success. Several accessor pairs are aliases over the same field, and getCommentUserName
 * substitutes a placeholder for a missing name.
 */
package com.jh.ssquare.dto;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

public class NoticeCommentDTO implements Serializable {
	/**
	 * Fixed so that Java serialization accepts streams written with this same value; changing it
	 * makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -8901939115766971057L;
	private String Id;
	private String IUSInfoId;
	private String UserId;
	private String UserIcon;
	private String UserName;
	private String CometUserId;
	private String CometContent;
	private String CometAudio;
	private Date SubTime;
	private String AppId;
	private String AppName;
	private String AndroidUrl;
	private int AppType;
	private String AndroidPackage;

	private String replyName;
	/**
	 * Starts false and changes only through setDelete.
	 */
	private boolean isDelete = false;
	private boolean SendState = true;//默认发送状态成功
	private String Replyuid;
	
	public String getAndroidPackage() {
		return AndroidPackage;
	}

	public void setAndroidPackage(String androidPackage) {
		AndroidPackage = androidPackage;
	}

	public String getAndroidUrl() {
		return AndroidUrl;
	}

	public void setAndroidUrl(String androidUrl) {
		AndroidUrl = androidUrl;
	}

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String appName) {
		AppName = appName;
	}

	public int getAppType() {
		return AppType;
	}

	public void setAppType(int appType) {
		AppType = appType;
	}

	public String getCometAudio() {
		return CometAudio;
	}

	public void setCometAudio(String cometAudio) {
		CometAudio = cometAudio;
	}

	public String getUserIcon() {
		return UserIcon;
	}

	public void setUserIcon(String userIcon) {
		UserIcon = userIcon;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getReplyuid() {
		return Replyuid;
	}

	public void setReplyuid(String replyuid) {
		Replyuid = replyuid;
	}

	public String getCometContent() {
		return CometContent;
	}

	public void setCometContent(String cometContent) {
		CometContent = cometContent;
	}


	/**
	 * The CometTime accessors read and write SubTime; there is no separate time field.
	 */
	public Date getCometTime() {
		return SubTime;
	}

	public void setCometTime(Date cometTime) {
		SubTime = cometTime;
	}

	/**
	 * Reads CometUserId, which is stored separately from UserId.
	 */
	public String getCometUsrId() {
		return CometUserId;
	}

	public void setCometUsrId(String cometUsrId) {
		CometUserId = cometUsrId;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	/**
	 * NoticeId accessors are aliases for the IUSInfoId field.
	 */
	public String getNoticeId() {
		return IUSInfoId;
	}

	public void setNoticeId(String noticeId) {
		IUSInfoId = noticeId;
	}

	/**
	 * Alias of getUserIcon/setUserIcon: both pairs share the UserIcon field, so a write through
	 * either is seen by both.
	 */
	public String getCommentUserPhotoUrl() {
		return UserIcon;
	}

	public void setCommentUserPhotoUrl(String commentUserPhotoUrl) {
		UserIcon = commentUserPhotoUrl;
	}

	/**
	 * Unlike getUserName, which returns the raw field, this returns the fixed placeholder "佚名" for
	 * a null or empty name; setting "" reads back as the placeholder here but as "" from
	 * getUserName.
	 */
	public String getCommentUserName() {
		if(TextUtils.isEmpty(UserName)){
			return "佚名";			
		}
		return UserName;
	}

	public void setCommentUserName(String commentUserName) {
		UserName = commentUserName;
	}

	public String getReplyName() {
		return replyName;
	}

	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}

	public String getAppId() {
		return AppId;
	}

	public void setAppId(String appId) {
		AppId = appId;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public boolean isSendState() {
		return SendState;
	}

	public void setSendState(boolean sendState) {
		SendState = sendState;
	}
	
}
