/*
 * Plain serializable holder of a picked place. It keeps two address strings, a position, province,
 * city and district each as a name and a code, and a map cut path. Every field is a String with a
 * getter and a setter.
 */
package com.jh.liveinterface.dto;

import java.io.Serializable;

/**
 * A place picked on the map: its address, position and the areas it lies in.
 */
public class AreaSelectDto implements Serializable {
    /**
     * address and locationAddress are kept apart; nothing here fills one from the other.
     */
    private String address;
    private String locationAddress;
    /**
     * Latitude and longitude are text here, unlike AreaDto's doubles, so a caller parses them and
     * must handle null or malformed values.
     */
    private String latitude;
    private String longitude;
    /**
     * Each area name sits beside its code; the two stay consistent only if the caller sets both.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    /**
     * Its accessors keep the m prefix, as getmMapCutPath and setmMapCutPath.
     */
    private String mMapCutPath;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getmMapCutPath() {
        return mMapCutPath;
    }

    public void setmMapCutPath(String mMapCutPath) {
        this.mMapCutPath = mMapCutPath;
    }
}
