/*
 * Plain request bean holding the values for a store count request: business and role identifiers,
 * cascade ids, level filters, an area code and level, business states, org, app and user ids, a
 * query type and completion bounds. It has no logic. Its setters store the given references as
 * they are.
 */
package com.jh.precisecontrolcom.patrol.net.params;

import java.util.ArrayList;
import java.util.List;

public class ReqGetTotalTagStoreNum {
	private String businessId;
	/**
	 * Starts as an empty list, while scaleLevels, DrugLvl, DrugRiskLvl and BusinessStates start
	 * null until their setters run.
	 */
	private List<String> cascadeList = new ArrayList<String>();

	public List<String> getCascadeList() {
		return cascadeList;
	}

	public void setCascadeList(List<String> cascadeList) {
		this.cascadeList = cascadeList;
	}
	private String RoleName;

	public String getRoleName() {
		return RoleName;
	}

	public void setRoleName(String roleName) {
		RoleName = roleName;
	}

	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	/**
	 * These three level lists are public as well as having accessors, so callers can assign them
	 * directly without the setters.
	 */
	public List<Integer> scaleLevels;
	public List<Integer> DrugLvl;
	public List<Integer> DrugRiskLvl;
	private String AreaCode;
	/**
	 * An int here, so it reads 0 until set, whereas the area level in
	 * PatrolFilterStoreParam.FilterAreaInfo is a String; values moved between the two need
	 * converting.
	 */
	private int AreaLevel;
	private String rateState;
	
	public String getRateState() {
		return rateState;
	}

	public void setRateState(String rateState) {
		this.rateState = rateState;
	}

	public  List<Integer> getScaleLevels() {
		return scaleLevels;
	}

	public  void setScaleLevels( List<Integer> scaleLevels) {
		this.scaleLevels = scaleLevels;
	}

	public  List<Integer> getDrugLvl() {
		return DrugLvl;
	}

	public  void setDrugLvl( List<Integer> drugLvl) {
		DrugLvl = drugLvl;
	}

	public  List<Integer> getDrugRiskLvl() {
		return DrugRiskLvl;
	}

	public  void setDrugRiskLvl( List<Integer> drugRiskLvl) {
		DrugRiskLvl = drugRiskLvl;
	}

	public String getAreaCode() {
		return AreaCode;
	}
	public void setAreaCode(String areaCode) {
		AreaCode = areaCode;
	}
	public int getAreaLevel() {
		return AreaLevel;
	}
	public void setAreaLevel(int areaLevel) {
		AreaLevel = areaLevel;
	}
	private List<Integer> BusinessStates;

	public  List<Integer> getBusinessStates() {
		return BusinessStates;
	}

	public  void setBusinessStates( List<Integer> businessStates) {
		BusinessStates = businessStates;
	}

	private String OrgId;
	private String AppId;
	private String UserId;
	private String QueryType;
	/**
	 * Completion bounds are strings, matching MinComplete and MaxComplete in FilterStoreParam.
	 */
	private String MinComplete;
	private String MaxComplete;

	public String getOrgId() {
		return OrgId;
	}

	public void setOrgId(String orgId) {
		OrgId = orgId;
	}

	public String getAppId() {
		return AppId;
	}

	public void setAppId(String appId) {
		AppId = appId;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public String getQueryType() {
		return QueryType;
	}

	public void setQueryType(String queryType) {
		QueryType = queryType;
	}


	public String getMinComplete() {
		return MinComplete;
	}

	public void setMinComplete(String minComplete) {
		MinComplete = minComplete;
	}

	public String getMaxComplete() {
		return MaxComplete;
	}

	public void setMaxComplete(String maxComplete) {
		MaxComplete = maxComplete;
	}

}
