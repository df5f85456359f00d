/*
 * Assigns the integer codes 0, 1 and 2 to three list operations, read through getOpt.
 */
package com.jh.activitycomponent.configure;

/**
 * 列表操作类型
 * 
 */
public enum ListOptEnum {
	
	OPT_FAMAL(0),
	OPT_REFRESH(1),
	OPT_LOADMORE(2);
	
	private int value;
	
	private ListOptEnum(int value){
		this.value = value;
	}
	
	public int getOpt(){
		return value;
	}
	
}
