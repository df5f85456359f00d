/*
 * Holds one store's base-information reply as plain mutable fields: identity and app ids, images,
 * name and contacts, coordinates, address parts with their codes, licence, credit and legal
 * details, and the reply's status fields. Every getter returns its field and every setter assigns
 * it, with no checks or defaults, so any unset value stays null. WifiReceiver fetches it with the
 * GetStoreBaseInfo request before sending a home or leave message. It reads only isIsSuccess,
 * which decides whether that message goes out.
 */
package com.jh.live.livegroup.broadcast;

import java.util.List;

public class ResGetStoreBaseInfo {

	/**
	 * WifiReceiver sends the saved PageStoreId as the StoreId request parameter and never reads
	 * this field back.
	 */
	private String Id;
	private String AppId;
	private String StoreType;
	private String ImgUrl;
	private String ImgLogo;
	private String Name;
	private String LinkTel;
	private String Address;
	/**
	 * Boxed Double rather than double, so a store with no coordinates reads back as null, and
	 * unboxing either value without a null check would throw.
	 */
	private Double Longitude;
	private Double Latitude;
	private String Level;
	/**
	 * BusinessStatus, CreditType and OperationMode are boxed Integer for the same reason: null
	 * means unset, not zero.
	 */
	private Integer BusinessStatus;
	/**
	 * Declared as Object, so it holds whatever value the reply parser produces for it, and a
	 * reader must check its runtime type before casting. OperateTypeSelectDataList, MainLabelList,
	 * StatusCode and ResultCode are typed the same way.
	 */
	private Object ResumeExpire;
	private String Province;
	private String City;
	private String District;
	private String ProvinceCode;
	private String CityCode;
	private String DistrictCode;
	private String Description;
	private String CompanyName;
	private String LocationAddress;
	private String LegalPerson;
	private String LegalTel;
	private Integer CreditType;
	private String CreditNum;
	private String Abode;
	private String LinkName;
	private String MealTel;
	private Object OperateTypeSelectDataList;
	private String EquipmentState;
	private String OrgId;
	private String ShopAppId;
	private Integer OperationMode;
	private String LicenceCode;
	private String LocationId;
	private String CommunityId;
	/**
	 * A String, unlike ResumeExpire, so any date format is kept as text and never parsed here.
	 */
	private String LicenseExpire;
	private String OperateTypeId;
	private String OperateTypeOneId;
	private String DemoId;
	private String ComplexId;
	private String CreditCode;
	private Object MainLabelList;
	/**
	 * Message, IsSuccess, Code, StatusCode and ResultCode describe the outcome of the request
	 * rather than the store, yet share the object with the store fields.
	 */
	private String Message;
	/**
	 * Boxed Boolean: null until set, which is distinct from false.
	 */
	private Boolean IsSuccess;
	private String Code;
	private Object StatusCode;
	private Object ResultCode;
	/**
	 * Wildcard list: elements can be read only as Object, and nothing but null can be added
	 * through this type.
	 */
	private List<?> TagList;

	public String getId() {
		return Id;
	}

	/**
	 * Each setter replaces its field outright, with no validation, trimming or change
	 * notification, so callers see exactly what was last set.
	 */
	public void setId(String Id) {
		this.Id = Id;
	}

	public String getAppId() {
		return AppId;
	}

	public void setAppId(String AppId) {
		this.AppId = AppId;
	}

	public String getStoreType() {
		return StoreType;
	}

	public void setStoreType(String StoreType) {
		this.StoreType = StoreType;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String ImgUrl) {
		this.ImgUrl = ImgUrl;
	}

	public String getImgLogo() {
		return ImgLogo;
	}

