/*
 * Holds one map point's data as plain fields with getters and setters; the class only stores and
 * returns values. Fields cover position and distance, remote and local icon strings, labels and
 * display flags, jump targets, role data, inspection-record details, aggregation markers and task
 * status. Primitive fields start at zero or false and object fields at null until they are set.
 * Most fields are private, but Communititycode and MarkColor are public and can be changed without
 * their setters.
 */
package com.jh.amapcomponent.supermap.mode;

import com.jh.liveinterface.dto.ChangeMapCommonData;

import java.util.ArrayList;
import java.util.List;

public class MapDataSourceBean {
    private String Name;
    private String Address;
    private double Distance;                //店铺位置距离我们现在的位置的距离（目前是最短距离）
    private int Status;                     //店铺是否认证
    private String MapBodyId;               //地图点标对应实体对象主键
    private int MapDataType;                //地图点标类型标识，用于跳转特殊地图点
    private String AnnotationId;            //地图点标主键
    private double Longitude;               //经度
    private double Latitude;                //纬度
    /**
     * IconSize is a String while Proportion is an int; neither is parsed or checked against the
     * other here.
     */
    private String IconSize;                //图标显示占比
    private String TimeInfo;                //时间
    private String NumberInfo;              //距离信息
    private String ShuZiIcon;                 //数字标记
    /**
     * Each remote image string has a local counterpart (this one, localLogoBackImage,
     * localBigIcon, localSmallIcon, localSelectIcon). The pairs are independent fields, so setting
     * one never changes the other.
     */
    private String localShuZiIcon;                 //数字标记
    private boolean IsRiskLogo;               //AI风控标记
    private boolean IsShowLogo;             //是否显示Logo
    private String LogoBackImage;           //Logo背景图
    private String localLogoBackImage;           //Logo背景图
    private String BigIcon;                 //大图标URL地址（不选中状态）
    private String SmallIcon;               //小图标URL地址（不选中状态）
    private String SelectIcon;              //小图标URL地址（选中状态）
    private String localBigIcon;                 //大图标URL地址（不选中状态）
    private String localSmallIcon;               //小图标URL地址（不选中状态）
    private String localSelectIcon;              //小图标URL地址（选中状态）
    private boolean TopTime;                //时间是否在顶部，true在上false在下
    private boolean MiddleNumber;
    private String OpenUrl;                 //跳转地址URL
    private String Remark;                  //备注
    private int Proportion;                 //占比
    private int  JumpPageType;             //地图跳转页面类型
    private String EntityTypeCode;            //实体类型编码
    private int SelectType;                 //选中类型
    private boolean IsLoadEffect;           //是否加载光圈效果
    private String EmImage;                 //标志图片
    private int PopType;                    //表示气泡类型
    private String Level ;                  //星级
    //默认就是地图帝标 0
    private int OperateType;
    private int RoleCode;
    private String RoleConfig;
    /**
     * Kept as an int flag rather than a boolean; the shown code does not say which values mean
     * recommended.
     */
    private int IsRecommend;//是否是优质推荐店铺
    /**
     * Read and written through getHandleUserLists and setHandleUserLists, whose names differ from
     * the field. The list reference is stored and returned as given, so changes made through
     * either side are shared.
     */
    private List<ChangeMapCommonData.HandleUserList> HandleUserList;     //历史经办人
    private int storeType;

    /**
     * Public, so it can be written directly as well as through setCommunititycode.
     */
    public String Communititycode;//客户表小区编码

    private String MarkPosition;
    /**
     * Public like Communititycode, and also reachable through getMarkColor and setMarkColor.
     */
    public String MarkColor;

    // 标注点数据编号
    private String AnnotationCode;
    // 类型：0：路线 1:告警标记 2:手绘标记
    private String Pointtype;

    // 最新任务的状态或者其他需要额外显示的状态(0-未放线，1-已放线, 2-待完工，3-已完工，-1-已撤线)
    private int Lasttaskstatus;

    private String StatusDesc;

    /**
     * CheckID and FormId are separate fields even though both are noted as a check-sheet id, and
     * each has its own accessor pair.
     */
    private String CheckID;//检查单id
    /**
     * A String, so the states are compared as "0" and "1", and null means not set.
     */
    private String ProcessStatus;//是否处理 0 没处理 1已处理
    private String CheckResult;//检查结果
    /**
     * Reached through getProcessbegintime and setProcessbegintime, which use a lower-case b unlike
     * the field.
     */
    private String ProcessBegintime;//处理时间
    /**
     * Separate from CheckResult above; the two names differ only by the final s.
     */
    private String CheckResults;//检查单
    private String FormId;//检查单id
    private String SubTime;//提交时间
    private String SubName;//提交人
    private String CurrentHandler ;//处理人
    private String Duration;//处理耗时
    private String Finishtime;//处理完成时间

