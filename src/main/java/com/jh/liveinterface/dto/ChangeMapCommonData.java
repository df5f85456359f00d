/*
 * Mirrors a map-marks answer as nested beans with no logic. The outer class holds a ContentBean, a
 * detail title and the zhongheti flag. ContentBean holds the map id, a NearFilterData store
 * filter, an optional DemoAreaInfoBean and a list of MapAnnotationInfoListBean, each of which
 * groups MapAnnotationListBean marks with MapBodyStatisBean counts. Each field has one getter and
 * one setter, and setters store the given reference as is. Unset fields keep Java defaults: null
 * for objects, lists and boxed Double, 0 for int and double, false for boolean.
 */
package com.jh.liveinterface.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's marks of an area as the map service answers them: the marks grouped by map data
 * type, and the demonstration area where the map shows one.
 */
public class ChangeMapCommonData {
    /**
     * The only field of the outer class with a capital first letter; it is null until set, so
     * getContent() is checked before it is dereferenced.
     */
    private ContentBean Content;
    private String detailTitle;
    /**
     * False unless set; the accessors are isZhongheti and setZhongheti.
     */
    private boolean zhongheti;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        this.Content = content;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public boolean isZhongheti() {
        return zhongheti;
    }

    public void setZhongheti(boolean zhongheti) {
        this.zhongheti = zhongheti;
    }

    /**
     * Carries the content of the answer; all four of its fields start null.
     */
    public static class ContentBean {
        private String MapId;
        /**
         * NearFilterData has no import, so the bare name resolves to a class of this package.
         */
        private NearFilterData StoreFilter;
        /**
         * Null when the map has no demonstration area or the field was never filled, so readers
         * check it first.
         */
        private DemoAreaInfoBean DemoAreaInfo;
        /**
         * Kept in the order given; nothing here sorts the list or merges entries with the same
         * MapDataType.
         */
        private List<MapAnnotationInfoListBean> MapAnnotationInfoList;

        public String getMapId() {
            return MapId;
        }

        public void setMapId(String mapId) {
            this.MapId = mapId;
        }

        public NearFilterData getStoreFilter() {
            return StoreFilter;
        }

        public void setStoreFilter(NearFilterData storeFilter) {
            this.StoreFilter = storeFilter;
        }

        public DemoAreaInfoBean getDemoAreaInfo() {
            return DemoAreaInfo;
        }

        public void setDemoAreaInfo(DemoAreaInfoBean demoAreaInfo) {
            this.DemoAreaInfo = demoAreaInfo;
        }

        public List<MapAnnotationInfoListBean> getMapAnnotationInfoList() {
            return MapAnnotationInfoList;
        }

        /**
         * Stores the caller's list itself, so later changes to that list are seen through this
         * bean.
         */
        public void setMapAnnotationInfoList(List<MapAnnotationInfoListBean> mapAnnotationInfoList) {
            this.MapAnnotationInfoList = mapAnnotationInfoList;
        }
    }

    /**
     * One demonstration area: an id, a name, a BusTime string, a distance, an address, a
     * DrawPoints string and its pictures.
     */
    public static class DemoAreaInfoBean {
        private String Id;
        private String DemoName;
        /**
         * BusTime is kept as text and not parsed.
         */
        private String BusTime;
        /**
         * A double here, while MapAnnotationListBean keeps Distance as a String; it reads 0 when
         * unset.
         */
        private double Distance;
        private String Address;
        /**
         * Kept as one string; nothing in this class splits or parses it into points.
         */
        private String DrawPoints;
        /**
         * Each picture is an ImgUrlBean holding one Value string rather than a bare string, so
         * readers call getValue() per entry.
         */
        private List<ImgUrlBean> ImgUrl;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getDemoName() {
            return DemoName;
        }

        public void setDemoName(String demoName) {
            this.DemoName = demoName;
        }

        public String getBusTime() {
            return BusTime;
        }

