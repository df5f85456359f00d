/*
 * Publisher details for a submit request, plus an IsTopic flag.
 */
package com.jh.ssquare.dto;

/**
 * 发布实体类
 * 
 */
public class DataSubmit {
	private String UserId;// 用户id
	private String UserName;// 用户名字
	private String UserIcon;// 用户图像
	/**
	 * IsTopic defaults to false and is read through isIsTopic; the class only stores values and
	 * checks nothing.
	 */
	private boolean IsTopic;
	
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

	public boolean isIsTopic() {
		return IsTopic;
	}

	public void setIsTopic(boolean isTopic) {
		IsTopic = isTopic;
	}

   
}
