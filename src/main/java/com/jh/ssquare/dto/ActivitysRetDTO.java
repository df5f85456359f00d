/*
 * Serializable response wrapper with a numeric code, a message, a success flag and a list of
 * ActivityDTO as Data. It does no checking, and Data stays null until set.
 */
package com.jh.ssquare.dto;

import java.io.Serializable;
import java.util.List;

public class ActivitysRetDTO implements Serializable{
	private int Code;
	private String Message;
	/**
	 * The flag is reached through isSuccess and setSuccess; it and Code are stored independently,
	 * and nothing here ties one to the other.
	 */
	private boolean isSuccess;
	private List<ActivityDTO> Data;
	
	public int getCode() {
		return Code;
	}
	public void setCode(int code) {
		Code = code;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public List<ActivityDTO> getData() {
		return Data;
	}
	public void setData(List<ActivityDTO> data) {
		Data = data;
	}
	
	
}
