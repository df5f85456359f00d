/*
 * Request body that pairs a topic id with latest-list paging parameters, filled by getNewsList.
 */
package com.jh.ssquare.dto;

import com.jh.common.bean.ContextDTO;

import java.util.Date;

public class ActivityDetailLatestReqDTO {
	private String topicId;
	private ActivityDetailLatestListParms param;
	public String getTopicId() {
		return topicId;
	}
	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
	public ActivityDetailLatestListParms getParms() {
		return param;
	}
	public void setParms(ActivityDetailLatestListParms param) {
		this.param = param;
	}
	
	/**
	 * Mutates and returns the given object, replacing its params with a new set and its topic id
	 * with the same literal the hottest request uses.
	 */
	public static ActivityDetailLatestReqDTO getNewsList(ActivityDetailLatestReqDTO dto) {
		dto.setParms(getgetNewsListParms());
		dto.setTopicId("BB2F3208-CD05-427D-944D-AE6FCD37E6A4");
		return dto;
	}
	
	public static ActivityDetailLatestListParms getgetNewsListParms() {
		ActivityDetailLatestListParms dto = new ActivityDetailLatestListParms();
		dto.setIUSInfoPager(0);
		// The timestamp is taken when this method runs, so each request built gets its own current
		// time; LastId is left null.
		dto.setIUSInfoTime(new Date());
		dto.setLoginUserId(ContextDTO.getUserId());
		dto.setPageCount(20);
		return dto;
	}
}
