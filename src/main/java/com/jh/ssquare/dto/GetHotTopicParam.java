/*
 * Mutable holder for a login user id, a last id and three int values (page count, topic count,
 * topic pager), each exposed through one getter and one setter with no checks or conversions.
 */
package com.jh.ssquare.dto;

public class GetHotTopicParam{
	private String LoginUserId;
	private int PageCount;
	private int TopicCount;
	/**
	 * Stays null until set; nothing here validates it or gives it a default.
	 */
	private String LastId;
	private int TopicPager;
	
	public int getTopicPager() {
		return TopicPager;
	}
	public void setTopicPager(int topicPager) {
		TopicPager = topicPager;
	}
	public String getLastId() {
		return LastId;
	}
	public void setLastId(String lastId) {
		LastId = lastId;
	}
	public String getLoginUserId() {
		return LoginUserId;
	}
	public void setLoginUserId(String loginUserId) {
		LoginUserId = loginUserId;
	}
	public int getPageCount() {
		return PageCount;
	}
	public void setPageCount(int pageCount) {
		PageCount = pageCount;
	}
	public int getTopicCount() {
		return TopicCount;
	}
	public void setTopicCount(int topicCount) {
		TopicCount = topicCount;
	}
	

}
