/*
 * Holds the answer's fields as strings and turns three of them into usable values: the telephone
 * text into a list, and latitude and longitude into doubles. The other getters return their fields
 * unchanged.
 */
package com.jh.live.tasks.dtos.results;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * A store that is not yet claimed (StoreQuery/getUnBrightKitchenStoreInfo): its picture, address,
 * telephones (comma separated), position and the owner's other stores.
 */
public class ResClaimInfoDto {
    private boolean IsSuccess;
    private String Message;
    private String StoreId;
    private String StoreName;
    private String StoreAddress;
    private String StoreTel;
    private String DefImageUrl;
    private String StoresDescribe;
    private String CityName;
    private String ProvinceName;
    private String OrdinateLat;
    private String OrdinateLon;
    private List<ResClaimInfoSubDto> StoresList;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getStoreId() {
        return StoreId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getStoreAddress() {
        return StoreAddress;
    }

    public String getStoreTel() {
        return StoreTel;
    }

    public List<String> getStoreTelOfList() {
        // Splits on an ASCII or a full-width comma, so "a,b，c" gives [a, b, c] and "a, b" gives
        // "a" and " b" because no trimming happens. A null or empty StoreTel gives null, not an
        // empty list. Arrays.asList returns a fixed-size list, so add or remove on it throws.
        return TextUtils.isEmpty(StoreTel) ? null : Arrays.asList(StoreTel.split("[,，]"));
    }

    public String getDefImageUrl() {
        return DefImageUrl;
    }

    public String getStoresDescribe() {
        return StoresDescribe;
    }

    public String getCityName() {
        return CityName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public double getOrdinateLatDouble() {
        // A null or empty OrdinateLat gives 0. Text that is not a number makes Double.parseDouble
        // throw NumberFormatException.
        return TextUtils.isEmpty(OrdinateLat) ? 0 : Double.parseDouble(OrdinateLat);
    }

    public double getOrdinateLonDouble() {
        // Follows the same rule as latitude: empty gives 0 and text that is not a number throws.
        return TextUtils.isEmpty(OrdinateLon) ? 0 : Double.parseDouble(OrdinateLon);
    }

    public List<ResClaimInfoSubDto> getStoresList() {
        return StoresList;
    }
}
