/*
 * Holds a point's address parts as plain fields, each empty until its setter runs; street parts
 * live in the StreetNumber it returns, which callers change in place.
 */
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's address of a point (com.amap.api.services.geocoder). As with
 * the SDK, a part the point has none of is empty, not null.
 */
public class RegeocodeAddress {

    private String formatAddress = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private StreetNumber streetNumber = new StreetNumber();
    private List<BusinessArea> businessAreas = new ArrayList<>();

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }
}
