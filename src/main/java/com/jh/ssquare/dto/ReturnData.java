/*
 * Holder for an Id string and a SubTime date; both stay null until set.
 */
package com.jh.ssquare.dto;

import java.util.Date;

public class ReturnData {
	private String Id;
	private Date SubTime;
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public Date getSubTime() {
		return SubTime;
	}
	public void setSubTime(Date subTime) {
		SubTime = subTime;
	}
	
}
