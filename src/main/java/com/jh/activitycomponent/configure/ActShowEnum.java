/*
 * Maps each activity display style to the integer showForm value used as view type.
 */
package com.jh.activitycomponent.configure;

/**
 * 活动显示类型
 */
public enum ActShowEnum {
	
	COMMERCIAL(0),//商务样式
	INTERESTING(1);//趣味样式
	
	private int showAs;//显示方式
	
	private ActShowEnum(int showAs){
		this.showAs = showAs;
	}
	
	public int show(){
		return showAs;
	}
}
