/*
 * Column names of the activity cache table, used by ActDb in its CREATE statement and as
 * ContentValues and cursor keys.
 */
package com.jh.activitycomponent.db;

/**
 * 活动列数据库
 * 
 */
public class ActDBCol {
	
	public static  String actIconPath = "actIconPath";
	
	public static String actId = "actId";
	
	public static String actTheme = "actTheme";
	
	public static String actType = "actType";
	
	public static String bgColor = "bgColor";
	
	public static String endTime = "endTime";
	
	public static String jsonExt = "jsonExt";
	
	public static String serverTime = "serverTime";
	
	public static String showForm = "showForm";
	
	public static String startTime = "startTime";
}
