/*
 * Holds one recommended-search record. GoodsSearchControl parses the recommendation response into
 * a LinkedList of these and stores the list in the model only when it is non-empty. Every value
 * stays as received: times, rank and status are plain strings, and no field is parsed, checked or
 * defaulted here. Fields have package access, so classes in this package can reach them without
 * the accessors.
 */
package com.syvimex.search.bean;

public class GoodsSearchRecommendedResult {

	String id;
	String modifiedOn;
	String subId;
	String subTime;
	String ActId;
	String ActivityCommodity;

	/**
	 * Begin and end times are never compared or validated here, so a record whose time window has
	 * passed is still held and returned.
	 */
	String BeginTime;
	String EndTime;

	/**
	 * Boolean flags default to false when the response does not set them; the string fields
	 * default to null.
	 */
	boolean IsDel;
	boolean IsRecommendSearch;

	String PropagatePic;

	/**
	 * Rank is kept as text, so sorting on it without converting compares strings, for example "10"
	 * before "9".
	 */
	String RankNo;

	String RecommendPic;

	String SpecialSubjectId;
	String SsActivityCommodity;
	String Status;
	String Theme;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getModifiedOn() {
		return modifiedOn;
	}

	public void setModifiedOn(String modifiedOn) {
		this.modifiedOn = modifiedOn;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public String getSubTime() {
		return subTime;
	}

	public void setSubTime(String subTime) {
		this.subTime = subTime;
	}

	public String getActId() {
		return ActId;
	}

	public void setActId(String actId) {
		ActId = actId;
	}

	public String getActivityCommodity() {
		return ActivityCommodity;
	}

	public void setActivityCommodity(String activityCommodity) {
		ActivityCommodity = activityCommodity;
	}

	public String getBeginTime() {
		return BeginTime;
	}

	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public boolean isIsDel() {
		return IsDel;
	}

	public void setIsDel(boolean isDel) {
		IsDel = isDel;
	}

	public boolean isIsRecommendSearch() {
		return IsRecommendSearch;
	}

	public void setIsRecommendSearch(boolean isRecommendSearch) {
		IsRecommendSearch = isRecommendSearch;
	}

	public String getPropagatePic() {
		return PropagatePic;
	}

	public void setPropagatePic(String propagatePic) {
		PropagatePic = propagatePic;
	}

	public String getRankNo() {
		return RankNo;
	}

	public void setRankNo(String rankNo) {
		RankNo = rankNo;
	}

	public String getRecommendPic() {
		return RecommendPic;
	}

	public void setRecommendPic(String recommendPic) {
		RecommendPic = recommendPic;
	}

	public String getSpecialSubjectId() {
		return SpecialSubjectId;
	}

	public void setSpecialSubjectId(String specialSubjectId) {
		SpecialSubjectId = specialSubjectId;
	}

	public String getSsActivityCommodity() {
		return SsActivityCommodity;
	}

	public void setSsActivityCommodity(String ssActivityCommodity) {
		SsActivityCommodity = ssActivityCommodity;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getTheme() {
		return Theme;
	}

	public void setTheme(String theme) {
		Theme = theme;
	}

	/**
	 * Prints all seventeen fields in declaration order, with unset strings shown as null.
	 */
	@Override
	public String toString() {
		return "GoodsSearchRecommendedResult [id=" + id + ", modifiedOn="
				+ modifiedOn + ", subId=" + subId + ", subTime=" + subTime
				+ ", ActId=" + ActId + ", ActivityCommodity="
				+ ActivityCommodity + ", BeginTime=" + BeginTime + ", EndTime="
				+ EndTime + ", IsDel=" + IsDel + ", IsRecommendSearch="
				+ IsRecommendSearch + ", PropagatePic=" + PropagatePic
				+ ", RankNo=" + RankNo + ", RecommendPic=" + RecommendPic
				+ ", SpecialSubjectId=" + SpecialSubjectId
				+ ", SsActivityCommodity=" + SsActivityCommodity + ", Status="
				+ Status + ", Theme=" + Theme + "]";
	}

}