	public void setImgLogo(String ImgLogo) {
		this.ImgLogo = ImgLogo;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public String getLinkTel() {
		return LinkTel;
	}

	public void setLinkTel(String LinkTel) {
		this.LinkTel = LinkTel;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}

	public Double getLongitude() {
		return Longitude;
	}

	public void setLongitude(Double Longitude) {
		this.Longitude = Longitude;
	}

	public Double getLatitude() {
		return Latitude;
	}

	public void setLatitude(Double Latitude) {
		this.Latitude = Latitude;
	}

	public String getLevel() {
		return Level;
	}

	public void setLevel(String Level) {
		this.Level = Level;
	}

	public Integer getBusinessStatus() {
		return BusinessStatus;
	}

	public void setBusinessStatus(Integer BusinessStatus) {
		this.BusinessStatus = BusinessStatus;
	}

	public Object getResumeExpire() {
		return ResumeExpire;
	}

	public void setResumeExpire(Object ResumeExpire) {
		this.ResumeExpire = ResumeExpire;
	}

	public String getProvince() {
		return Province;
	}

	public void setProvince(String Province) {
		this.Province = Province;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String City) {
		this.City = City;
	}

	public String getDistrict() {
		return District;
	}

	public void setDistrict(String District) {
		this.District = District;
	}

	public String getProvinceCode() {
		return ProvinceCode;
	}

	public void setProvinceCode(String ProvinceCode) {
		this.ProvinceCode = ProvinceCode;
	}

	public String getCityCode() {
		return CityCode;
	}

	public void setCityCode(String CityCode) {
		this.CityCode = CityCode;
	}

	public String getDistrictCode() {
		return DistrictCode;
	}

	public void setDistrictCode(String DistrictCode) {
		this.DistrictCode = DistrictCode;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String CompanyName) {
		this.CompanyName = CompanyName;
	}

	public String getLocationAddress() {
		return LocationAddress;
	}

	public void setLocationAddress(String LocationAddress) {
		this.LocationAddress = LocationAddress;
	}

	public String getLegalPerson() {
		return LegalPerson;
	}

	public void setLegalPerson(String LegalPerson) {
		this.LegalPerson = LegalPerson;
	}

	public String getLegalTel() {
		return LegalTel;
	}

	public void setLegalTel(String LegalTel) {
		this.LegalTel = LegalTel;
	}

	public Integer getCreditType() {
		return CreditType;
	}

	public void setCreditType(Integer CreditType) {
		this.CreditType = CreditType;
	}

	public String getCreditNum() {
		return CreditNum;
	}

	public void setCreditNum(String CreditNum) {
		this.CreditNum = CreditNum;
	}

	public String getAbode() {
		return Abode;
	}

	public void setAbode(String Abode) {
		this.Abode = Abode;
	}

	public String getLinkName() {
		return LinkName;
	}

	public void setLinkName(String LinkName) {
		this.LinkName = LinkName;
	}

	public String getMealTel() {
		return MealTel;
	}

	public void setMealTel(String MealTel) {
		this.MealTel = MealTel;
	}

	/**
	 * Object-typed like ResumeExpire, so no list element type is enforced despite the name.
	 */
	public Object getOperateTypeSelectDataList() {
		return OperateTypeSelectDataList;
	}

	public void setOperateTypeSelectDataList(Object OperateTypeSelectDataList) {
		this.OperateTypeSelectDataList = OperateTypeSelectDataList;
	}

	public String getEquipmentState() {
		return EquipmentState;
	}

	public void setEquipmentState(String EquipmentState) {
		this.EquipmentState = EquipmentState;
	}

	public String getOrgId() {
		return OrgId;
	}

	public void setOrgId(String OrgId) {
		this.OrgId = OrgId;
	}

	public String getShopAppId() {
		return ShopAppId;
	}

	public void setShopAppId(String ShopAppId) {
		this.ShopAppId = ShopAppId;
	}

	public Integer getOperationMode() {
		return OperationMode;
	}

	public void setOperationMode(Integer OperationMode) {
		this.OperationMode = OperationMode;
	}

	public String getLicenceCode() {
		return LicenceCode;
	}

	public void setLicenceCode(String LicenceCode) {
		this.LicenceCode = LicenceCode;
	}

	public String getLocationId() {
		return LocationId;
	}

	public void setLocationId(String LocationId) {
		this.LocationId = LocationId;
	}

	public String getCommunityId() {
		return CommunityId;
	}

	public void setCommunityId(String CommunityId) {
		this.CommunityId = CommunityId;
	}

	public String getLicenseExpire() {
		return LicenseExpire;
	}

	public void setLicenseExpire(String LicenseExpire) {
		this.LicenseExpire = LicenseExpire;
	}

	public String getOperateTypeId() {
		return OperateTypeId;
	}

	public void setOperateTypeId(String OperateTypeId) {
		this.OperateTypeId = OperateTypeId;
	}

	public String getOperateTypeOneId() {
		return OperateTypeOneId;
	}

	public void setOperateTypeOneId(String OperateTypeOneId) {
		this.OperateTypeOneId = OperateTypeOneId;
	}

	public String getDemoId() {
		return DemoId;
	}

	public void setDemoId(String DemoId) {
		this.DemoId = DemoId;
	}

	public String getComplexId() {
		return ComplexId;
	}

	public void setComplexId(String ComplexId) {
		this.ComplexId = ComplexId;
	}

	public String getCreditCode() {
		return CreditCode;
	}

	public void setCreditCode(String CreditCode) {
		this.CreditCode = CreditCode;
	}

	public Object getMainLabelList() {
		return MainLabelList;
	}

	public void setMainLabelList(Object MainLabelList) {
		this.MainLabelList = MainLabelList;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	/**
	 * Named isIsSuccess because the field is IsSuccess. It returns the Boolean as stored,
	 * including null when the reply never set it. WifiReceiver's two message senders go on only
	 * when this is true.
	 */
	public Boolean isIsSuccess() {
		return IsSuccess;
	}

	public void setIsSuccess(Boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
	}

	/**
	 * Code is a String while StatusCode and ResultCode are Object, so the three cannot be compared
	 * without conversion.
	 */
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
	 * Returns the same list object that was set, not a copy, so changes made through either
	 * reference are shared.
	 */
	public List<?> getTagList() {
		return TagList;
	}

	/**
	 * Keeps the caller's list reference, and later changes the caller makes to that list show
	 * through getTagList.
	 */
	public void setTagList(List<?> TagList) {
		this.TagList = TagList;
	}
}
