/*
 * Holds the values for one picture-and-text post: the posting user's id, name and icon, an app id,
 * the text, small and full photo URLs, a list of topics and an info id. Source starts at 9, the
 * value its own comment ties to picture-and-text data. All other members are plain accessors with
 * no checks.
 */
package com.jh.ssquare.dto;

import java.util.List;

public class IUSPicTextParamDTO {
	private String UserId;//当前用户id
	private String UserName;//当前用户名称
	private String UserIcon;//当前用户头像
	private String AppId;
	private String Content;
	/**
	 * SmPhotoUrl and PhotoUrl are independent strings; nothing in this class keeps them in step.
	 */
	private String SmPhotoUrl;
	private String PhotoUrl;
	/**
	 * setTopic stores the given list reference itself, so a caller that later changes the list it
	 * passed in also changes this object's topics.
	 */
	private List<TopicParamDTO> Topic;
	private String IUSInfoId;
	private int Source = 9;//图文数据源
	
	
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
	public String getAppId() {
		return AppId;
	}
	public void setAppId(String appId) {
		AppId = appId;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getSmPhotoUrl() {
		return SmPhotoUrl;
	}
	public void setSmPhotoUrl(String smPhotoUrl) {
		SmPhotoUrl = smPhotoUrl;
	}
	public String getPhotoUrl() {
		return PhotoUrl;
	}
	public void setPhotoUrl(String photoUrl) {
		PhotoUrl = photoUrl;
	}
	public List<TopicParamDTO> getTopic() {
		return Topic;
	}
	public void setTopic(List<TopicParamDTO> topic) {
		Topic = topic;
	}
	public String getIUSInfoId() {
		return IUSInfoId;
	}
	public void setIUSInfoId(String iUSInfoId) {
		IUSInfoId = iUSInfoId;
	}


}
