/*
 * Response object that adds a code, a ReturnData payload, a Date and an untyped Content to what
 * ReturnInfo holds; it only stores values.
 */
package com.jh.ssquare.dto;

import com.jh.common.bean.ReturnInfo;

import java.util.Date;

public class CircleReturnInfoDTO extends ReturnInfo {
	private int Code;
	private ReturnData Data;
	/**
	 * The field shares its name with its type; where a type is expected, as in getDate's return
	 * type, Date still means java.util.Date.
	 */
	private Date Date;
	/**
	 * Content is typed Object, so readers must check and cast it.
	 */
	private  Object Content;
	
	public Object getContent() {
		return Content;
	}
	public void setContent(Object content) {
		Content = content;
	}
	public int getCode() {
		return Code;
	}
	public void setCode(int code) {
		Code = code;
	}
	public ReturnData getData() {
		return Data;
	}
	public void setData(ReturnData data) {
		Data = data;
	}
	public Date getDate() {
		return Date;
	}
	public void setDate(Date date) {
		Date = date;
	}
	
}
