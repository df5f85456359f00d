/*
 * Request bean for liking a square or app comment, with seven string fields and a plain getter and
 * setter for each. It mirrors the identity fields of NoticePraiseDTO. Unlike that class, it is not
 * Serializable and getUserName applies no fallback: it returns exactly what was stored, null
 * included.
 */
package com.jh.ssquare.dto;

public class SupportParam {

	//UserId	广场或应用评论发表人	Nvarchar(50)	
	private String UserId;
	
	//UserName	广场或应用评论发表人	Nvarchar(50)	
	private String UserName;
	//UserIcon	广场或应用评论发表人,头像地址	Nvarchar(1024)	
	private String UserIcon;
	//IUSInfoId	广场或应用ID	Nvarchar(50)	
	private String IUSInfoId;
	//CometUserId	支持发布人,即iUserId	Nvarchar(50)	
	private String CometUserId;
	//AppId	应用ID	Nvarchar(50)
	private String AppId;
	//Id	广场或应用评论点赞ID	Nvarchar(50)	
	private String Id;
	/**
	 * No validation happens in any accessor; the column lengths in the field comments are not
	 * enforced here.
	 */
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
	public String getIUSInfoId() {
		return IUSInfoId;
	}
	public void setIUSInfoId(String iUSInfoId) {
		IUSInfoId = iUSInfoId;
	}
	public String getCometUserId() {
		return CometUserId;
	}
	public void setCometUserId(String cometUserId) {
		CometUserId = cometUserId;
	}
	public String getAppId() {
		return AppId;
	}
	public void setAppId(String appId) {
		AppId = appId;
	}
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	
}