    // 原定额结果
    private String score;
    private String PointCarrierId;   //承载体id
    private String PointCarrierName;   //承载体名称
    private String PointBindSn;   //绑定sn

    //Price
    private String InverseRank;   //定价排名

    private String Ranking;   //商圈排名
    //事实存储地址
    private String CustomAddress;


    public String getCheckResult() {
        return CheckResult;
    }

    public void setCheckResult(String checkResult) {
        CheckResult = checkResult;
    }


    public String getCustomAddress() {
        return CustomAddress;
    }

    public void setCustomAddress(String customAddress) {
        CustomAddress = customAddress;
    }

    public String getRanking() {
        return Ranking;
    }

    public void setRanking(String ranking) {
        Ranking = ranking;
    }

    public String getInverseRank() {
        return InverseRank;
    }

    public void setInverseRank(String inverseRank) {
        InverseRank = inverseRank;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCheckID() {
        return CheckID;
    }

    public void setCheckID(String checkID) {
        CheckID = checkID;
    }

    public String getProcessbegintime() {
        return ProcessBegintime;
    }

    public void setProcessbegintime(String processBegintime) {
        ProcessBegintime = processBegintime;
    }

    public String getCheckResults() {
        return CheckResults;
    }

    public void setCheckResults(String checkResults) {
        CheckResults = checkResults;
    }

    public String getProcessStatus() {
        return ProcessStatus;
    }

    public void setProcessStatus(String processStatus) {
        ProcessStatus = processStatus;
    }

    public String getLocalShuZiIcon() {
        return localShuZiIcon;
    }

    public void setLocalShuZiIcon(String localShuZiIcon) {
        this.localShuZiIcon = localShuZiIcon;
    }

    public String getShuZiIcon() {
        return ShuZiIcon;
    }

    public void setShuZiIcon(String shuZiIcon) {
        ShuZiIcon = shuZiIcon;
    }

    /**
     * These aggregation fields are declared in the middle of the class, after accessors for other
     * fields; by their notes a non-empty Isggpoint or Iamaggpoint marks main or aggregated data.
     */
    private String Isggpoint; //非空即为主数据 否则不是
    private String Iamaggpoint; //非空即为聚合数据
    private String Aggpointid ; //存在说明是聚合数据的子点位（0是子点位）
    /**
     * Stored and returned as the same ArrayList reference with no copy; null until set.
     */
    private ArrayList<String> Childs;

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

    public String getFormId() {
        return FormId;
    }

    public void setFormId(String formId) {
        FormId = formId;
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

    public String getCurrentHandler() {
        return CurrentHandler;
    }

    public void setCurrentHandler(String currentHandler) {
        CurrentHandler = currentHandler;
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

    private String Currbegintime; //当前任务开始时间
    private String Currendtime; //当前任务结束时间
    /**
     * As an int it starts at 0, the value noted for grid maintenance in progress, so an unset
     * point cannot be told apart from that state.
     */
    private int Currtaskstatus; // 0:格网维护中，1:格网维护完成
    private String CyMobileUrl;

    /**
     * A Boolean object, unlike the primitive IsRiskLogo, so it is null until set. Unboxing a null
     * result of getAIViolation into a boolean throws NullPointerException.
     */
    private Boolean IsAIViolation; //是否是AI违规
    private String AIViolationUrl; //AI违规地址

    /**
     * The accessor names drop the Is prefix that the field keeps.
     */
    public Boolean getAIViolation() {
        return IsAIViolation;
    }
    public void setAIViolation(Boolean AIViolation) {
        IsAIViolation = AIViolation;
    }
    public String getAIViolationUrl() {
        return AIViolationUrl;
    }
    public void setAIViolationUrl(String AIViolationUrl) {
        this.AIViolationUrl = AIViolationUrl;
    }

    public String getCyMobileUrl() {
        return CyMobileUrl;
    }

    public void setCyMobileUrl(String cyMobileUrl) {
        CyMobileUrl = cyMobileUrl;
    }

    /**
     * IsRiskLogo is a primitive boolean, so it reads false when never set.
     */
    public boolean isRiskLogo() {
        return IsRiskLogo;
    }

    public void setRiskLogo(boolean riskLogo) {
        IsRiskLogo = riskLogo;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getEmImage() {
        return EmImage;
    }

    public void setEmImage(String EmImage) {
        this.EmImage = EmImage;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getPopType() {
        return PopType;
    }

    public boolean isLoadEffect() {
        return IsLoadEffect;
    }

    public void setLoadEffect(boolean loadEffect) {
        IsLoadEffect = loadEffect;
    }

    public int getSelectType() {
        return SelectType;
    }

    public void setSelectType(int selectType) {
        SelectType = selectType;
    }

    public void setPopType(int popType) {
        PopType = popType;
    }

    public String getEntityTypeCode() {
        return EntityTypeCode;
    }

    public void setEntityTypeCode(String entityTypeCode) {
        EntityTypeCode = entityTypeCode;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    /**
     * Declared after its accessors with a lower-case name, so its setter writes through
     * this.shopAppId.
     */
    private String shopAppId;

    public int getOperateType() {
        return OperateType;
    }

    public String getStoreSecTypeId() {
        return StoreSecTypeId;
    }

    public void setStoreSecTypeId(String storeSecTypeId) {
        StoreSecTypeId = storeSecTypeId;
    }

    /**
     * Declared between its accessors and setOperateType; it is null until setStoreSecTypeId is
     * called.
     */
    private String StoreSecTypeId;


    public void setOperateType(int operateType) {
        OperateType = operateType;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String openUrl) {
        OpenUrl = openUrl;
    }

    public String getBigIcon() {
        return BigIcon;
    }

    public void setBigIcon(String bigIcon) {
        BigIcon = bigIcon;
    }

    public String getSmallIcon() {
        return SmallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        SmallIcon = smallIcon;
    }

    public String getSelectIcon() {
        return SelectIcon;
    }

    public void setSelectIcon(String selectIcon) {
        SelectIcon = selectIcon;
    }

    public String getLocalBigIcon() {
        return localBigIcon;
    }

    public void setLocalBigIcon(String localBigIcon) {
        this.localBigIcon = localBigIcon;
    }

    public String getLocalSmallIcon() {
        return localSmallIcon;
    }

    public void setLocalSmallIcon(String localSmallIcon) {
        this.localSmallIcon = localSmallIcon;
    }

    public String getLocalSelectIcon() {
        return localSelectIcon;
    }

    public void setLocalSelectIcon(String localSelectIcon) {
        this.localSelectIcon = localSelectIcon;
    }

    public int getProportion() {
        return Proportion;
    }

    public void setProportion(int proportion) {
        Proportion = proportion;
    }

    public boolean isTopTime() {
        return TopTime;
    }

    public void setTopTime(boolean topTime) {
        TopTime = topTime;
    }

    public boolean isMiddleNumber() {
        return MiddleNumber;
    }

    public void setMiddleNumber(boolean middleNumber) {
        MiddleNumber = middleNumber;
    }

    public int getLayoutState() {
        return layoutState;
    }

    public void setLayoutState(int layoutState) {
        this.layoutState = layoutState;
    }

    /**
     * Declared after its accessors; as an int it reads 0 until setLayoutState is called.
     */
    private int layoutState;                //布局状态

    public int getRoleCode() {
        return RoleCode;
    }

    public void setRoleCode(int roleCode) {
        RoleCode = roleCode;
    }

    public String getRoleConfig() {
        return RoleConfig;
    }

    public void setRoleConfig(String roleConfig) {
        RoleConfig = roleConfig;
    }

    public int getJumpPageType() {
        return JumpPageType;
    }

    public void setJumpPageType(int jumpPageType) {
        JumpPageType = jumpPageType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Returned exactly as stored; nothing in this class computes or updates it.
     */
    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMapBodyId() {
        return MapBodyId;
    }

    public void setMapBodyId(String mapBodyId) {
        MapBodyId = mapBodyId;
    }

    public int getMapDataType() {
        return MapDataType;
    }

    public void setMapDataType(int mapDataType) {
        MapDataType = mapDataType;
    }

    public String getAnnotationId() {
        return AnnotationId;
    }

    public void setAnnotationId(String annotationId) {
        AnnotationId = annotationId;
    }

    /**
     * Latitude and longitude are raw doubles with no range check. Both are 0.0 until set, which is
     * itself a valid coordinate, so an unset point cannot be detected from these values alone.
     */
    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getTimeInfo() {
        return TimeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        TimeInfo = timeInfo;
    }

    public String getNumberInfo() {
        return NumberInfo;
    }

    public void setNumberInfo(String numberInfo) {
        NumberInfo = numberInfo;
    }

    public boolean isShowLogo() {
        return IsShowLogo;
    }

    public void setShowLogo(boolean showLogo) {
        IsShowLogo = showLogo;
    }

    public String getLogoBackImage() {
        return LogoBackImage;
    }

    public void setLogoBackImage(String logoBackImage) {
        LogoBackImage = logoBackImage;
    }

    public String getLocalLogoBackImage() {
        return localLogoBackImage;
    }

    public void setLocalLogoBackImage(String localLogoBackImage) {
        this.localLogoBackImage = localLogoBackImage;
    }

    public int getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        IsRecommend = isRecommend;
    }

    /**
     * Returns the stored list itself, or null if the setter was never called.
     */
    public List<ChangeMapCommonData.HandleUserList> getHandleUserLists() {
        return HandleUserList;
    }

    public void setHandleUserLists(List<ChangeMapCommonData.HandleUserList> handleUserLists) {
        HandleUserList = handleUserLists;
    }
}
