/*
 * Serializable result of a recommend-list call. It holds a Clear flag, the list of
 * NoticeContentDTO items and a Packet string. Each field has a plain getter and setter.
 */
package com.jh.ssquare.dto;

import java.io.Serializable;
import java.util.List;

public class RecommendsRetDTO implements Serializable{
	private static final long serialVersionUID = 511374994774665952L;
	private boolean Clear;
	/**
	 * Null until set; callers must check it before iterating.
	 */
	private List<NoticeContentDTO> Data;
	private String Packet;
	
	public boolean isClear() {
		return Clear;
	}

	public void setClear(boolean clear) {
		this.Clear = clear;
	}

	public List<NoticeContentDTO> getData() {
		return Data;
	}

	public void setData(List<NoticeContentDTO> data) {
		this.Data = data;
	}

	public String getPacket() {
		return Packet;
	}

	public void setPacket(String packet) {
		this.Packet = packet;
	}
	
	
}
