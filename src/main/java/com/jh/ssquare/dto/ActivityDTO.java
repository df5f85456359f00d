/*
 * Serializable holder for one activity's display and scheduling values, used as the element type
 * of ActivitysRetDTO's Data list. It does no work beyond its getters and setters, and unset fields
 * stay null, 0 or false.
 */
package com.jh.ssquare.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a String, int, Date or boolean, all serializable types, so Java serialization
 * needs nothing more; adding a field of a non-serializable type would make it throw.
 */
public class ActivityDTO implements Serializable{
	private String Id;
	private String ActIconPath;
    private int  ActStatus;
    private String ActTheme;
    private int ActType;
    /**
     * EndTime and StartTime are stored and returned as the same Date objects, so changing a
     * returned Date changes this object.
     */
    private Date EndTime;
    private String ExpiresInfo;
    private int RankNo;
    private Date StartTime;
    private String description;
    private String logo;
    private int rowId;
    private String appId;
    /**
     * RCount and IsJoin are the two fields ActivitysDTO lacks; otherwise the two classes hold the
     * same fields.
     */
    private int RCount;
    private boolean IsJoin;
    
    
	public String getActIconPath() {
		return ActIconPath;
	}
	public void setActIconPath(String actIconPath) {
		ActIconPath = actIconPath;
	}
	public int getActStatus() {
		return ActStatus;
	}
	public void setActStatus(int actStatus) {
		ActStatus = actStatus;
	}
	public String getActTheme() {
		return ActTheme;
	}
	public void setActTheme(String actTheme) {
		ActTheme = actTheme;
	}
	public int getActType() {
		return ActType;
	}
	public void setActType(int actType) {
		ActType = actType;
	}
	public Date getEndTime() {
		return EndTime;
	}
	public void setEndTime(Date endTime) {
		EndTime = endTime;
	}
	public String getExpiresInfo() {
		return ExpiresInfo;
	}
	public void setExpiresInfo(String expiresInfo) {
		ExpiresInfo = expiresInfo;
	}
	public int getRankNo() {
		return RankNo;
	}
	public void setRankNo(int rankNo) {
		RankNo = rankNo;
	}
	public Date getStartTime() {
		return StartTime;
	}
	public void setStartTime(Date startTime) {
		StartTime = startTime;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public int getRowId() {
		return rowId;
	}
	public void setRowId(int rowId) {
		this.rowId = rowId;
	}
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public int getRCount() {
		return RCount;
	}
	public void setRCount(int rCount) {
		RCount = rCount;
	}
	public boolean isIsJoin() {
		return IsJoin;
	}
	public void setIsJoin(boolean isJoin) {
		IsJoin = isJoin;
	}
    
    
}
