/*
 * Request body that pairs a topic id with hottest-list paging parameters.
 */
package com.jh.ssquare.dto;

import com.jh.common.bean.ContextDTO;

public class ActivityDetailHottestReqDTO {
	private String topicId;
	private ActivityDetailHottestListParms param;
	public String getTopicId() {
		return topicId;
	}
	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
	public ActivityDetailHottestListParms getParms() {
		return param;
	}
	public void setParms(ActivityDetailHottestListParms param) {
		this.param = param;
	}
	
	/**
	 * Fills the caller's object in place, replacing any earlier params and topic id with a fresh
	 * params object and a fixed topic id, and returns the same instance; a null dto throws
	 * NullPointerException.
	 */
	public static ActivityDetailHottestReqDTO getContentListParms(ActivityDetailHottestReqDTO dto) {
		dto.setParms(getParmss());
		dto.setTopicId("BB2F3208-CD05-427D-944D-AE6FCD37E6A4");
		return dto;
	}
	private static ActivityDetailHottestListParms getParmss() {
		ActivityDetailHottestListParms dto = new ActivityDetailHottestListParms();
		// The user id is whatever ContextDTO.getUserId returns when this runs, so each call reads
		// it again.
		dto.setLoginUserId(ContextDTO.getUserId());
		dto.setPageCount(20);
		return dto;
	}
}
