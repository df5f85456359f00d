/*
 * Flat holder of a store's detail fields, read through getters. Only praiseNum and the dish names
 * can change after the object is filled, so a caller can update the praise count in place without
 * fetching the detail again.
 */
package com.jh.live.livegroup.model;

import java.util.List;

/**
 * A store's detail (StoreDetail/getStoreBaseInfoArea): address, telephone, status, position, grades,
 * counts and its special dishes. Numbers come as text.
 */
public class LiveStoreDetailNewModel {
    /**
     * Read through getIsSuccess, not through isIsSuccess as the other answers in this package are.
     */
    private boolean IsSuccess;
    private String storeName;
    private String storeIcon;
    private String storeLogo;
    private String liveOfflineImage;
    private String storeAddress;
    private String storeTel;
    private String storeStatus;
    /**
     * Latitude and longitude come as text and must be parsed before use; Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on "".
     */
    private String ordinateLat;
    private String ordinateLon;
    private String eleAge;
    private String drugRiskLvl;
    private String drugLvl;
    private String drugIsQua;
    /**
     * Score and counts are text too, for example "4.5" or "120", so any arithmetic needs a parse
     * first, and an empty value has to be handled before it.
     */
    private String commentScore;
    private String commentNum;
    private String watchNum;
    private String praiseNum;
    private String operationMode;
    private String distance;
    private String consume;
    private String govGrade;
    /**
     * May be null; holds the menu-line rows in the order the answer lists them.
     */
    private List<SpecialCuisine> specialCuisine;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreIcon() {
        return storeIcon;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getLiveOfflineImage() {
        return liveOfflineImage;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public String getOrdinateLat() {
        return ordinateLat;
    }

    public String getOrdinateLon() {
        return ordinateLon;
    }

    public String getEleAge() {
        return eleAge;
    }

    public String getDrugRiskLvl() {
        return drugRiskLvl;
    }

    public String getDrugLvl() {
        return drugLvl;
    }

    public String getDrugIsQua() {
        return drugIsQua;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public String getDistance() {
        return distance;
    }

    public String getConsume() {
        return consume;
    }

    public String getGovGrade() {
        return govGrade;
    }

    /**
     * The outer class's only setter, so the praise count is the one detail field a caller can
     * overwrite.
     */
    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public List<SpecialCuisine> getSpecialCuisine() {
        return specialCuisine;
    }

    /** A row of the store's menu line (a special dish, the points or the main business). */
    public static class SpecialCuisine {
        private String name;

        public String getName() {
            return name;
        }

        /**
         * Names are settable, so rows can be built in code as well as read from the answer.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
