/*
 * Holds one recommended store as a serializable value: its ids, name, address, picture,
 * coordinates and distance (all kept as text), an int camera state and two nullable Double scores.
 * Its natural order is by recommendScore, highest first, so sorting a list of these with
 * Collections.sort or List.sort puts the best-scored store at index 0. A missing score counts as
 * 0, so an unscored store sorts after every store with a positive score and before any with a
 * negative one. Every field has a plain getter and setter, and none of them checks or converts its
 * value.
 */
package com.jh.smartecommhomecomponentinterface.bean;

import java.io.Serializable;

/**
 * A store recommended on the map. Stores sort by their recommendation score, highest first.
 */
public class GetStoreListDto implements Serializable, Comparable<GetStoreListDto> {
    private String storeId;
    private String storeName;
    private String storeAddress;
    private String storeImg;
    private String shopId;
    private String shopAppId;
    /**
     * Longitude and latitude are strings, not numbers, so a caller placing the store on a map has
     * to parse them first and handle null or malformed text.
     */
    private String ordinateLon;
    private String ordinateLat;
    private String storeSecTypeId;
    private String storeVr;
    /** metres, as text */
    private String storeDistance;
    private int storeCameraState;
    /**
     * Both scores are boxed Doubles and may be null; only compareTo guards against that, so any
     * other code that reads them has to check for null before unboxing.
     */
    private Double storeAkIndex;
    private Double recommendScore;

    @Override
    public int compareTo(GetStoreListDto other) {
        // A null score on either side is read as 0 before comparing, so compareTo never unboxes
        // null; for example, null against 2.5 compares 0 with 2.5.
        double mine = recommendScore == null ? 0 : recommendScore;
        double theirs = other.recommendScore == null ? 0 : other.recommendScore;
        // The arguments are swapped (the other store first) to get descending order: mine 3.0 and
        // theirs 1.0 gives Double.compare(1.0, 3.0) = -1, so this store sorts first. Equal scores
        // give 0, so a stable sort keeps their order.
        return Double.compare(theirs, mine);
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreImg() {
        return storeImg;
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getOrdinateLon() {
        return ordinateLon;
    }

    public void setOrdinateLon(String ordinateLon) {
        this.ordinateLon = ordinateLon;
    }

    public String getOrdinateLat() {
        return ordinateLat;
    }

    public void setOrdinateLat(String ordinateLat) {
        this.ordinateLat = ordinateLat;
    }

    public String getStoreSecTypeId() {
        return storeSecTypeId;
    }

    public void setStoreSecTypeId(String storeSecTypeId) {
        this.storeSecTypeId = storeSecTypeId;
    }

    public String getStoreVr() {
        return storeVr;
    }

    public void setStoreVr(String storeVr) {
        this.storeVr = storeVr;
    }

    public String getStoreDistance() {
        return storeDistance;
    }

    public void setStoreDistance(String storeDistance) {
        this.storeDistance = storeDistance;
    }

    public int getStoreCameraState() {
        return storeCameraState;
    }

    public void setStoreCameraState(int storeCameraState) {
        this.storeCameraState = storeCameraState;
    }

    public Double getStoreAkIndex() {
        return storeAkIndex;
    }

    public void setStoreAkIndex(Double storeAkIndex) {
        this.storeAkIndex = storeAkIndex;
    }

    public Double getRecommendScore() {
        return recommendScore;
    }

    public void setRecommendScore(Double recommendScore) {
        this.recommendScore = recommendScore;
    }
}
