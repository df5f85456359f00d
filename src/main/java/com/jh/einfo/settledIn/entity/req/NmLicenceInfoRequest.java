/*
 * Plain holder for the input of a business-licence lookup: a licence code, an app id, a place id
 * and two operate-type values, all strings with no validation, defaults or copying, so any field
 * not set stays null.
 */
package com.jh.einfo.settledIn.entity.req;

/**
 * 获取企业营业执照信息接口 入参
 */
public class NmLicenceInfoRequest {

	private String licenceCode;
	private String appId;
	private String placeId;
	private String operateTypeOne;
	private String operateTypeTwo;
	public String getLicenceCode() {
		return licenceCode;
	}
	public void setLicenceCode(String licenceCode) {
		this.licenceCode = licenceCode;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPlaceId() {
		return placeId;
	}

	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	public String getOperateTypeOne() {
		return operateTypeOne;
	}

	public void setOperateTypeOne(String operateTypeOne) {
		this.operateTypeOne = operateTypeOne;
	}

	public String getOperateTypeTwo() {
		return operateTypeTwo;
	}

	public void setOperateTypeTwo(String operateTypeTwo) {
		this.operateTypeTwo = operateTypeTwo;
	}
}
