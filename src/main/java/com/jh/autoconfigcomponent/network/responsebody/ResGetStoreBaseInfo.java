/*
 * Receives a store's profile and a status envelope as one flat bean. The profile covers identity
 * and type, images, name and contacts, address and coordinates, and region names and codes. It
 * also holds company and licence data and operating settings; Message, IsSuccess and Code describe
 * the outcome. Every accessor only reads or writes its field, so any filling happens outside this
 * class. Numbers and flags use wrapper types and several fields are Object or List<?>, so callers
 * must handle null and cast where they need a concrete type.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResGetStoreBaseInfo {

    /**
     * Id :
     * AppId :
     * StoreType : U
     * ImgUrl :
     * ImgLogo :
     * Name :
     * LinkTel :
     * Address :
     * Longitude : 0.0
     * Latitude : 0.0
     * Level : 0
     * BusinessStatus : 1
     * ResumeExpire : null
     * Province : 广东省
     * City : 广州市
     * District : 荔湾区
     * ProvinceCode : 440000
     * CityCode : 440100
     * DistrictCode : 440103
     * Description :
     * CompanyName :
     * LocationAddress :
     * LegalPerson :
     * LegalTel :
     * CreditType : 0
     * CreditNum :
     * Abode :
     * LinkName :
     * MealTel :
     * OperateTypeSelectDataList : null
     * EquipmentState :
     * OrgId :
     * ShopAppId :
     * OperationMode : 0
     * LicenceCode : 15
     * LocationId :
     * CommunityId :
     * LicenseExpire :
     * OperateTypeId :
     * OperateTypeOneId :
     * DemoId :
     * ComplexId :
     * CreditCode :
     * MainLabelList : null
     * Message :
     * IsSuccess : true
     * Code :
     * StatusCode : null
     * ResultCode : null
     * TagList : []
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
     * This is Double rather than double, so a missing coordinate stays null instead of becoming
     * 0.0; unboxing a null into a primitive double throws NullPointerException.
     */
    private Double Longitude;
    private Double Latitude;
    /**
     * Level is text even though the sample shows 0, so compare it as a string, for example
     * "0".equals(level), not numerically.
     */
    private String Level;
    /**
     * Integer, so null means the value was never set; the sample gives 1. Unboxing a null
     * BusinessStatus, for instance in a switch or in == against an int, throws
     * NullPointerException.
     */
    private Integer BusinessStatus;
    /**
     * This is typed as Object because the sample only shows null here, so whatever is stored comes
     * back as Object and needs an instanceof check before use.
     */
    private Object ResumeExpire;
    private String Province;
    private String City;
    private String District;
    /**
     * The region codes are Strings even though the sample values are digits, so leading zeros or
     * other formats are kept as given, and a numeric comparison needs parsing first.
     */
    private String ProvinceCode;
    private String CityCode;
    private String DistrictCode;
    private String Description;
    private String CompanyName;
    private String LocationAddress;
    private String LegalPerson;
    private String LegalTel;
    /**
     * CreditType and OperationMode are Integer, null until set, with 0 in the sample.
     */
    private Integer CreditType;
    private String CreditNum;
    private String Abode;
    private String LinkName;
    private String MealTel;
    /**
     * OperateTypeSelectDataList and MainLabelList are Object rather than List, since their sample
     * values are null, so a caller expecting a list has to check and cast.
     */
    private Object OperateTypeSelectDataList;
    private String EquipmentState;
    private String OrgId;
    private String ShopAppId;
    private Integer OperationMode;
    /**
     * This is a String, although the sample value is numeric.
     */
    private String LicenceCode;
    private String LocationId;
    private String CommunityId;
    private String LicenseExpire;
    private String OperateTypeId;
    private String OperateTypeOneId;
    private String DemoId;
    private String ComplexId;
    private String CreditCode;
    private Object MainLabelList;
    /**
     * Message, IsSuccess and Code sit beside the store data in the same object, so one instance
     * carries both the result status and the payload.
     */
    private String Message;
    /**
     * This is a Boolean wrapper, so null when absent is distinct from false. Code like if
     * (info.isIsSuccess()) throws NullPointerException on null, so Boolean.TRUE.equals(...) is the
     * null-tolerant check.
     */
    private Boolean IsSuccess;
    private String Code;
    /**
     * StatusCode and ResultCode are Object and null in the sample, so their runtime type depends
     * on whatever is stored.
     */
    private Object StatusCode;
    private Object ResultCode;
    /**
     * List<?> lets any element type be stored; elements read back only as Object, and add accepts
     * nothing but null.
     */
    private List<?> TagList;

    public String getId() {
        return Id;
    }

    /**
     * Each setter in this class names its parameter exactly like the field, which is why it
     * assigns through this.; dropping it would assign the parameter to itself and leave the field
     * null.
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

    /**
     * This returns null when no longitude was set, so check it before any arithmetic such as a
     * distance calculation.
     */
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

    /**
     * This returns the stored Integer or null, so compare with equals, or unbox only after a null
     * check.
     */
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

    /**
     * ShopAppId is a separate field from AppId, and this class keeps the two independent, never
     * copying one into the other.
     */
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

    /**
     * LicenseExpire is plain text and is not parsed into a date here, so its format is whatever
     * was stored.
     */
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
     * This is named isIsSuccess rather than getIsSuccess and returns the wrapper, so the result
     * may be null.
     */
    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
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

    public List<?> getTagList() {
        return TagList;
    }

    /**
     * This stores the given list itself, not a copy, so later changes to it show through
     * getTagList.
     */
    public void setTagList(List<?> TagList) {
        this.TagList = TagList;
    }
}
