/*
 * Carries the data for one map point as a plain Serializable holder with no logic: every getter
 * returns its field and every setter stores its argument unchanged, with no parsing or checks.
 * Fields use capitalized names and mixed types: text for coordinates, times and several yes/no
 * flags, int for status codes and Double for scores. Check each getter's type before comparing
 * values. No serialVersionUID is declared, so Java computes one from the class shape, and adding
 * or removing a field changes it for any copy already serialized.
 */
package com.jh.amapcomponent.mapgroup.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MapModel implements Serializable {
     /**
      * These two fields are public, so code may read MarkColor and Communititycode directly or
      * through getMarkColor and getCommunititycode, and both routes see the same value.
      */
     public String MarkColor;
     public String Communititycode;


    /**
     * Int fields such as this start at 0 when never set, so an unset model and an explicit 0 look
     * the same.
     */
    private int IsHasEquipment;
    private String des;
    private String title;
    private String reportDate;
    /**
     * Latitude and longitude are kept as text. A blank or non-numeric string is stored as is and
     * only fails where someone parses it.
     */
    private String ordinateLat;
    private String ordinateLon;
    /**
     * Reached through getflagId and setflagId, which are spelled with a lower-case f.
     */
    private String flagId;
    private int floatingLevel;
    private int iconType;
    private boolean isTop;
    /**
     * Because an unset int is 0, a model whose status was never filled in reads as online.
     */
    private int Status; //0 在线 1离线


    /**
     * MarkPosition is a single String, and any structure inside it is left to whoever reads it.
     */
    private String MarkPosition;

    /**
     * PointCarrierId, PointCarrierName and PointBindSn are plain text and stay null until set.
     */
    private String PointCarrierId;
    private String PointCarrierName;
    private String PointBindSn;

    /**
     * These scores are boxed Doubles, null until set. Unboxing getRecommendScore or
     * getWarningScore into a double before that throws a NullPointerException.
     */
    private Double RecommendScore;
    private Double WarningScore;

    private String AnnotationCode;

    private String AnnotationId;

    /**
     * isRecommend returns this int rather than a boolean, so callers compare it against 0 or 1; an
     * unset model counts as 0.
     */
    private int IsRecommend;//是否推荐0普通 1推荐
    private String AppId;

    private String EmImage;

    /**
     * Distance is text, so sorting or comparing by it needs parsing first.
     */
    private String Distance;
    private String EmArea;
    private String Level;
    private String EmType;
    private String RestaurantType;
    private String LiveId;
    /**
     * WatchNum, PraiseNum and LiveType are ints and read 0 when unset.
     */
    private int WatchNum;
    private int PraiseNum;
    private int LiveType;

    private String Aggpointid;

    /**
     * Isggpoint and Iamaggpoint are Strings, so their values are tested as text, not as booleans.
     */
    private String Isggpoint;

    private String Iamaggpoint;

    private int Lasttaskstatus;

    private String Pointtype;

    private String Currendtime;

    private int Currtaskstatus;

    /**
     * SelectType is an int and reads 0 until set.
     */
    private int SelectType;

    private String Currbegintime;

    /**
     * IconSize is also text, not a number.
     */
    private String IconSize;

    /**
     * Read through isAnimaIcon and written through setAnimaIcon; it is false until set.
     */
    private boolean isAnimaIcon;

    private String StatusDesc;

    private String Finishtime;

    /**
     * Time values such as Currbegintime, Currendtime, Finishtime and Duration are Strings stored
     * exactly as given; no format is checked or converted here.
     */
    private String Duration;

    public String getCurrentHandler() {
        return CurrentHandler;
    }

    public void setCurrentHandler(String currentHandler) {
        CurrentHandler = currentHandler;
    }

    /**
     * getChilds returns this same list object, so a caller that adds or removes entries changes
     * the model itself. It is null until setChilds is called.
     */
    private ArrayList<String> Childs;

    private String SubTime;

    private String CurrentHandler;

    private String SubName;

    /**
     * MarkType is an int, while MarkColor and MarkFillColor are text, so when unset they read 0
     * and null respectively.
     */
    private int MarkType;


    private String MarkFillColor;

    /**
     * Read and written through getAIViolation and setAIViolation, without the Is prefix.
     */
    private boolean IsAIViolation;

    private String AIViolationUrl;

    private String CustomAddress;

    public String getCustomAddress() {
        return CustomAddress;
    }

    public void setCustomAddress(String customAddress) {
        CustomAddress = customAddress;
    }

    public String getPointCarrierId() {
        return PointCarrierId;
    }

    public void setPointCarrierId(String pointCarrierId) {
        PointCarrierId = pointCarrierId;
    }

    public String getPointCarrierName() {
        return PointCarrierName;
    }

    public void setPointCarrierName(String pointCarrierName) {
        PointCarrierName = pointCarrierName;
    }

    public String getPointBindSn() {
        return PointBindSn;
    }

    public void setPointBindSn(String pointBindSn) {
        PointBindSn = pointBindSn;
    }

    public String getIsggpoint() {
        return Isggpoint;
    }

    public void setIsggpoint(String isggpoint) {
        Isggpoint = isggpoint;
    }

    public String getIamaggpoint() {
        return Iamaggpoint;
    }

    public void setIamaggpoint(String iamaggpoint) {
        Iamaggpoint = iamaggpoint;
    }

    public String getAggpointid() {
        return Aggpointid;
    }

    public void setAggpointid(String aggpointid) {
        Aggpointid = aggpointid;
    }

    public ArrayList<String> getChilds() {
        return Childs;
    }

    public void setChilds(ArrayList<String> childs) {
        Childs = childs;
    }

    public String getIconSize() {
        return IconSize;
    }

    public void setIconSize(String iconSize) {
        IconSize = iconSize;
    }

    public String getSubTime() {
        return SubTime;
    }

    public void setSubTime(String subTime) {
        SubTime = subTime;
    }

    public String getSubName() {
        return SubName;
    }

    public void setSubName(String subName) {
        SubName = subName;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getFinishtime() {
        return Finishtime;
    }

    public void setFinishtime(String finishtime) {
        Finishtime = finishtime;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        StatusDesc = statusDesc;
    }

    public int getLasttaskstatus() {
        return Lasttaskstatus;
    }

    public void setLasttaskstatus(int lasttaskstatus) {
        Lasttaskstatus = lasttaskstatus;
    }

    public String getPointtype() {
        return Pointtype;
    }

    public void setPointtype(String pointtype) {
        Pointtype = pointtype;
    }

    public int getMarkType() {
        return MarkType;
    }

    public void setMarkType(int markType) {
        MarkType = markType;
    }

    public String getMarkFillColor() {
        return MarkFillColor;
    }

    public void setMarkFillColor(String markFillColor) {
        MarkFillColor = markFillColor;
    }

    public String getAnnotationCode() {
        return AnnotationCode;
    }

    public void setAnnotationCode(String annotationCode) {
        AnnotationCode = annotationCode;
    }

    public String getMarkPosition() {
        return MarkPosition;
    }

    public void setMarkPosition(String markPosition) {
        MarkPosition = markPosition;
    }

    public String getMarkColor() {
        return MarkColor;
    }

    public void setMarkColor(String markColor) {
        MarkColor = markColor;
    }

    public String getCommunititycode() {
        return Communititycode;
    }

    public void setCommunititycode(String communititycode) {
        Communititycode = communititycode;
    }

    public String getCurrbegintime() {
        return Currbegintime;
    }

    public void setCurrbegintime(String currbegintime) {
        Currbegintime = currbegintime;
    }

    public String getCurrendtime() {
        return Currendtime;
    }

    public void setCurrendtime(String currendtime) {
        Currendtime = currendtime;
    }

    public int getCurrtaskstatus() {
        return Currtaskstatus;
    }

    public void setCurrtaskstatus(int currtaskstatus) {
        Currtaskstatus = currtaskstatus;
    }

    public boolean getAIViolation() {
        return IsAIViolation;
    }

    public void setAIViolation(boolean AIViolation) {
        IsAIViolation = AIViolation;
    }

    public String getAIViolationUrl() {
        return AIViolationUrl;
    }

    public void setAIViolationUrl(String AIViolationUrl) {
        this.AIViolationUrl = AIViolationUrl;
    }

    /**
     * An unset model has 0 here, which matches neither of the two listed data types.
     */
    private int mapDataType; //数据类型 1老数据 2plm数据
    private String markId; //标记id

    public int getMapDataType() {
        return mapDataType;
    }

    public void setMapDataType(int mapDataType) {
        this.mapDataType = mapDataType;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public Double getRecommendScore() {
        return RecommendScore;
    }

    public void setRecommendScore(Double recommendScore) {
        RecommendScore = recommendScore;
    }

    /**
     * ApplicationId is declared below its accessors and is a separate field from AppId, so setting
     * one leaves the other unchanged.
     */
    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    private String ApplicationId;

    public Double getWarningScore() {
        return WarningScore;
    }

    public void setWarningScore(Double warningScore) {
        WarningScore = warningScore;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String openUrl) {
        OpenUrl = openUrl;
    }

    private String OpenUrl;
    private String Address;
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getSelectType() {
        return SelectType;
    }

    public void setSelectType(int selectType) {
        SelectType = selectType;
    }

    /**
     * Yes/no style values such as IsOldBrand, IsCanUseCoupon, IsCanUseConsumerCoupon and
     * IsGroupMeals are Strings that are null when unset, so testing them takes a string
     * comparison.
     */
    private String IsOldBrand;

    public String getIsOldBrand() {
        return IsOldBrand;
    }

    public boolean isAnimaIcon() {
        return isAnimaIcon;
    }

    public void setAnimaIcon(boolean animaIcon) {
        isAnimaIcon = animaIcon;
    }

    public String getStoreSecTypeId() {
        return StoreSecTypeId;
    }

    public void setStoreSecTypeId(String storeSecTypeId) {
        StoreSecTypeId = storeSecTypeId;
    }

    public void setIsOldBrand(String isOldBrand) {
        IsOldBrand = isOldBrand;
    }

    private String StoreSecTypeId;


    //派券
    private String IsCanUseCoupon;

    public String getIsCanUseCoupon() {
        return IsCanUseCoupon;
    }

    public void setIsCanUseCoupon(String isCanUseCoupon) {
        IsCanUseCoupon = isCanUseCoupon;
    }

    private String IsCanUseConsumerCoupon;

    public String getIsCanUseConsumerCoupon() {
        return IsCanUseConsumerCoupon;
    }

    public void setIsCanUseConsumerCoupon(String isCanUseConsumerCoupon) {
        IsCanUseConsumerCoupon = isCanUseConsumerCoupon;
    }

    private String IsGroupMeals;

    public String getIsGroupMeals() {
        return IsGroupMeals;
    }

    public void setIsGroupMeals(String isGroupMeals) {
        IsGroupMeals = isGroupMeals;
    }


    public String getAnnotationId() {
        return AnnotationId;
    }

    public void setAnnotationId(String annotationId) {
        AnnotationId = annotationId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getEmImage() {
        return EmImage;
    }

    public void setEmImage(String emImage) {
        EmImage = emImage;
    }

    public String getEmName() {
        return EmName;
    }

    public void setEmName(String emName) {
        EmName = emName;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getEmArea() {
        return EmArea;
    }

    public void setEmArea(String emArea) {
        EmArea = emArea;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getEmType() {
        return EmType;
    }

    public void setEmType(String emType) {
        EmType = emType;
    }

    public String getRestaurantType() {
        return RestaurantType;
    }

    public void setRestaurantType(String restaurantType) {
        RestaurantType = restaurantType;
    }

    public String getLiveId() {
        return LiveId;
    }

    public void setLiveId(String liveId) {
        LiveId = liveId;
    }

    public int getWatchNum() {
        return WatchNum;
    }

    public void setWatchNum(int watchNum) {
        WatchNum = watchNum;
    }

    public int getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        PraiseNum = praiseNum;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    /**
     * EmName is declared after its accessors but sits with EmImage, EmArea and the other Em fields
     * above in meaning.
     */
    private String EmName;

    public int getIsHasEquipment() {
        return IsHasEquipment;
    }

    public void setIsHasEquipment(int isHasEquipment) {
        IsHasEquipment = isHasEquipment;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getOrdinateLat() {
        return ordinateLat;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getflagId() {
        return flagId;
    }

    public void setflagId(String flagId) {
        this.flagId = flagId;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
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

    public int getFloatingLevel() {
        return floatingLevel;
    }

    public void setFloatingLevel(int floatingLevel) {
        this.floatingLevel = floatingLevel;
    }

    public int isRecommend() {
        return IsRecommend;
    }

    public void setRecommend(int recommend) {
        IsRecommend = recommend;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
