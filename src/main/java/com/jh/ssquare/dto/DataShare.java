/*
 * Parameter object for a share request: shared content and IUSInfo id, the sharer's details,
 * title, image and share URLs, and the app identity. It has only getters and setters, so unset
 * values stay null or 0.
 */
package com.jh.ssquare.dto;

/**
 * 用于转发接口的参数实体类
 * 
 */
public class DataShare {
	private String Content;// 转发内容
	private String Id;// 转发的资讯id
	private String UserId;//用户id 
	private String UserName;
	private String UserIcon;
	private String Title;
	/**
	 * PhotoUrl and SmPhotoUrl are two separate image URL strings, with no check that either is set
	 * or well formed.
	 */
	private String PhotoUrl;
	private String SmPhotoUrl;
	/**
	 * ShareUrl is stored exactly as given; no encoding or validation happens here.
	 */
	private String ShareUrl;
	private String AppId;
	private String AppName;
	/**
	 * AppType is the only non-string field, and its int values are not interpreted in this class.
	 */
	private int AppType;
	
	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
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

	public String getUserIcon() {
		return UserIcon;
	}

	public void setUserIcon(String userIcon) {
		UserIcon = userIcon;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getPhotoUrl() {
		return PhotoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		PhotoUrl = photoUrl;
	}

	public String getSmPhotoUrl() {
		return SmPhotoUrl;
	}

	public void setSmPhotoUrl(String smPhotoUrl) {
		SmPhotoUrl = smPhotoUrl;
	}

	public String getShareUrl() {
		return ShareUrl;
	}

	public void setShareUrl(String shareUrl) {
		ShareUrl = shareUrl;
	}

	public String getAppId() {
		return AppId;
	}

	public void setAppId(String appId) {
		AppId = appId;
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

  
}
