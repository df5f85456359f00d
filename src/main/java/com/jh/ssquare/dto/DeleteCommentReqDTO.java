/*
 * Carries the comment id, user id and IUSInfoId for deleting a comment, with plain getters and
 * setters and no checks.
 */
package com.jh.ssquare.dto;

/**
 * 删除评论的实体类
 * 
 */
public class DeleteCommentReqDTO {
	private String cometId;// 评论id
	private String userId;// 用户id
	/**
	 * IUSInfoId may be left null.
	 */
	private String IUSInfoId;// 资讯id

	public String getCometId() {
		return cometId;
	}

	public void setCometId(String cometId) {
		this.cometId = cometId;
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

	public void setIUSInfoId(String tUSInfoId) {
		IUSInfoId = tUSInfoId;
	}
}
