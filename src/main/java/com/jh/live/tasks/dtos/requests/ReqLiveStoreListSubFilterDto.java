/*
 * Filter set for the store list query, extending BaseDto with text filters, a risk level, a label
 * id and two lists. Most single-value filters start as empty strings and are never null unless a
 * setter stores null. risklevel, newlableid, operateType and labelIds start as null, so code
 * reading the filters must handle both empty and null.
 */
package com.jh.live.tasks.dtos.requests;

import com.jh.live.tasks.dtos.BaseDto;

import java.util.List;

/**
 * 店铺列表筛选条件
 */

public class ReqLiveStoreListSubFilterDto extends BaseDto {
    // 餐饮类型
    private String restaurantType = "";
    /**
     * 监管级别
     */
    private String govGrade = "";
    /**
     * 街道
     */
    private String areaCode = "";
    /**
     * 距离
     */
    private String distance = "";
    /**
     * 商圈编码
     */
    private String tradeAreaCode = "";
    /**
     * 市场编码
     */
    private String marketCode = "";

    /**
     * Also starts as an empty string like the filters above, not null.
     */
    private String storescore="";

    /**
     * 风险等级
     */
    private String risklevel;

    /**
     * Returns null until setRisklevel is called, unlike the empty-string filters.
     */
    public String getRisklevel() {
        return risklevel;
    }

    public void setRisklevel(String risklevel) {
        this.risklevel = risklevel;
    }

    public String getNewlableid() {
        return newlableid;
    }

    public void setNewlableid(String newlableid) {
        this.newlableid = newlableid;
    }

    /**
     * Returns the stored list or null, with no copy made.
     */
    public List<String> getOperateType() {
        return operateType;
    }

    public void setOperateType(List<String> operateType) {
        this.operateType = operateType;
    }

    public String getStorescore() {
        return storescore;
    }

    public void setStorescore(String storescore) {
        this.storescore = storescore;
    }

    /**
     * No initializer, so it is null until setNewlableid is called.
     */
    private String newlableid;

    public String getBusinessstatusvalue() {
        return businessstatusvalue;
    }

    public void setBusinessstatusvalue(String businessstatusvalue) {
        this.businessstatusvalue = businessstatusvalue;
    }

    /**
     * Starts as an empty string, like the other text filters.
     */
    private String businessstatusvalue = "";


    /**监管类型*/
    private List<String> operateType;

    /**
     * Null until setLabelIds is called; the getter returns the stored list itself, so edits made
     * through it change this filter.
     */
    private List<String> labelIds;// 标签数据id

    public String getRestaurantType() {
        return restaurantType;
    }

    public List<String> getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(List<String> labelIds) {
        this.labelIds = labelIds;
    }

    /**
     * Setters accept any value, including null, with no check.
     */
    public void setRestaurantType(String restaurantType) {
        this.restaurantType = restaurantType;
    }

    public String getGovGrade() {
        return govGrade;
    }

    public void setGovGrade(String govGrade) {
        this.govGrade = govGrade;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTradeAreaCode() {
        return tradeAreaCode;
    }

    public void setTradeAreaCode(String tradeAreaCode) {
        this.tradeAreaCode = tradeAreaCode;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }
}
