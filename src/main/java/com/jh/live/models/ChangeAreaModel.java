/*
 * Holds the selected administrative area and answers area queries against the local database
 * through DBHelper. setmCurrentAreaCode resolves the code, mapping "000000" to the cached area's
 * code, then loads the matching AreaDto and its full name for the getters. Each query builds a new
 * DBHelper on the application context and returns its result directly. History reads and writes
 * choose between two DBHelper methods depending on whether districts are excluded.
 */
package com.jh.live.models;

import com.jh.common.app.application.AppSystem;
import com.jh.live.bases.BaseModel;
import com.jh.live.bases.IBasePresenterCallback;
import com.jh.live.db.DBHelper;
import com.jh.live.impl.StartChangeAreaImpl;
import com.jh.liveinterface.dto.AreaDto;

import java.util.List;

public class ChangeAreaModel extends BaseModel{
	/**
	 * Defaults to false; read and written only through its accessor pair.
	 */
	private boolean mIsShowAllArea=false;
	/**
	 * Stays null until setmCurrentAreaCode has run.
	 */
	private AreaDto mCurrentArea;
	//当前地区行政编码
	private String mCurrentAreaCode;
	private String mCurrentAreaAllName;
	public AreaDto getmCurrentArea() {
		return mCurrentArea;
	}
	//当前地区全称
	public String getmCurrentAreaAllName() {
		return mCurrentAreaAllName;
	}

	public boolean ismIsShowAllArea() {
		return mIsShowAllArea;
	}

	public void setmIsShowAllArea(boolean mIsShowAllArea) {
		this.mIsShowAllArea = mIsShowAllArea;
	}

	public String getmCurrentAreaCode() {
		return mCurrentAreaCode;
	}

	/**
	 * 设置地区
	 * @param mCurrentAreaCode
	 */
	public void setmCurrentAreaCode(String mCurrentAreaCode) {
		// Only the exact string "000000" is replaced by the code of the area cached by
		// StartChangeAreaImpl; any other value, null included, is stored as given.
		if("000000".equals(mCurrentAreaCode)){
			this.mCurrentAreaCode = new StartChangeAreaImpl().getCacheAreaLocation().getmCacheArea().getCode();
		}else{
			this.mCurrentAreaCode = mCurrentAreaCode;
		}
		// This must come after the assignment, because both lookups read mCurrentAreaCode.
		getAreaByCode();
	}

	public ChangeAreaModel(IBasePresenterCallback callback) {
		super(callback);
	}
	
	@Override
	public void getPresenterCallback() {
		
	}

	private void getAreaByCode(){
		// Both fields are refreshed together, each through its own DBHelper instance.
		mCurrentArea=new DBHelper(AppSystem.getInstance().getContext()).getAreaByCode(mCurrentAreaCode);
		mCurrentAreaAllName=new DBHelper(AppSystem.getInstance().getContext()).getAreaAllName(mCurrentAreaCode);
	}

	public List<AreaDto> getAllArea(){
		return new DBHelper(AppSystem.getInstance().getContext()).selectAreaLevel12();
	}

	public List<AreaDto> searchArea(String searchName) {
		return new DBHelper(AppSystem.getInstance().getContext()).selectAreaBySearch(searchName);
	}

	public List<AreaDto> searchAreaNotContainsDistrict(String searchName) {
		return new DBHelper(AppSystem.getInstance().getContext()).selectAreaBySearch12(searchName);
	}

	/**
	 * isNotShowDistrict is passed to the query unchanged as an int flag.
	 */
	public List<AreaDto> selectSubArea(String code, int isNotShowDistrict) {
		return new DBHelper(AppSystem.getInstance().getContext()).selectSubArea(code, isNotShowDistrict);
	}

	public AreaDto selectAreaByCode(String code) {
		return new DBHelper(AppSystem.getInstance().getContext()).getAreaByCode(code);
	}

	public AreaDto selectParentArea(String code) {
		return new DBHelper(AppSystem.getInstance().getContext()).selectParentArea(code);
	}

	public List<AreaDto> getHistoryArea(boolean notContainDistrict) {
		DBHelper dbHelper = new DBHelper(AppSystem.getInstance().getContext());
		// true reads the history list without districts, false the full history list.
		if(notContainDistrict){
			return dbHelper.selectAllHistoryAreaNotContainDistrict();
		}else{
			return dbHelper.selectAllHistoryArea();
		}
	}

	/**
	 * notContainDistrict selects one of two DBHelper insert methods, matching the flag in
	 * getHistoryArea; the center point and the bounding box are passed through unchanged.
	 */
	public void insertHistoryArea(String code, String name, String allName, int level, String parentCode, double longitude, double latitude,
			double max_longitude,double min_longitude,double max_latitude,double min_latitude,boolean notContainDistrict) {
		DBHelper dbHelper = new DBHelper(AppSystem.getInstance().getContext());
		if(notContainDistrict){
			dbHelper.insertHistoryAreaNotContainsDistrict(code,name,allName,level,parentCode,longitude,latitude,max_longitude,min_longitude,max_latitude,min_latitude);
		}else{
			dbHelper.insertHistoryArea(code,name,allName,level,parentCode,longitude,latitude,max_longitude,min_longitude,max_latitude,min_latitude);
		}
	}
}
