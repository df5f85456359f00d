package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's fix (com.amap.api.location): a position with an error code
 * (0 is a fix) and its address parts, which the client fills from the device's geocoder when the
 * options ask for the address (empty where it finds none).
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_CELL = 6;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String address;
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String street = "";
    private String streetNum = "";
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
        locationType = "gps".equals(location.getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_CELL;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    /** Takes the address parts that the device's geocoder found (codes in its extras). */
    void fill(android.location.Address found) {
        address = found.getMaxAddressLineIndex() >= 0 ? found.getAddressLine(0) : null;
        country = text(found.getCountryName());
        province = text(found.getAdminArea());
        city = text(found.getLocality() != null ? found.getLocality() : found.getSubAdminArea());
        district = text(found.getSubLocality());
        street = text(found.getThoroughfare());
        streetNum = text(found.getSubThoroughfare());
        poiName = text(found.getFeatureName());
        if (found.getExtras() != null) {
            cityCode = found.getExtras().getString("cityCode", "");
            adCode = found.getExtras().getString("adCode", "");
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    /**
     * This stub always returns an empty string, unlike the AMap SDK, whose fix names the area of
     * interest the position lies in.
     */
    public String getAoiName() {
        return "";
    }

    public String getPoiName() {
        return poiName;
    }
}
