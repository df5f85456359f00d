/*
 * Pairs each activity type with a fixed int code, 0 through 3, read by getActType.
 */
package com.jh.activitycomponent.configure;

/**
 * 活动类型
 */
public enum ActTypeEnum {

	ACTYPTE_NOMARL(0),
	ACTYPTE_SALE(1),
	ACTYPTE_SQUARE(2),
	ACTYPTE_AD(3);

	private int actType;

	private ActTypeEnum(int actType){
		this.actType = actType;
	}

	public int getActType(){
		return actType;
	}
}
