/*
 * Holds the settings that an image selection or capture request carries: the selection limit and
 * already selected images, the upload target and image type, capture, compression and definition
 * modes, face-recognition values and the photo-guide and big-model objects. Every member is a
 * plain field with a getter and setter, so the object does nothing beyond storing what a caller
 * sets. The only accessor that changes a value is isHdModel, which turns the stored int into a
 * boolean. Two fields start from non-zero defaults, businessType at -1 and captureDefinition at 1;
 * all other fields start at Java's zero, false or null.
 */
package com.jh.jhwebview.imgselect.dto;

import com.jh.monitorvideointerface.bean.FiveVideoStartParam;

import java.io.Serializable;
import java.util.List;

public class ImgSelectFromWebDTO implements Serializable {

	/**
	 * Fixed serialization id; a serialized stream whose id differs from this one is rejected on
	 * reading, so changing it breaks reading objects written earlier.
	 */
	private static final long serialVersionUID = 1L;
	private int maxSelectNum;		//要选中的数量
	/**
	 * The accessors are isSuppoerDelete and setSuppoerDelete, so bean-style introspection sees a
	 * property named suppoerDelete, while field-based serializers use the field name with its "is"
	 * prefix.
	 */
	private boolean isSuppoerDelete;
	/**
	 * The setter stores the caller's list reference and the getter returns it, so changes made
	 * through either side show up in this object.
	 */
	private List<SelectImgDTO> selectedImgList; //已经选中图片
	private UpLoadImgAttr imgAttr;
	private String imgType; 		//上传图片类型
	private int captureMode; 		//拍照模式
	private int picType; 			//图片类型
	private int compressMode; 		// 图片压缩模式
	/**
	 * Starts at -1 rather than 0, so a request that never set a business type can be told apart
	 * from one that set 0.
	 */
	private int businessType = -1;
	private boolean imagenLocal;
	private int sourceType;
	private String userName;
	private String openSignature;

	private String picUploadUrl; 	//图片上传服务地址
	private String location;
	private String scene;
	/**
	 * Defaults to 1, so an unset request reads 1 here, not 0.
	 */
	private int captureDefinition=1;//摄像设置
	private long recordMaxTime;    //拍摄的最大时长
	private String frontCameraShooting;
	private int photoBusinessType;	//业务类型
	private FiveVideoStartParam.PhotoGuideObj photoGuideObj;
	/**
	 * The field name starts with a capital letter, but its accessors are getSecurityBigModelObj
	 * and setSecurityBigModelObj.
	 */
	private FiveVideoStartParam.SecurityBigModelObj SecurityBigModelObj;

	public String getOpenSignature() {
		return openSignature;
	}

	public void setOpenSignature(String openSignature) {
		this.openSignature = openSignature;
	}

	public int getSourceType() {
		return sourceType;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public boolean isImagenLocal() {
		return imagenLocal;
	}

	public void setImagenLocal(boolean imagenLocal) {
		this.imagenLocal = imagenLocal;
	}
	public int getPhotoBusinessType() {
		return photoBusinessType;
	}

	public void setPhotoBusinessType(int photoBusinessType) {
		this.photoBusinessType = photoBusinessType;
	}

	/**
	 * Stored as an int but read as a boolean: only the value 1 counts as true, so 0, 2 or -1 all
	 * make isHdModel return false.
	 */
	private int hdModel;

	public boolean isHdModel() {
		return hdModel == 1;
	}

	public void setHdModel(int hdModel) {
		this.hdModel = hdModel;
	}

	private int faceRecognitionMode;

	public int getFaceRecognitionMode() {
		return faceRecognitionMode;
	}

	public void setFaceRecognitionMode(int faceRecognitionMode) {
		this.faceRecognitionMode = faceRecognitionMode;
	}

	/**
	 * The field name starts with a capital letter, so the setter assigns it without "this."
	 * because the parameter name differs in case.
	 */
	private double FaceSimilarity;

	public double getFaceSimilarity() {
		return FaceSimilarity;
	}

	public void setFaceSimilarity(double faceSimilarity) {
		FaceSimilarity = faceSimilarity;
	}

	/**
	 * Both fields start with a capital letter and have plain accessors; neither has a default, so
	 * they stay null until set.
	 */
	private String EventTitle;
	private String AlertText;
	public String getEventTitle() {
		return EventTitle;
	}
	public void setEventTitle(String eventTitle) {
		EventTitle = eventTitle;
	}

	public String getAlertText() {
		return AlertText;
	}
	public void setAlertText(String alertText) {
		AlertText = alertText;
	}
	private String businessId;
	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}
	public int getCompressMode() {
		return compressMode;
	}

