package com.jh.live.tasks.dtos.results;

import com.jh.live.tasks.dtos.BaseDto;
import com.jh.liveinterface.dto.LiveDetailCommentTag;

import java.util.List;

/**
 * One page of a store's comments (CommentAddress api/CommentQuery/GetStoreComments), with the tags and
 * the operator and authority ids that the detail, publish and delete calls send on.
 */
public class ResLiveCommentListDto extends BaseDto {
	private boolean IsSuccess;
	private String resultDesc;
	private String operId;
	private String authId;
	private List<LiveDetailCommentTag> commentTags;
	private List<LiveStoreCommentDetailPlus> comments;

	public boolean isIsSuccess() {
		return IsSuccess;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public String getOperId() {
		return operId;
	}

	public String getAuthId() {
		return authId;
	}

	public List<LiveDetailCommentTag> getCommentTags() {
		return commentTags;
	}

	public List<LiveStoreCommentDetailPlus> getComments() {
		return comments;
	}
}