        public void setBusTime(String busTime) {
            this.BusTime = busTime;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double distance) {
            this.Distance = distance;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getDrawPoints() {
            return DrawPoints;
        }

        public void setDrawPoints(String drawPoints) {
            this.DrawPoints = drawPoints;
        }

        public List<ImgUrlBean> getImgUrl() {
            return ImgUrl;
        }

        /**
         * Keeps the caller's list itself, not a copy.
         */
        public void setImgUrl(List<ImgUrlBean> imgUrl) {
            this.ImgUrl = imgUrl;
        }
    }

    /**
     * Wraps a single Value string, which is null until set.
     */
    public static class ImgUrlBean {
        private String Value;

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            this.Value = value;
        }
    }

    /**
     * One group of marks sharing a MapDataType, with its counts and per-body statistics.
     */
    public static class MapAnnotationInfoListBean {
        private int MapDataType;
        /**
         * Count and TotalCount are separate ints, both 0 when unset; nothing here keeps Count
         * equal to the list's size or no larger than TotalCount.
         */
        private int Count;
        private int TotalCount;
        /**
         * Per-body counts, each a MapBodyStatisBean that pairs a name with an int count.
         */
        private List<MapBodyStatisBean> MapBodyStatis;
        private List<MapAnnotationListBean> MapAnnotationList;

        public int getMapDataType() {
            return MapDataType;
        }

        public void setMapDataType(int mapDataType) {
            this.MapDataType = mapDataType;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            this.Count = count;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            this.TotalCount = totalCount;
        }

        public List<MapBodyStatisBean> getMapBodyStatis() {
            return MapBodyStatis;
        }

        /**
         * Stores the caller's list itself; changes to it show through this bean.
         */
        public void setMapBodyStatis(List<MapBodyStatisBean> mapBodyStatis) {
            this.MapBodyStatis = mapBodyStatis;
        }

        public List<MapAnnotationListBean> getMapAnnotationList() {
            return MapAnnotationList;
        }

        /**
         * Stores the caller's list itself; changes to it show through this bean.
         */
        public void setMapAnnotationList(List<MapAnnotationListBean> mapAnnotationList) {
            this.MapAnnotationList = mapAnnotationList;
        }
    }

    /**
     * One name with its count; the count is 0 when unset.
     */
    public static class MapBodyStatisBean {
        private String MapBodyName;
        private int MapBodyCount;

        public String getMapBodyName() {
            return MapBodyName;
        }

        public void setMapBodyName(String mapBodyName) {
            this.MapBodyName = mapBodyName;
        }

        public int getMapBodyCount() {
            return MapBodyCount;
        }

        public void setMapBodyCount(int mapBodyCount) {
            this.MapBodyCount = mapBodyCount;
        }
    }

