/*
 * Holds one hot-data entry for display: title, content, link and photo URLs, source, level, label,
 * app details and two layout values. Several accessor pairs alias the same field, and the class
 * keeps two distinct id fields, Id and id, reached through different accessors.
 */
package com.jh.ssquare.dto;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding or removing
 * members changes it and breaks reading instances serialized before.
 */
public class NoticeHotDataDTO implements Serializable{
	/**
	 * Read and written only through getRecommendId/setRecommendId; it is a separate field from id
	 * below.
	 */
	private String Id;
	private String Title;
	private String Content;
	private String LinkUrl;
	private String PhotoUrl;
	private String SmPhotoUrl;
	private int Source;
	private int Level;
	private String Label;
	/**
	 * Backs getId/setId; it differs from Id only in case, and setting one never changes the other.
	 */
	private String id;	
	private String noticeId;
	
	private String appName;
	private String appPackageName;
	private String appDownloadUrl;
	private boolean hasTitle;
	
	
	private int where;	
	
	public String getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}
	public String getLinkUrl() {
		return LinkUrl;
	}
	public void setLinkUrl(String linkUrl) {
		LinkUrl = linkUrl;
	}
	public String getPhotoUrl() {
		return PhotoUrl;
	}
	public void setPhotoUrl(String photoUrl) {
		PhotoUrl = photoUrl;
	}
	public String getSmPhotoUrl() {
		return SmPhotoUrl;
	}
	public void setSmPhotoUrl(String smPhotoUrl) {
		SmPhotoUrl = smPhotoUrl;
	}
	public int getSource() {
		return Source;
	}
	public void setSource(int source) {
		Source = source;
	}
	public int getLevel() {
		return Level;
	}
	public void setLevel(int level) {
		Level = level;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	/**
	 * Url accessors alias LinkUrl, the same field as getLinkUrl/setLinkUrl.
	 */
	public String getUrl() {
		return LinkUrl;
	}
	public void setUrl(String url) {
		this.LinkUrl = url;
	}
	/**
	 * ImageUrl accessors alias PhotoUrl.
	 */
	public String getImageUrl() {
		return PhotoUrl;
	}
	public void setImageUrl(String imageUrl) {
		PhotoUrl = imageUrl;
	}
	/**
	 * Type accessors alias Source, so setType and setSource overwrite each other.
	 */
	public int getType() {
		return Source;
	}
	public void setType(int type) {
		Source = type;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}

	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getAppPackageName() {
		return appPackageName;
	}
	public void setAppPackageName(String appPackageName) {
		this.appPackageName = appPackageName;
	}
	public String getRecommendId() {
		return Id;
	}
	public void setRecommendId(String recommendId) {
		this.Id = recommendId;
	}
	public String getAppDownloadUrl() {
		return appDownloadUrl;
	}
	public void setAppDownloadUrl(String appDownloadUrl) {
		this.appDownloadUrl = appDownloadUrl;
	}
	
	public String getLabel() {
		return Label;
	}
	public void setLabel(String label) {
		Label = label;
	}	
	public int getWhere() {
		return where;
	}
	public void setWhere(int where) {
		this.where = where;
	}
	public boolean isHasTitle() {
		return hasTitle;
	}
	public void setHasTitle(boolean hasTitle) {
		this.hasTitle = hasTitle;
	}
	
	
	
}