	public FiveVideoStartParam.PhotoGuideObj getPhotoGuideObj() {
		return photoGuideObj;
	}

	public void setPhotoGuideObj(FiveVideoStartParam.PhotoGuideObj photoGuideObj) {
		this.photoGuideObj = photoGuideObj;
	}

	public FiveVideoStartParam.SecurityBigModelObj getSecurityBigModelObj() {
		return SecurityBigModelObj;
	}

	public void setSecurityBigModelObj(FiveVideoStartParam.SecurityBigModelObj securityBigModelObj) {
		SecurityBigModelObj = securityBigModelObj;
	}

	private boolean photoGuide;
	/**
	 * The parameters list is declared on the same line as isPhotoGuide; its accessors come further
	 * down and store or return the list reference unchanged.
	 */
	private List<String> parameters;  public boolean isPhotoGuide() {
		return photoGuide;
	}

	public void setPhotoGuide(boolean photoGuide) {
		this.photoGuide = photoGuide;
	}

	public void setCompressMode(int compressMode) {
		this.compressMode = compressMode;
	}

	public int getCaptureMode() {
		return captureMode;
	}
	public void setCaptureMode(int captureMode) {
		this.captureMode = captureMode;
	}
	public int getPicType() {
		return picType;
	}
	public void setPicType(int picType) {
		this.picType = picType;
	}

	public List<String> getParameters() {
		return parameters;
	}

	public void setParameters(List<String> parameters) {
		this.parameters = parameters;
	}

	public int getBusinessType() {
		return businessType;
	}
	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public int getMaxSelectNum() {
		return maxSelectNum;
	}

	public void setMaxSelectNum(int maxSelectNum) {
		this.maxSelectNum = maxSelectNum;
	}

	public boolean isSuppoerDelete() {
		return isSuppoerDelete;
	}

	public void setSuppoerDelete(boolean isSuppoerDelete) {
		this.isSuppoerDelete = isSuppoerDelete;
	}

	public List<SelectImgDTO> getSelectedImgList() {
		return selectedImgList;
	}

	public void setSelectedImgList(List<SelectImgDTO> selectedImgList) {
		this.selectedImgList = selectedImgList;
	}

	public UpLoadImgAttr getImgAttr() {
		return imgAttr;
	}

	public void setImgAttr(UpLoadImgAttr imgAttr) {
		this.imgAttr = imgAttr;
	}

	public String getImgType() {
		return imgType;
	}

	public void setImgType(String imgType) {
		this.imgType = imgType;
	}

	public String getPicUploadUrl() {
		return picUploadUrl;
	}

	public void setPicUploadUrl(String picUploadUrl) {
		this.picUploadUrl = picUploadUrl;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getScene() {
		return scene;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}
	public int getCaptureDefinition() {
		return captureDefinition;
	}
	public void setCaptureDefinition(int captureDefinition) {
		this.captureDefinition = captureDefinition;
	}

	public long getRecordMaxTime() {
		return recordMaxTime;
	}

	public void setRecordMaxTime(long recordMaxTime) {
		this.recordMaxTime = recordMaxTime;
	}

	public String getFrontCameraShooting() {
		return frontCameraShooting;
	}

	public void setFrontCameraShooting(String frontCameraShooting) {
		this.frontCameraShooting = frontCameraShooting;
	}
}