    /**
     * One mark on the map with display, location, live, task, point, icon and check fields.
     * Strings, ints, doubles, booleans and boxed Doubles are mixed, so an unset field's default
     * depends on its type.
     */
    public static class MapAnnotationListBean {
        /**
         * AnnotationId, AnnotationCode and MarkId are three separate strings; nothing here ties
         * one to another.
         */
        private String AnnotationId;
        private String AnnotationCode;
        private String MarkId;
        private String AppId;
        private String EmImage;
        private String EmName;
        private String EmArea;
        private String EmType;
        private String Level;
        /**
         * A String here, so sorting or comparing marks by distance needs a parse first.
         */
        private String Distance;
        private String Address;
        private String CustomAddress;
        /**
         * Latitude and Longitude are primitives, so an unset position reads as 0, 0 rather than
         * null.
         */
        private double Latitude;
        private double Longitude;
        /**
         * These four flags are Strings, not booleans, so readers compare text and handle null.
         */
        private String IsGroupMeals;
        private String IsCanUseCoupon;
        private String IsOldBrand;
        private String IsCanUseConsumerCoupon;
        /**
         * WatchNum and PraiseNum are ints and read 0 when unset.
         */
        private int WatchNum;
        private int PraiseNum;
        private String RestaurantType;
        /**
         * An int that LiveEnum.LiveType.valueOf(int) can map to a player type; any number that
         * enum does not list maps to H5 there.
         */
        private int LiveType;
        private String LiveId;
        /**
         * IsHasEquipment and IsRecommend are ints, not booleans, despite their Is prefix.
         */
        private int IsHasEquipment;
        private int IsRecommend;
        /**
         * The position and both colours are kept as text; nothing here parses them.
         */
        private String MarkPosition;
        private String MarkFillColor;
        private String MarkColor;
        private int MarkType;
        private String Communititycode;
        /**
         * Both task times are Strings, with no parsing here.
         */
        private String Currbegintime;
        private String Currendtime;
        /**
         * Currtaskstatus and Lasttaskstatus are ints, while ProcessStatus further down is a
         * String.
         */
        private int Currtaskstatus;
        private String PointCarrierId;
        private String PointBindSn;
        private String PointCarrierName;
        private int Status;
        /**
         * Its accessors drop the Is, as isLoadEffect and setLoadEffect.
         */
        private boolean IsLoadEffect;
        private int SelectType;
        private String OpenUrl;
        /**
         * A boxed Double, so null means no score; unboxing it into a double while it is null
         * throws NullPointerException.
         */
        private Double WarningScore;
        private String ApplicationId;
        /**
         * Like WarningScore, this is boxed and may be null, so check it before unboxing.
         */
        private Double RecommendScore;
        /**
         * Read through getAIViolation and written through setAIViolation, names without the Is.
         */
        private boolean IsAIViolation;
        private String AIViolationUrl;
        private String Pointtype;
        private int Lasttaskstatus;
        private String StatusDesc;
        private String SubTime;
        private String SubName;
        private String CurrentHandler;
        private String Duration;
        private String Finishtime;
        private String FormId;
        /**
         * Isggpoint, Iamaggpoint and Aggpointid are Strings kept as given.
         */
        private String Isggpoint;
        /**
         * Declared as ArrayList, so setChilds takes only an ArrayList, and a caller holding
         * another List type copies it first.
         */
        private ArrayList<String> Childs;
        private String Iamaggpoint;
        private String Aggpointid;
        /**
         * A String; nothing here parses it into a number.
         */
        private String IconSize;
        private String ShuZiIcon;
        private String Remark;
        private String StoreSecTypeId;
        private String NumberInfo;
        private String TimeInfo;
        /**
         * Three icon strings kept side by side; nothing here chooses among them.
         */
        private String BigIcon;
        private String SmallIcon;
        private String SelectIcon;
        /**
         * Proportion, OperateType, PopType and JumpPageType are ints, each 0 when unset.
         */
        private int Proportion;
        private int OperateType;
        private int PopType;
        private String EntityTypeCode;
        /**
         * Its accessors are isRiskLogo and setRiskLogo, without the field's Is.
         */
        private boolean IsRiskLogo;
        private String CyMobileUrl;
        private int JumpPageType;
        /**
         * The field shares its name with the nested class HandleUserList; where a type is expected
         * the name means the class, elsewhere it means the field.
         */
        private List<HandleUserList> HandleUserList;
        /**
         * CheckResults and CheckResult are two separate Strings; neither is derived from the other
         * here.
         */
        private String CheckResults;
        private String CheckResult;
        private String ProcessStatus;
        private String ProcessBegintime;
        private String CheckID;
        /**
         * Its accessors are isShowLogo and setShowLogo.
         */
        private boolean IsShowLogo;
        private String LogoBackImage;

        public String getAnnotationId() {
            return AnnotationId;
        }

        public void setAnnotationId(String annotationId) {
            this.AnnotationId = annotationId;
        }

        public String getAnnotationCode() {
            return AnnotationCode;
        }

        public void setAnnotationCode(String annotationCode) {
            this.AnnotationCode = annotationCode;
        }

        public String getMarkId() {
            return MarkId;
        }

