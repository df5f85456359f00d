/*
 * Holds a comment summary: a success flag, the comment count and total as text, operator and
 * authorization ids, a result description, and lists of comment tags, comment details and score
 * details.
 */
package com.jh.live.tasks.dtos.results;

import com.jh.live.tasks.dtos.BaseDto;
import com.jh.liveinterface.dto.LiveDetailCommentTag;
import com.jh.liveinterface.dto.LiveStoreCommentDetail;

import java.util.List;

public class ResLiveDetailCommentDto extends BaseDto {

	private boolean IsSuccess;
	private String commNum;  //评论总数
	private String operId;   //运营商Id
	private String authId;   //授权Id
	/**
	 * Counts are kept as strings, so they must be parsed before any arithmetic.
	 */
	private String totalNum;
	private String resultDesc;
	private List<LiveDetailCommentTag> commentTags;
	private List<LiveStoreCommentDetail> commentDetails;
	/**
	 * LiveDetailCommentScore is not imported, so it resolves from this class's own package.
	 */
	private List<LiveDetailCommentScore> scoreDetail;

	/**
	 * commNum has a getter but no setter, so outside code cannot assign it through this class.
	 */
	public String getCommNum() {
		return commNum;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getAuthId() {
		return authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

	public List<LiveDetailCommentTag> getCommentTags() {
		return commentTags;
	}

	public void setCommentTags(List<LiveDetailCommentTag> commentTags) {
		this.commentTags = commentTags;
	}

	/**
	 * The accessors spell Commentdetails with a lowercase d, so bean tooling names the property
	 * commentdetails while the field is commentDetails.
	 */
	public List<LiveStoreCommentDetail> getCommentdetails() {
		return commentDetails;
	}

	public void setCommentdetails(List<LiveStoreCommentDetail> commentdetails) {
		this.commentDetails = commentdetails;
	}

	public List<LiveDetailCommentScore> getScoreDetail() {
		return scoreDetail;
	}

	public void setScoreDetail(
			List<LiveDetailCommentScore> scoreDetail) {
		this.scoreDetail = scoreDetail;
	}

	public boolean isIsSuccess() {
		return IsSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		IsSuccess = isSuccess;
	}

}
