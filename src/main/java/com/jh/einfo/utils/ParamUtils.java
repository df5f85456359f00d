/*
 * Static helpers that supply request parameters. They return the current user, app and
 * organisation ids from shared app classes, and the current year and month as strings or ints read
 * from the default Calendar.
 */
package com.jh.einfo.utils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.utils.AppCommonParamUtils;

import java.util.Calendar;

public class ParamUtils {
    public static final String SEARCH_KEYWORD = "xx**XX";

    public static final int MAP_TYPE_XUNCHA = 0;//巡查
    public static final int MAP_TYPE_ZICHA = 1;//自查
    public static final int MAP_TYPE_SHIJIAN = 4;//事件
    public static final int MAP_TYPE_MENDIAN = 5;//门店

    /**
     * 获取用户id
     */
    public static String getUserId(){
    	return ContextDTO.getCurrentUserId();
    }

    /**
     * 获取appid
     */
    public static String getAppId(){
        return AppSystem.getInstance().getAppId();
    }

    public static String getOrgId(){
        return AppCommonParamUtils.getOrgId();
    }
    
    /**
     * Each call reads a fresh Calendar, so values from separate calls made across a month or year
     * boundary can disagree.
     */
    public static String getYear() {
    	Calendar instance = Calendar.getInstance();
    	int year = instance.get(Calendar.YEAR);
    	return year + "";
    }
    
    /**
     * Calendar.MONTH is zero-based, so adding 1 yields 1 to 12. For example, March reads 2 and
     * returns "3".
     */
    public static String getMonth() {
    	Calendar instance = Calendar.getInstance();
    	int month = instance.get(Calendar.MONTH) + 1;
    	return month + "";
    }
    
    /**
     * Joins the year and month with a hyphen and no zero padding, so March gives the year followed
     * by "-3" rather than "-03".
     */
    public static String getNowMonth(){
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.YEAR) + "-" + (instance.get(Calendar.MONTH) + 1);
    }
    
    public static int getNowYear() {
    	Calendar instance = Calendar.getInstance();
    	return instance.get(Calendar.YEAR);
    }
    
    public static int getNowIntMonth() {
    	Calendar instance = Calendar.getInstance();
    	return instance.get(Calendar.MONTH) + 1;
    }
    
    public static String getClientType() {
    	return "1";
    }
}
