/*
 * Holds the reply to a business-licence lookup: an outer set of status fields (message, success
 * flag, code, status and result codes, a count and a loosely typed content value) wrapping one
 * nested DataBean with the licence and business details. Each accessor reads or writes its field
 * directly with no checks, so a field never set keeps its Java default: null for objects, false
 * for the flag and 0 for the ints. Data stays null unless set, so it has to be checked before its
 * fields are read.
 */
package com.jh.einfo.settledIn.entity.res;

import java.util.ArrayList;

/**
 * 获取企业营业执照信息接口 返回
 */
public class NmLicenceInfoResult {

	/**
	 * Typed as Object so it can hold any value; readers must cast or inspect it, and it is null
	 * until set.
	 */
	private Object Content;
	private String Message;
	/**
	 * A primitive, so an unset flag reads as false; its accessors are named isSuccess and
	 * setSuccess, which bean tooling treats as a property called success rather than IsSuccess.
	 */
	private boolean IsSuccess;
	private String Code;
	/**
	 * StatusCode and ResultCode are both Object, so their type is whatever was stored; no
	 * conversion to a number or string happens here.
	 */
	private Object StatusCode;
	private Object ResultCode;
	private DataBean Data;
	/**
	 * Defaults to 0 when never set, which cannot be told apart from a real count of zero.
	 */
	private int TotalCount;

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

	public DataBean getData() {
		return Data;
	}

	public void setData(DataBean Data) {
		this.Data = Data;
	}

	public Object getContent() {
		return Content;
	}

	public void setContent(Object Content) {
		this.Content = Content;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	public boolean isSuccess() {
		return IsSuccess;
	}

	public void setSuccess(boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String Code) {
		this.Code = Code;
	}

	public Object getStatusCode() {
		return StatusCode;
	}

	public void setStatusCode(Object StatusCode) {
		this.StatusCode = StatusCode;
	}

	public Object getResultCode() {
		return ResultCode;
	}

	public void setResultCode(Object ResultCode) {
		this.ResultCode = ResultCode;
	}

	/**
	 * Static nested class, so instances can be created without an outer NmLicenceInfoResult; every
	 * field is a string except two ints and the category list.
	 */
	public static class DataBean {

		private String simpleName;
		private String name;
		private String operateTypeOneCode;
		private String operateTypeOneName;
		private String operateTypeTwoCode;
		private String operateTypeTwoName;
		private String linkName;
		private String linkTel;
		private String busAddress;
		private String creditCode;
		private String legalPerson;
		private String abode;
		/**
		 * Shares its name with the request's licenceCode, but the two are separate strings and
		 * nothing here links or compares them.
		 */
		private String licenceCode;
		private String registAuth;
		private String signer;
		/**
		 * signDate, validityTime and businessTime are kept as raw strings; no date or time parsing
		 * or format check is done here.
		 */
		private String signDate;
		private String validityTime;
		private String supervisor;
		private String watchDog;
		/**
		 * networkManagement and collDistr are primitive ints that default to 0, so an unset value
		 * reads the same as an explicit 0.
		 */
		private int networkManagement;
		private int collDistr;
		private String restaurSize;
		private String mainLabelOne;
		private String mainLabelTwo;
		private String businessTime;
		/**
		 * Null until set; the setter stores the given list itself, not a copy, so later changes
		 * the caller makes to that list show through getCategoryList.
		 */
		private ArrayList<String> CategoryList;

		public ArrayList<String> getCategoryList() {
			return CategoryList;
		}

		public void setCategoryList(ArrayList<String> categoryList) {
			CategoryList = categoryList;
		}

		public String getSimpleName() {
			return simpleName;
		}

		public void setSimpleName(String simpleName) {
			this.simpleName = simpleName;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getOperateTypeOneCode() {
			return operateTypeOneCode;
		}

		public void setOperateTypeOneCode(String operateTypeOneCode) {
			this.operateTypeOneCode = operateTypeOneCode;
		}

		public String getOperateTypeOneName() {
			return operateTypeOneName;
		}

		public void setOperateTypeOneName(String operateTypeOneName) {
			this.operateTypeOneName = operateTypeOneName;
		}

		public String getOperateTypeTwoCode() {
			return operateTypeTwoCode;
		}

		public void setOperateTypeTwoCode(String operateTypeTwoCode) {
			this.operateTypeTwoCode = operateTypeTwoCode;
		}

		public String getOperateTypeTwoName() {
			return operateTypeTwoName;
		}

		public void setOperateTypeTwoName(String operateTypeTwoName) {
			this.operateTypeTwoName = operateTypeTwoName;
		}

		public String getLinkName() {
			return linkName;
		}

		public void setLinkName(String linkName) {
			this.linkName = linkName;
		}

		public String getLinkTel() {
			return linkTel;
		}

		public void setLinkTel(String linkTel) {
			this.linkTel = linkTel;
		}

		public String getBusAddress() {
			return busAddress;
		}

		public void setBusAddress(String busAddress) {
			this.busAddress = busAddress;
		}

		public String getCreditCode() {
			return creditCode;
		}

		public void setCreditCode(String creditCode) {
			this.creditCode = creditCode;
		}

		public String getLegalPerson() {
			return legalPerson;
		}

		public void setLegalPerson(String legalPerson) {
			this.legalPerson = legalPerson;
		}

		public String getAbode() {
			return abode;
		}

		public void setAbode(String abode) {
			this.abode = abode;
		}

		public String getLicenceCode() {
			return licenceCode;
		}

		public void setLicenceCode(String licenceCode) {
			this.licenceCode = licenceCode;
		}

		public String getRegistAuth() {
			return registAuth;
		}

		public void setRegistAuth(String registAuth) {
			this.registAuth = registAuth;
		}

		public String getSigner() {
			return signer;
		}

		public void setSigner(String signer) {
			this.signer = signer;
		}

		public String getSignDate() {
			return signDate;
		}

		public void setSignDate(String signDate) {
			this.signDate = signDate;
		}

		public String getValidityTime() {
			return validityTime;
		}

		public void setValidityTime(String validityTime) {
			this.validityTime = validityTime;
		}

		public String getSupervisor() {
			return supervisor;
		}

		public void setSupervisor(String supervisor) {
			this.supervisor = supervisor;
		}

		public String getWatchDog() {
			return watchDog;
		}

		public void setWatchDog(String watchDog) {
			this.watchDog = watchDog;
		}

		public int getNetworkManagement() {
			return networkManagement;
		}

		public void setNetworkManagement(int networkManagement) {
			this.networkManagement = networkManagement;
		}

		public int getCollDistr() {
			return collDistr;
		}

		public void setCollDistr(int collDistr) {
			this.collDistr = collDistr;
		}

		public String getRestaurSize() {
			return restaurSize;
		}

		public void setRestaurSize(String restaurSize) {
			this.restaurSize = restaurSize;
		}

		public String getMainLabelOne() {
			return mainLabelOne;
		}

		public void setMainLabelOne(String mainLabelOne) {
			this.mainLabelOne = mainLabelOne;
		}

		public String getMainLabelTwo() {
			return mainLabelTwo;
		}

		public void setMainLabelTwo(String mainLabelTwo) {
			this.mainLabelTwo = mainLabelTwo;
		}

		public String getBusinessTime() {
			return businessTime;
		}

		public void setBusinessTime(String businessTime) {
			this.businessTime = businessTime;
		}
	}
}
