/*
 * Holds one posted item with its comments, praises and hot data, and derives display values from
 * raw fields. Source steers two paths: setDataObj parses JSON into DataSubmit when Source is 9 and
 * into DataShare otherwise, and getContent returns plain Content for 9 but the parsed DataShare
 * content otherwise, so setSource must run before setDataObj. Image lists come from
 * comma-separated photo URL strings, and shortName and getContentImages cache their first result.
 */
package com.jh.ssquare.dto;

import android.text.TextUtils;

import com.jh.common.login.ILoginService;
import com.jh.util.GUID;
import com.jh.util.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoticeContentDTO implements Serializable {
	private static final long serialVersionUID = 7730454601046919421L;
	private String shortName;
	
	/**
	 * Each new instance gets an id from GUID.getGUID() at construction; setId and setNoticeId both
	 * replace it, since they write this same field.
	 */
	private String Id = GUID.getGUID();
	private String UserId;
	private String UserIcon;
	private String UserName;
	private String Content;
	private Date SubTime;
	private String PhotoUrl;
	private String SmPhotoUrl;
	private String AppDownloadUrl;
	private String AppId;
	private int AppType;
	private String AndroidPackage;		
	private String AppName;
	private String Label;
	private String contentUrl;
	private int noticeType;
	private boolean isShowDate;
	private int topicSource;
	private String ownerId;//上推荐录入的时候，存放用户的真实id
	private String SourceName;	
	private String Data;
	/**
	 * Filled only by setDataObj; keeps its previous value when a parse fails or the JSON is null.
	 */
	private Object DataObj;
	private List<TopicParamDTO> Topic;
	private int Source;	//数据来源，9-图文
	private String url;
	private String webContent;
	/**
	 * Cache for getContentImages; null means not yet computed.
	 */
	private String[] contentImages;
	private String[] dateShow;
	private String Title;
	private int sendStatus;
	private long DateMillisecond;
	
	public String getTopicId() {
		return TopicId;
	}
	public void setTopicId(String topicId) {
		TopicId = topicId;
	}
	public String[] getDateShow() {
		return dateShow;
	}
	public void setDateShow(String[] dateShow) {
		this.dateShow = dateShow;
	}
	public Object getDataObj() {
		return DataObj;
	}
	/**
	 * Takes JSON text, not an object. The target type is chosen from getSource() at call time:
	 * Source 9 gives DataSubmit, any other value gives DataShare, so a Source still at its default
	 * 0 gives DataShare. A null argument does nothing, and a parse failure prints the stack trace
	 * and leaves DataObj unchanged.
	 */
	public void setDataObj(String json) {
		if(json != null){
			try {
				if(getSource() == 9){
					DataObj = GsonUtil.parseMessage(json, DataSubmit.class);					
				}else{
					DataObj = GsonUtil.parseMessage(json, DataShare.class);					
				}
			} catch (GsonUtil.JSONException e) {
				e.printStackTrace();
			}			
		}	
	}

	/**
	 * Starts as an empty list, so getHotData returns non-null unless setHotData is given null.
	 */
	private List<NoticeHotDataDTO> HotData = new ArrayList<NoticeHotDataDTO>();
	public List<NoticeHotDataDTO> getHotData() {
		return HotData;
	}
	public void setHotData(List<NoticeHotDataDTO> hotData) {
		HotData = hotData;
	}



	private boolean isMime;
	private String dateString = "";
	public boolean isMime() {
		return isMime;
	}
	public void setMime(boolean isMime) {
		this.isMime = isMime;
	}
	/**
	 * Not cached: prefers PhotoUrl and falls back to SmPhotoUrl, splitting on commas, e.g.
	 * "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"]; returns null when both are null or empty.
	 */
	public String[] getPhotoImages() {
		if (!TextUtils.isEmpty(PhotoUrl)) {
			return PhotoUrl.split(",");
		} else if(!TextUtils.isEmpty(SmPhotoUrl)){
			return SmPhotoUrl.split(",");
		}
		return null;
	}	
	/**
	 * Computed once and kept in contentImages, so later photo URL changes are not seen until
	 * setContentImages(null) clears the cache. Unlike getPhotoImages it prefers SmPhotoUrl, and
	 * when both URLs are null it returns an empty array without caching it.
	 */
	public String[] getContentImages() {
		if (contentImages == null) {
			String photo = getSmPhotoUrl();
			if(TextUtils.isEmpty(photo)){
				photo = getPhotoUrl();
			}
			if (photo == null) {
				return new String[0];
			}
			String[] splitStrs = null; 
			if (photo.startsWith("http://")||photo.startsWith("https://")) {
				splitStrs =photo.split(",");
			}else {
				splitStrs =photo.split(ILoginService.getIntance().getLastUserId());							
			}
			contentImages = splitStrs;	
		}
		return contentImages;
	}
	
	
	public String getDateString() {
		return dateString;
	}
	public void setDateString(String dateString) {
		this.dateString = dateString;
	}
	/**
	 * Comment and Support start as empty lists; getComment/getComments and getSupport/getPraises
	 * are alias pairs over them.
	 */
	private List<NoticeCommentDTO> Comment = new ArrayList<NoticeCommentDTO>();
	private boolean hasMoreComment = false;	
	private List<NoticePraiseDTO> Support = new ArrayList<NoticePraiseDTO>();
	public String getNoticeId() {
		return Id;
	}

	public void setNoticeId(String noticeId) {
		Id = noticeId;
	}
	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}


	/**
	 * For Source 9 returns Content as stored, possibly null; for any other Source returns the
	 * parsed DataShare's content, or "" when DataObj is null or a DataSubmit, so setContent only
	 * matters when Source is 9.
	 */
	public String getContent() {
		if(Source == 9){
			return Content;
		}else{
			if(DataObj != null && DataObj instanceof DataShare){
				return 	((DataShare)DataObj).getContent();
			}
		}
		return "";
	}

	public void setContent(String content) {
		Content = content;
	}

	/**
	 * SendTime and SubTime accessors share the SubTime field.
	 */
	public Date getSendTime() {
		return SubTime;
	}

	public void setSendTime(Date sendTime) {
		SubTime = sendTime;
	}

	public String getPhotoUrl() {
		return PhotoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		PhotoUrl = photoUrl;
	}
	
	public String getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}



	/**
	 * ThumPhotoUrl aliases SmPhotoUrl and FirstPicUrl aliases PhotoUrl, so these setters change
	 * what getPhotoImages and an uncached getContentImages read.
	 */
	public String getThumPhotoUrl() {
		return SmPhotoUrl;
	}

	public void setThumPhotoUrl(String thumPhotoUrl) {
		SmPhotoUrl = thumPhotoUrl;
	}

	public String getFirstPicUrl() {
		return PhotoUrl;
	}

	public void setFirstPicUrl(String firstPicUrl) {
		PhotoUrl = firstPicUrl;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getWebContent() {
		return webContent;
	}

	public void setWebContent(String webContent) {
		this.webContent = webContent;
	}

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String appName) {
		AppName = appName;
	}

	public String getAppPackageName() {
		return AndroidPackage;
	}

	public void setAppPackageName(String appPackageName) {
		AndroidPackage = appPackageName;
	}

	public String getAppDownloadUrl() {
		return AppDownloadUrl;
	}

	public void setAppDownloadUrl(String appDownloadUrl) {
		AppDownloadUrl = appDownloadUrl;
	}

	/**
	 * CommentTitle and Label accessors share the Label field.
	 */
	public String getCommentTitle() {
		return Label;
	}

	public void setCommentTitle(String commentTitle) {
		Label = commentTitle;
	}

	/**
	 * Returns the fixed placeholder "佚名" for a null or empty name, so callers never get null here.
	 */
	public String getUserName() {
		if(TextUtils.isEmpty(UserName)){
			return "佚名";			
		}
		return UserName;
	}
	
	/**
	 * Computed on first call and cached: the first character of UserName, or "佚" when it is null
	 * or empty. A later setUserName does not refresh it; a first call with "abc" gives "a", which
	 * stays even after the name changes.
	 */
	public String shortName(){
		if(shortName == null){			
			if(TextUtils.isEmpty(UserName)){
				shortName = "佚";
			}else{
				shortName = UserName.substring(0,1);
			}
		}
		return shortName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getUserPhotoUrl() {
		return UserIcon;
	}

	public void setUserPhotoUrl(String userPhotoUrl) {
		UserIcon = userPhotoUrl;
	}

	public int getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(int noticeType) {
		this.noticeType = noticeType;
	}

	public boolean isShowDate() {
		return isShowDate;
	}

	public void setShowDate(boolean isShowDate) {
		this.isShowDate = isShowDate;
	}

	public int getTopicSource() {
		return topicSource;
	}

	public void setTopicSource(int topicSource) {
		this.topicSource = topicSource;
	}
	
	

	public List<TopicParamDTO> getTopic() {
		return Topic;
	}

	public void setTopic(List<TopicParamDTO> topic) {
		Topic = topic;
	}

	public List<NoticeCommentDTO> getComment() {
		return Comment;
	}

	public void setComment(List<NoticeCommentDTO> comment) {
		Comment = comment;
	}

	public List<NoticePraiseDTO> getSupport() {
		return Support;
	}

	public void setSupport(List<NoticePraiseDTO> support) {
		Support = support;
	}

	public String getData() {
		return Data;
	}

	public void setData(String data) {
		Data = data;
	}

	public int getSource() {
		return Source;
	}

	public void setSource(int source) {
		Source = source;
	}

	public String getAppId() {
		return AppId;
	}

	public void setAppId(String appId) {
		AppId = appId;
	}

	public int getAppType() {
		return AppType;
	}

	public void setAppType(int appType) {
		AppType = appType;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getUserIcon() {
		return UserIcon;
	}

	public void setUserIcon(String userIcon) {
		UserIcon = userIcon;
	}

	public Date getSubTime() {
		return SubTime;
	}

	public void setSubTime(Date subTime) {
		SubTime = subTime;
	}

	public String getSmPhotoUrl() {
		return SmPhotoUrl;
	}

	public void setSmPhotoUrl(String smPhotoUrl) {
		SmPhotoUrl = smPhotoUrl;
	}

	public String getLabel() {
		return Label;
	}

	public void setLabel(String label) {
		Label = label;
	}


	public void setContentImages(String[] contentImages) {
		this.contentImages = contentImages;
	}
	
	public boolean isHasMoreComment() {
		return hasMoreComment;
	}
	private String Packet;
	public String getPacket() {
		return Packet;
	}

	public void setPacket(String packet) {
		Packet = packet;
	}
	public void setHasMoreComment(boolean hasMoreComment) {
		this.hasMoreComment = hasMoreComment;
	}
	
	public List<NoticeCommentDTO> getComments() {
		return Comment;
	}
	public void setComments(List<NoticeCommentDTO> comments) {
		Comment = comments;
	}
	public List<NoticePraiseDTO> getPraises() {
		return Support;
	}
	public void setPraises(List<NoticePraiseDTO> praises) {
		Support = praises;
	}

	private String parentId;

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public int getSendStatus() {
		return sendStatus;
	}
	public void setSendStatus(int sendStatus) {
		this.sendStatus = sendStatus;
	}
	public long getDateMillisecond() {
		return DateMillisecond;
	}
	public void setDateMillisecond(long dateMillisecond) {
		DateMillisecond = dateMillisecond;
	}
	private String IsoPackage;
	public String getIsoPackage() {
		return IsoPackage;
	}
	public void setIsoPackage(String isoPackage) {
		IsoPackage = isoPackage;
	}
	private String TopicId;
	public String getSourceName() {
		return SourceName;
	}
	public void setSourceName(String sourceName) {
		SourceName = sourceName;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
}