        public void setMarkId(String markId) {
            this.MarkId = markId;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String appId) {
            this.AppId = appId;
        }

        public String getEmImage() {
            return EmImage;
        }

        public void setEmImage(String emImage) {
            this.EmImage = emImage;
        }

        public String getEmName() {
            return EmName;
        }

        public void setEmName(String emName) {
            this.EmName = emName;
        }

        public String getEmArea() {
            return EmArea;
        }

        public void setEmArea(String emArea) {
            this.EmArea = emArea;
        }

        public String getEmType() {
            return EmType;
        }

        public void setEmType(String emType) {
            this.EmType = emType;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String level) {
            this.Level = level;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String distance) {
            this.Distance = distance;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getCustomAddress() {
            return CustomAddress;
        }

        public void setCustomAddress(String customAddress) {
            this.CustomAddress = customAddress;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            this.Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            this.Longitude = longitude;
        }

        public String getIsGroupMeals() {
            return IsGroupMeals;
        }

        public void setIsGroupMeals(String isGroupMeals) {
            this.IsGroupMeals = isGroupMeals;
        }

        public String getIsCanUseCoupon() {
            return IsCanUseCoupon;
        }

        public void setIsCanUseCoupon(String isCanUseCoupon) {
            this.IsCanUseCoupon = isCanUseCoupon;
        }

        public String getIsOldBrand() {
            return IsOldBrand;
        }

        public void setIsOldBrand(String isOldBrand) {
            this.IsOldBrand = isOldBrand;
        }

        public String getIsCanUseConsumerCoupon() {
            return IsCanUseConsumerCoupon;
        }

        public void setIsCanUseConsumerCoupon(String isCanUseConsumerCoupon) {
            this.IsCanUseConsumerCoupon = isCanUseConsumerCoupon;
        }

        public int getWatchNum() {
            return WatchNum;
        }

        public void setWatchNum(int watchNum) {
            this.WatchNum = watchNum;
        }

        public int getPraiseNum() {
            return PraiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.PraiseNum = praiseNum;
        }

        public String getRestaurantType() {
            return RestaurantType;
        }

        public void setRestaurantType(String restaurantType) {
            this.RestaurantType = restaurantType;
        }

        public int getLiveType() {
            return LiveType;
        }

        public void setLiveType(int liveType) {
            this.LiveType = liveType;
        }

        public String getLiveId() {
            return LiveId;
        }

        public void setLiveId(String liveId) {
            this.LiveId = liveId;
        }

        public int getIsHasEquipment() {
            return IsHasEquipment;
        }

        public void setIsHasEquipment(int isHasEquipment) {
            this.IsHasEquipment = isHasEquipment;
        }

        public int getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.IsRecommend = isRecommend;
        }

        public String getMarkPosition() {
            return MarkPosition;
        }

        public void setMarkPosition(String markPosition) {
            this.MarkPosition = markPosition;
        }

        public String getMarkFillColor() {
            return MarkFillColor;
        }

        public void setMarkFillColor(String markFillColor) {
            this.MarkFillColor = markFillColor;
        }

        public String getMarkColor() {
            return MarkColor;
        }

        public void setMarkColor(String markColor) {
            this.MarkColor = markColor;
        }

        public int getMarkType() {
            return MarkType;
        }

        public void setMarkType(int markType) {
            this.MarkType = markType;
        }

        public String getCommunititycode() {
            return Communititycode;
        }

        public void setCommunititycode(String communititycode) {
            this.Communititycode = communititycode;
        }

        public String getCurrbegintime() {
            return Currbegintime;
        }

        public void setCurrbegintime(String currbegintime) {
            this.Currbegintime = currbegintime;
        }

        public String getCurrendtime() {
            return Currendtime;
        }

        public void setCurrendtime(String currendtime) {
            this.Currendtime = currendtime;
        }

        public int getCurrtaskstatus() {
            return Currtaskstatus;
        }

        public void setCurrtaskstatus(int currtaskstatus) {
            this.Currtaskstatus = currtaskstatus;
        }

