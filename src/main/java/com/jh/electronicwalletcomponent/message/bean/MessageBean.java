package com.jh.electronicwalletcomponent.message.bean;

/**
 * A stored wallet message: its title, its text and its arrival time (epoch milliseconds).
 */
public class MessageBean {
	private String title;
	private String content;
	private String subTime;

	public MessageBean(String title, String content, String subTime) {
		this.title = title;
		this.content = content;
		this.subTime = subTime;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getSubTime() {
		return subTime;
	}
}
