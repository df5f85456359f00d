/*
 * Reply object for the store base-info request: FamilyPersonInfoController passes this class to
 * HttpUtil.getHttpData and receives an instance in its success callback. Of its members, that
 * controller reads only getName and getOperateTypeId, plus toString for its log line. The other
 * getters and setters store or return the field as is, with no checks or conversion. Field names
 * match the keys toString prints, starting with a capital letter. If the reply is bound to fields
 * by name, renaming a field loses that value without any error.
 */
package com.jh.jhwebview.controller.charge;

import java.util.List;

public class ResGetStoreBaseInfo {

    private String Id;
    private String AppId;
    private String StoreType;
    private String ImgUrl;
    private String ImgLogo;
    /**
     * Name is passed to toStoreEnterStepActivity as the argument after the literal 1.
     */
    private String Name;
    private String LinkTel;
    private String Address;
    /**
     * Longitude and Latitude are boxed Double, so an absent value stays null instead of 0.0.
     * Assigning either to a double unboxes it and throws NullPointerException when it is null.
     */
    private Double Longitude;
    private Double Latitude;
    private String Level;
    /**
     * Boxed like the coordinates: BusinessStatus, CreditType and OperationMode are null when not
     * filled, and callers must check before unboxing to int.
     */
    private Integer BusinessStatus;
    /**
     * Declared as Object, so its runtime type is whatever the response handling stores there. The
     * same holds for OperateTypeSelectDataList, MainLabelList, StatusCode and ResultCode, and
     * callers must check the type before casting any of them.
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
    private String LicenseExpire;
    /**
     * OperateTypeId is forwarded to toStoreEnterStepActivity as the argument after the literal 0.
     */
    private String OperateTypeId;
    private String OperateTypeOneId;
    private String DemoId;
    private String ComplexId;
    private String CreditCode;
    private Object MainLabelList;
    private String Message;
    /**
     * Boxed Boolean: it is null when not filled, not false.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    /**
     * With the wildcard element type, callers can read elements only as Object and cannot add
     * anything but null through this reference.
     */
    private List<?> TagList;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String value) {
        this.AppId = value;
    }

    public String getStoreType() {
        return StoreType;
    }

    public void setStoreType(String value) {
        this.StoreType = value;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String value) {
        this.ImgUrl = value;
    }

    public String getImgLogo() {
        return ImgLogo;
    }

    public void setImgLogo(String value) {
        this.ImgLogo = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getLinkTel() {
        return LinkTel;
    }

    public void setLinkTel(String value) {
        this.LinkTel = value;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    /**
     * Returns the boxed value, null included; callers doing arithmetic must check for null first.
     */
    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double value) {
        this.Longitude = value;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double value) {
        this.Latitude = value;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String value) {
        this.Level = value;
    }

    /**
     * May return null; comparing with == against an int unboxes it and throws when it is null.
     */
    public Integer getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(Integer value) {
        this.BusinessStatus = value;
    }

    public Object getResumeExpire() {
        return ResumeExpire;
    }

    public void setResumeExpire(Object value) {
        this.ResumeExpire = value;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String value) {
        this.Province = value;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String value) {
        this.City = value;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String value) {
        this.District = value;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String value) {
        this.ProvinceCode = value;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String value) {
        this.CityCode = value;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String value) {
        this.DistrictCode = value;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String value) {
        this.Description = value;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }

    public String getLocationAddress() {
        return LocationAddress;
    }

    public void setLocationAddress(String value) {
        this.LocationAddress = value;
    }

    public String getLegalPerson() {
        return LegalPerson;
    }

    public void setLegalPerson(String value) {
        this.LegalPerson = value;
    }

    public String getLegalTel() {
        return LegalTel;
    }

    public void setLegalTel(String value) {
        this.LegalTel = value;
    }

    public Integer getCreditType() {
        return CreditType;
    }

    public void setCreditType(Integer value) {
        this.CreditType = value;
    }

    public String getCreditNum() {
        return CreditNum;
    }

    public void setCreditNum(String value) {
        this.CreditNum = value;
    }

    public String getAbode() {
        return Abode;
    }

    public void setAbode(String value) {
        this.Abode = value;
    }

    public String getLinkName() {
        return LinkName;
    }

    public void setLinkName(String value) {
        this.LinkName = value;
    }

    public String getMealTel() {
        return MealTel;
    }

    public void setMealTel(String value) {
        this.MealTel = value;
    }

    /**
     * Returns the untyped value as stored; casting it to a specific collection type fails with
     * ClassCastException if the stored object is of another type.
     */
    public Object getOperateTypeSelectDataList() {
        return OperateTypeSelectDataList;
    }

    public void setOperateTypeSelectDataList(Object value) {
        this.OperateTypeSelectDataList = value;
    }

    public String getEquipmentState() {
        return EquipmentState;
    }

    public void setEquipmentState(String value) {
        this.EquipmentState = value;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String value) {
        this.OrgId = value;
    }

    public String getShopAppId() {
        return ShopAppId;
    }

    public void setShopAppId(String value) {
        this.ShopAppId = value;
    }

    public Integer getOperationMode() {
        return OperationMode;
    }

    public void setOperationMode(Integer value) {
        this.OperationMode = value;
    }

    public String getLicenceCode() {
        return LicenceCode;
    }

    public void setLicenceCode(String value) {
        this.LicenceCode = value;
    }

    public String getLocationId() {
        return LocationId;
    }

    public void setLocationId(String value) {
        this.LocationId = value;
    }

    public String getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(String value) {
        this.CommunityId = value;
    }

    public String getLicenseExpire() {
        return LicenseExpire;
    }

    public void setLicenseExpire(String value) {
        this.LicenseExpire = value;
    }

    /**
     * Read by FamilyPersonInfoController after a successful reply; no check here guards against
     * null or empty.
     */
    public String getOperateTypeId() {
        return OperateTypeId;
    }

    public void setOperateTypeId(String value) {
        this.OperateTypeId = value;
    }

    public String getOperateTypeOneId() {
        return OperateTypeOneId;
    }

    public void setOperateTypeOneId(String value) {
        this.OperateTypeOneId = value;
    }

    public String getDemoId() {
        return DemoId;
    }

    public void setDemoId(String value) {
        this.DemoId = value;
    }

    public String getComplexId() {
        return ComplexId;
    }

    public void setComplexId(String value) {
        this.ComplexId = value;
    }

    public String getCreditCode() {
        return CreditCode;
    }

    public void setCreditCode(String value) {
        this.CreditCode = value;
    }

    public Object getMainLabelList() {
        return MainLabelList;
    }

    public void setMainLabelList(Object value) {
        this.MainLabelList = value;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    /**
     * Returns Boolean, not boolean, so writing if (res.isIsSuccess()) throws NullPointerException
     * when the field was never filled; Boolean.TRUE.equals(...) avoids that.
     */
    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean value) {
        this.IsSuccess = value;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String value) {
        this.Code = value;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object value) {
        this.StatusCode = value;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object value) {
        this.ResultCode = value;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * this object.
     */
    public List<?> getTagList() {
        return TagList;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through getTagList.
     */
    public void setTagList(List<?> value) {
        this.TagList = value;
    }

    @Override
    public String toString() {
        // Lists all 50 fields in declaration order, and a newly added field appears only if it is
        // added here by hand. String fields print in single quotes and the rest bare, so a null
        // Name prints as Name='null' while a null Longitude prints as Longitude=null. Object and
        // list fields print through their own toString.
        return "ResGetStoreBaseInfo{" +
                "Id='" + Id + '\'' +
                ", AppId='" + AppId + '\'' +
                ", StoreType='" + StoreType + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", ImgLogo='" + ImgLogo + '\'' +
                ", Name='" + Name + '\'' +
                ", LinkTel='" + LinkTel + '\'' +
                ", Address='" + Address + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", Level='" + Level + '\'' +
                ", BusinessStatus=" + BusinessStatus +
                ", ResumeExpire=" + ResumeExpire +
                ", Province='" + Province + '\'' +
                ", City='" + City + '\'' +
                ", District='" + District + '\'' +
                ", ProvinceCode='" + ProvinceCode + '\'' +
                ", CityCode='" + CityCode + '\'' +
                ", DistrictCode='" + DistrictCode + '\'' +
                ", Description='" + Description + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", LocationAddress='" + LocationAddress + '\'' +
                ", LegalPerson='" + LegalPerson + '\'' +
                ", LegalTel='" + LegalTel + '\'' +
                ", CreditType=" + CreditType +
                ", CreditNum='" + CreditNum + '\'' +
                ", Abode='" + Abode + '\'' +
                ", LinkName='" + LinkName + '\'' +
                ", MealTel='" + MealTel + '\'' +
                ", OperateTypeSelectDataList=" + OperateTypeSelectDataList +
                ", EquipmentState='" + EquipmentState + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", ShopAppId='" + ShopAppId + '\'' +
                ", OperationMode=" + OperationMode +
                ", LicenceCode='" + LicenceCode + '\'' +
                ", LocationId='" + LocationId + '\'' +
                ", CommunityId='" + CommunityId + '\'' +
                ", LicenseExpire='" + LicenseExpire + '\'' +
                ", OperateTypeId='" + OperateTypeId + '\'' +
                ", OperateTypeOneId='" + OperateTypeOneId + '\'' +
                ", DemoId='" + DemoId + '\'' +
                ", ComplexId='" + ComplexId + '\'' +
                ", CreditCode='" + CreditCode + '\'' +
                ", MainLabelList=" + MainLabelList +
                ", Message='" + Message + '\'' +
                ", IsSuccess=" + IsSuccess +
                ", Code='" + Code + '\'' +
                ", StatusCode=" + StatusCode +
                ", ResultCode=" + ResultCode +
                ", TagList=" + TagList +
                '}';
    }
}