        public String getPointCarrierId() {
            return PointCarrierId;
        }

        public void setPointCarrierId(String pointCarrierId) {
            this.PointCarrierId = pointCarrierId;
        }

        public String getPointBindSn() {
            return PointBindSn;
        }

        public void setPointBindSn(String pointBindSn) {
            this.PointBindSn = pointBindSn;
        }

        public String getPointCarrierName() {
            return PointCarrierName;
        }

        public void setPointCarrierName(String pointCarrierName) {
            this.PointCarrierName = pointCarrierName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            this.Status = status;
        }

        public boolean isLoadEffect() {
            return IsLoadEffect;
        }

        public void setLoadEffect(boolean isLoadEffect) {
            this.IsLoadEffect = isLoadEffect;
        }

        public int getSelectType() {
            return SelectType;
        }

        public void setSelectType(int selectType) {
            this.SelectType = selectType;
        }

        public String getOpenUrl() {
            return OpenUrl;
        }

        public void setOpenUrl(String openUrl) {
            this.OpenUrl = openUrl;
        }

        /**
         * Returns null when no score was set.
         */
        public Double getWarningScore() {
            return WarningScore;
        }

        public void setWarningScore(Double warningScore) {
            this.WarningScore = warningScore;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public void setApplicationId(String applicationId) {
            this.ApplicationId = applicationId;
        }

        public Double getRecommendScore() {
            return RecommendScore;
        }

        public void setRecommendScore(Double recommendScore) {
            this.RecommendScore = recommendScore;
        }

        public boolean getAIViolation() {
            return IsAIViolation;
        }

        public void setAIViolation(boolean isAIViolation) {
            this.IsAIViolation = isAIViolation;
        }

        public String getAIViolationUrl() {
            return AIViolationUrl;
        }

        public void setAIViolationUrl(String aIViolationUrl) {
            this.AIViolationUrl = aIViolationUrl;
        }

        public String getPointtype() {
            return Pointtype;
        }

        public void setPointtype(String pointtype) {
            this.Pointtype = pointtype;
        }

        public int getLasttaskstatus() {
            return Lasttaskstatus;
        }

        public void setLasttaskstatus(int lasttaskstatus) {
            this.Lasttaskstatus = lasttaskstatus;
        }

        public String getStatusDesc() {
            return StatusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.StatusDesc = statusDesc;
        }

        public String getSubTime() {
            return SubTime;
        }

        public void setSubTime(String subTime) {
            this.SubTime = subTime;
        }

        public String getSubName() {
            return SubName;
        }

        public void setSubName(String subName) {
            this.SubName = subName;
        }

        public String getCurrentHandler() {
            return CurrentHandler;
        }

        public void setCurrentHandler(String currentHandler) {
            this.CurrentHandler = currentHandler;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            this.Duration = duration;
        }

        public String getFinishtime() {
            return Finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.Finishtime = finishtime;
        }

        public String getFormId() {
            return FormId;
        }

        public void setFormId(String formId) {
            this.FormId = formId;
        }

        public String getIsggpoint() {
            return Isggpoint;
        }

        public void setIsggpoint(String isggpoint) {
            this.Isggpoint = isggpoint;
        }

        public ArrayList<String> getChilds() {
            return Childs;
        }

        /**
         * Keeps the caller's ArrayList itself, not a copy.
         */
        public void setChilds(ArrayList<String> childs) {
            this.Childs = childs;
        }

        public String getIamaggpoint() {
            return Iamaggpoint;
        }

        public void setIamaggpoint(String iamaggpoint) {
            this.Iamaggpoint = iamaggpoint;
        }

        public String getAggpointid() {
            return Aggpointid;
        }

        public void setAggpointid(String aggpointid) {
            this.Aggpointid = aggpointid;
        }

        public String getIconSize() {
            return IconSize;
        }

        public void setIconSize(String iconSize) {
            this.IconSize = iconSize;
        }

        public String getShuZiIcon() {
            return ShuZiIcon;
        }

        public void setShuZiIcon(String shuZiIcon) {
            this.ShuZiIcon = shuZiIcon;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            this.Remark = remark;
        }

        public String getStoreSecTypeId() {
            return StoreSecTypeId;
        }

        public void setStoreSecTypeId(String storeSecTypeId) {
            this.StoreSecTypeId = storeSecTypeId;
        }

        public String getNumberInfo() {
            return NumberInfo;
        }

        public void setNumberInfo(String numberInfo) {
            this.NumberInfo = numberInfo;
        }

        public String getTimeInfo() {
            return TimeInfo;
        }

        public void setTimeInfo(String timeInfo) {
            this.TimeInfo = timeInfo;
        }

        public String getBigIcon() {
            return BigIcon;
        }

        public void setBigIcon(String bigIcon) {
            this.BigIcon = bigIcon;
        }

        public String getSmallIcon() {
            return SmallIcon;
        }

        public void setSmallIcon(String smallIcon) {
            this.SmallIcon = smallIcon;
        }

        public String getSelectIcon() {
            return SelectIcon;
        }

        public void setSelectIcon(String selectIcon) {
            this.SelectIcon = selectIcon;
        }

        public int getProportion() {
            return Proportion;
        }

        public void setProportion(int proportion) {
            this.Proportion = proportion;
        }

        public int getOperateType() {
            return OperateType;
        }

        public void setOperateType(int operateType) {
            this.OperateType = operateType;
        }

        public int getPopType() {
            return PopType;
        }

        public void setPopType(int popType) {
            this.PopType = popType;
        }

        public String getEntityTypeCode() {
            return EntityTypeCode;
        }

        public void setEntityTypeCode(String entityTypeCode) {
            this.EntityTypeCode = entityTypeCode;
        }

        public boolean isRiskLogo() {
            return IsRiskLogo;
        }

        public void setRiskLogo(boolean isRiskLogo) {
            this.IsRiskLogo = isRiskLogo;
        }

        public String getCyMobileUrl() {
            return CyMobileUrl;
        }

        public void setCyMobileUrl(String cyMobileUrl) {
            this.CyMobileUrl = cyMobileUrl;
        }

        public int getJumpPageType() {
            return JumpPageType;
        }

        public void setJumpPageType(int jumpPageType) {
            this.JumpPageType = jumpPageType;
        }

        public List<HandleUserList> getHandleUserList() {
            return HandleUserList;
        }

        /**
         * Keeps the caller's list itself; changes to it show here.
         */
        public void setHandleUserList(List<HandleUserList> handleUserList) {
            this.HandleUserList = handleUserList;
        }

        public String getCheckResults() {
            return CheckResults;
        }

        public void setCheckResults(String checkResults) {
            this.CheckResults = checkResults;
        }

        public String getCheckResult() {
            return CheckResult;
        }

        public void setCheckResult(String checkResult) {
            this.CheckResult = checkResult;
        }

        public String getProcessStatus() {
            return ProcessStatus;
        }

        public void setProcessStatus(String processStatus) {
            this.ProcessStatus = processStatus;
        }

        public String getProcessBegintime() {
            return ProcessBegintime;
        }

        public void setProcessBegintime(String processBegintime) {
            this.ProcessBegintime = processBegintime;
        }

        public String getCheckID() {
            return CheckID;
        }

        public void setCheckID(String checkID) {
            this.CheckID = checkID;
        }

        public boolean isShowLogo() {
            return IsShowLogo;
        }

        public void setShowLogo(boolean isShowLogo) {
            this.IsShowLogo = isShowLogo;
        }

        public String getLogoBackImage() {
            return LogoBackImage;
        }

        public void setLogoBackImage(String logoBackImage) {
            this.LogoBackImage = logoBackImage;
        }
    }

    /**
     * One handler as a user id and user name pair, both null until set.
     */
    public static class HandleUserList {
        private String UserId;
        private String UserName;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            this.UserName = userName;
        }
    }
}
