/*
 * Response holding one settled-in person's record next to the IsSuccess flag and Message, exposed
 * through getters only. Each getter returns its field unchanged. A field that is never set reads
 * back as null, or as false for IsSuccess.
 */
package com.jh.einfo.settledIn.entity.res;

import java.util.List;

/**
 * 入驻人信息
 */
public class ResGetPersonInfo {
    private boolean IsSuccess;
    private String Message;
    private String StoreId;
    private String Name;
    private String CompanyName;
    /**
     * The save request has no field for this, so it is read-only on this side.
     */
    private String OperName;
    private String LicCode;
    private String StoreImg;
    /**
     * Several phone entries as a list, the same shape InfoBean.phone takes when saving.
     */
    private List<String> Phone;
    private String Address;
    /**
     * Province, City, District and LocationName have no counterpart in the save request, which
     * carries only LocatId for location.
     */
    private String Province;
    private String City;
    private String District;
    private String LocationName;
    /**
     * Arrives as a string, whereas ReqGetPersonInfo sends enterType as an int.
     */
    private String EnterType;
    private String BusImg;
    private String LicImg;
    private String CreditNum;
    private String CreditImg;
    private String Uniscid;
    private String Resident;
    private String LocatId;
    private String OpertId;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getStoreId() {
        return StoreId;
    }

    public String getName() {
        return Name;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getOperName() {
        return OperName;
    }

    public String getLicCode() {
        return LicCode;
    }

    public String getStoreImg() {
        return StoreImg;
    }

    public List<String> getPhone() {
        return Phone;
    }

    public String getAddress() {
        return Address;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getDistrict() {
        return District;
    }

    public String getLocationName() {
        return LocationName;
    }

    public String getEnterType() {
        return EnterType;
    }

    public String getBusImg() {
        return BusImg;
    }

    public String getLicImg() {
        return LicImg;
    }

    public String getCreditNum() {
        return CreditNum;
    }

    public String getCreditImg() {
        return CreditImg;
    }

    public String getUniscid() {
        return Uniscid;
    }

    public String getResident() {
        return Resident;
    }

    public String getLocatId() {
        return LocatId;
    }

    public String getOpertId() {
        return OpertId;
    }
}
