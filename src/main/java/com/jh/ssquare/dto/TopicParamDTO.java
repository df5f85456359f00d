/*
 * Serializable bean that carries a topic's TopicId, its Topic text and an Id. Each of the three
 * has a plain getter and setter.
 */
package com.jh.ssquare.dto;

import java.io.Serializable;

public class TopicParamDTO implements Serializable {
	
	private String TopicId;
	private String Topic;
	private String Id;
	public String getTopicId() {
		return TopicId;
	}
	public void setTopicId(String topicId) {
		TopicId = topicId;
	}
	public String getTopic() {
		return Topic;
	}
	public void setTopic(String topic) {
		Topic = topic;
	}
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	
	
}
