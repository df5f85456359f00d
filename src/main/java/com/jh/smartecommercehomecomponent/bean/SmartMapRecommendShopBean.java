/*
 * Holds one shop record with latitude and longitude, identifiers, names, image, address, distance,
 * camera and VR state, plus lists of products and coupons. Every scalar is a String and there is
 * no logic beyond getters and setters, so any parsing, formatting or validation falls to the code
 * that reads it.
 */
package com.jh.smartecommercehomecomponent.bean;

import java.util.List;

public class SmartMapRecommendShopBean {

    private String shopAppId;
    /**
     * Latitude and longitude are strings, so they must be parsed to numbers before any distance or
     * map use, and a malformed value only fails at that point.
     */
    private String ordinateLat;
    private String ordinateLon;
    /**
     * Field starts with a capital S, unlike its neighbours; getStoreSecTypeId and
     * setStoreSecTypeId are the way to reach it.
     */
    private String StoreSecTypeId;
    /**
     * shopId and storeId are separate fields with no link kept between them here; setting one
     * leaves the other unchanged.
     */
    private String shopId;
    private String tag;
    private String shopAkName;
    private String shopName;
    private String shopImg;
    /**
     * shopRecommendIndex and shopAkIndex are strings too, so ranking by them needs parsing;
     * compared as text, "10" sorts before "9".
     */
    private String shopRecommendIndex;
    private String shopType;
    private String shopRecommendName;
    private String shopAddress;
    /**
     * Stored as text exactly as given, so any unit or formatting stays inside the string and
     * sorting by it is lexical unless parsed.
     */
    private String shopDistance;
    private String shopAkIndex;
    private String shopCameraState;
    private String shopVr;
    /**
     * products and coupons have no initializer and stay null until their setters run; both setters
     * keep the caller's list reference, so later changes to that list show through here.
     */
    private List<ProductsBean> products;
    private List<DiscountsBean> coupons;
    private String  storeId;

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getOrdinateLat() {
        return ordinateLat;
    }

    public void setOrdinateLat(String ordinateLat) {
        this.ordinateLat = ordinateLat;
    }

    public String getOrdinateLon() {
        return ordinateLon;
    }

    public void setOrdinateLon(String ordinateLon) {
        this.ordinateLon = ordinateLon;
    }

    public String getStoreSecTypeId() {
        return StoreSecTypeId;
    }

    public void setStoreSecTypeId(String StoreSecTypeId) {
        this.StoreSecTypeId = StoreSecTypeId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public List<DiscountsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<DiscountsBean> coupons) {
        this.coupons = coupons;
    }

    public String getShopAkName() {
        return shopAkName;
    }

    public void setShopAkName(String shopAkName) {
        this.shopAkName = shopAkName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopRecommendIndex() {
        return shopRecommendIndex;
    }

    public void setShopRecommendIndex(String shopRecommendIndex) {
        this.shopRecommendIndex = shopRecommendIndex;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopRecommendName() {
        return shopRecommendName;
    }

    public void setShopRecommendName(String shopRecommendName) {
        this.shopRecommendName = shopRecommendName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopDistance() {
        return shopDistance;
    }

    public void setShopDistance(String shopDistance) {
        this.shopDistance = shopDistance;
    }

    public String getShopAkIndex() {
        return shopAkIndex;
    }

    public void setShopAkIndex(String shopAkIndex) {
        this.shopAkIndex = shopAkIndex;
    }

    public String getShopCameraState() {
        return shopCameraState;
    }

    public void setShopCameraState(String shopCameraState) {
        this.shopCameraState = shopCameraState;
    }

    public String getShopVr() {
        return shopVr;
    }

    public void setShopVr(String shopVr) {
        this.shopVr = shopVr;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
