/*
 * Holds one topic entry (an id, a topic id, a name, a photo URL and a count) through plain
 * accessors only.
 */
package com.jh.ssquare.dto;

public class HotTopicDTO{
	private String id;
	private String Topic;
	private String PhotoUrl;
	private String TopicId;
	private int Count;
	
	public int getCount() {
		return Count;
	}
	public void setCount(int count) {
		Count = count;
	}
	/**
	 * The TopicName accessors read and write the field Topic, so the field and its accessor pair
	 * carry different names.
	 */
	public String getTopicName() {
		return Topic;
	}
	public void setTopicName(String topicName) {
		Topic = topicName;
	}
	
	public String getTopicId() {
		return TopicId;
	}
	public void setTopicId(String topicId) {
		TopicId = topicId;
	}
	public String getPhotoUrl() {
		return PhotoUrl;
	}
	public void setPhotoUrl(String photoUrl) {
		PhotoUrl = photoUrl;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	

}
