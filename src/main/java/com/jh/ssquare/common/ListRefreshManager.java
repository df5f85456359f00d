/*
 * Tracks, per current user and per list, whether a feed list has been loaded, using a private
 * SharedPreferences file. Each UpdateStatus method stores 1 under a key made of the list-type
 * prefix and the current user id, with the keyword or activity id added for detail lists. The
 * matching NeedRefresh method reads the same key with default 0 and returns true while the value
 * is at most 0. getInstance must run before any instance method, because only it assigns the
 * shared preferences field.
 */
package com.jh.ssquare.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;

public class ListRefreshManager {

	private final String LIST_TYPE_RECOMMENDS = "list_type_recommends";
	private final String LIST_TYPE_ACTIVITY = "list_type_activity";
	private final String LIST_TYPE_HOTTOPICS = "list_type_hottopics";
	private final String LIST_TYPE_TOPICDETAILS = "list_type_topicdetails";
	private final String LIST_TYPE_ACTIVITY_DETAIL_LATEST = "list_type_activity_detail_latest";
	private final String LIST_TYPE_ACTIVITY_DETAIL_HOTEST = "list_type_activity_detail_hotest";
	
	/**
	 * The preferences field is static and assigned only in getInstance, so an instance made here
	 * can work only after getInstance has run.
	 */
	public ListRefreshManager() {

	}
	
	private static final String CACHE_SP_FILENAME = "cache_refresh_file";
	
	private static ListRefreshManager manager;
	private static SharedPreferences sp;
	
	/**
	 * Creates the singleton and opens the preferences file together on the first call.
	 */
	public static ListRefreshManager getInstance() {
		if(manager == null) {
			manager = new ListRefreshManager();
			sp = AppSystem.getInstance().getContext().getSharedPreferences(CACHE_SP_FILENAME, Context.MODE_PRIVATE);
		}
		return manager;
	}
	
	/**
	 * 推荐活动
	 */
	public void recommendsUpdateStatus() {
		Editor editor = sp.edit();
		// For user id "u1" the key is "list_type_recommendsu1". commit writes synchronously; its
		// success result is ignored.
		editor.putInt(LIST_TYPE_RECOMMENDS + ContextDTO.getCurrentUserId(), 1);
		editor.commit();
	}
	public boolean recommendsNeedRefresh() {
		return sp.getInt(LIST_TYPE_RECOMMENDS + ContextDTO.getCurrentUserId(), 0) <= 0;
	}
	
	/**
	 * 活动
	 */
	public void activitysUpdateStatus() {
		Editor editor = sp.edit();
		editor.putInt(LIST_TYPE_ACTIVITY + ContextDTO.getCurrentUserId(), 1);
		editor.commit();
	}
	public boolean activitysNeedRefresh() {
		return sp.getInt(LIST_TYPE_ACTIVITY + ContextDTO.getCurrentUserId(), 0) <= 0;
	}
	
	/**
	 * 热门话题
	 */
	public void hotTopicsUpdateStatus() {
		Editor editor = sp.edit();
		editor.putInt(LIST_TYPE_HOTTOPICS + ContextDTO.getCurrentUserId(), 1);
		editor.commit();
	}
	public boolean hotTopicsNeedRefresh() {
		return sp.getInt(LIST_TYPE_HOTTOPICS + ContextDTO.getCurrentUserId(), 0) <= 0;
	}
	
	/**
	 * 话题详情
	 */
	public void topicDetailsUpdateStatus(String keyword) {
		Editor editor = sp.edit();
		// The keyword follows the user id directly, for example "list_type_topicdetails" + "u1" +
		// "abc".
		editor.putInt(LIST_TYPE_TOPICDETAILS + ContextDTO.getCurrentUserId() + keyword, 1);
		editor.commit();
	}
	public boolean topicDetailsNeedRefresh(String keyword) {
		return sp.getInt(LIST_TYPE_TOPICDETAILS + ContextDTO.getCurrentUserId() + keyword, 0) <= 0;
	}
	
	/**
	 * 活动详情最新
	 */
	public void activityDetailLastestUpdateStatus(String activityId) {
		Editor editor = sp.edit();
		// Latest and hottest activity-detail tabs use separate prefixes, so each tab is tracked on
		// its own for the same activity id.
		editor.putInt(LIST_TYPE_ACTIVITY_DETAIL_LATEST + ContextDTO.getCurrentUserId() + activityId, 1);
		editor.commit();
	}
	
	public boolean activityDetailLastestNeedRefresh(String activityId) {
		return sp.getInt(LIST_TYPE_ACTIVITY_DETAIL_LATEST + ContextDTO.getCurrentUserId() + activityId, 0) <= 0;
	}
	
	/**
	 * 活动详情最热
	 */
	public void activityDetailHotsUpdateStatus(String activityId) {
		Editor editor = sp.edit();
		editor.putInt(LIST_TYPE_ACTIVITY_DETAIL_HOTEST + ContextDTO.getCurrentUserId() + activityId, 1);
		editor.commit();
	}
	
	public boolean activityDetailHotsNeedRefresh(String activityId) {
		return sp.getInt(LIST_TYPE_ACTIVITY_DETAIL_HOTEST + ContextDTO.getCurrentUserId() + activityId, 0) <= 0;
	}
	
	/**
	 * Clears flags for all users and lists, so every NeedRefresh method returns true afterward.
	 */
	public void clearRefreshStatus() {
		Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}
	
}
