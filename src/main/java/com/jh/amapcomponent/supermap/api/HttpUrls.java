/*
 * Builds the HTTP endpoint strings used by the map component. Each method looks up a named base
 * address from the AddressConfig singleton at the moment it is called, so a changed configuration
 * takes effect on the next call, and most methods then append a fixed relative path. The keys read
 * are MapConfig, MapConfigAddress, IuStoreAddress, PatrolCheckAddress, IntelligentDevice,
 * PatrolStoreAddress, TVDeviceAddress, Advertisement and FiveBalckBoxAddress. Paths are joined by
 * plain concatenation with no separator added, so each base that gets a path appended has to end
 * with a slash for the result to be a usable URL.
 */
package com.jh.amapcomponent.supermap.api;

import com.jh.common.app.application.AddressConfig;

public class HttpUrls {


    /**
     * Base for the role and login endpoints below. It reads the MapConfig key, which is separate
     * from the MapConfigAddress key used by most map data builders.
     */
    public static String getBaseAddress() {
        return AddressConfig.getInstance().getAddress("MapConfig");
    }

    /**
     * Base for most map endpoints. For example, a configured value of "<base>/" makes GetMapList
     * return "<base>/api/MapConfig/V2/GetMapList".
     */
    public static String getMapBaseAddress() {
        return AddressConfig.getInstance().getAddress("MapConfigAddress");
    }

    public static String getIuStoreAddress() {
        return AddressConfig.getInstance().getAddress("IuStoreAddress");
    }


    //巡检
    public static String getPatrolCheckBaseAddress() {
        return AddressConfig.getInstance().getAddress("PatrolCheckAddress");
    }

    //设备地址
    private  static String GetRipxaAddress(){
        return   AddressConfig.getInstance().getAddress("IntelligentDevice");
    }

    /**
     * Private helper read only by getStoreBaseInfo. getOneTodayMarks reads the same
     * PatrolStoreAddress key directly instead.
     */
    private  static String getPatrolAddresss(){
        return   AddressConfig.getInstance().getAddress("PatrolStoreAddress");
    }

    public static String GetInviteInfo(){
        return  GetRipxaAddress()+"api/IOTDeviceInvite/GetInviteInfo";
    }

    public static String saveOrUpdateIntelligentDeviceInfo(){
        return  GetRipxaAddress()+"api/IntelligentDeviceSetting/SaveIntelligentDeviceInfo";
    }

    public static String SavePersonDeviceInfo(){
        return  GetRipxaAddress()+"api/IntelligentDeviceSetting/SavePersonDeviceInfo";
    }

    public static String GetDeviceType1List(){
        return  GetRipxaAddress()+"api/IOTDeviceScene/GetIOTDeviceSceneList";
    }

    public static String AddInviteUser(){
        return  GetRipxaAddress()+"api/IOTDeviceInvite/AddInviteUser";
    }


    //获取点击分类权限地址
    public static String getCategoryUrl() {
        return getBaseAddress() + "api/UserManage/GetRoleInfo";
    }

    //是否登录
    public static String GetIsNeedLogin(){
        return getBaseAddress() + "api/MapConfig/GetIsNeedLogin";
    }
    //地图列表
    public static  String GetMapList() {
        return   getMapBaseAddress() + "api/MapConfig/V2/GetMapList";
    }


    /**
     * ----------------------------地图加入社区
     */
    //	集团id查询社区列表
    public static String getCommunityListByLocationId() {
        return getBaseAddress() + "api/UserManage/GetRoleInfo";
    }

    //	地图添加到社区
    public static String addToCommunity() {
        return getBaseAddress() + "api/UserManage/GetRoleInfo";
    }

    public static String  getSingleViewTab(){
        return getBaseAddress() + "api/UserManage/GetRoleInfo";
    }
    public static String getSingleStoreTask(){
        return getBaseAddress() + "api/UserManage/GetRoleInfo";
    }

    /**
     * Uses the same relative path as getCategoryUrl but on the PatrolCheckAddress base, so the two
     * resolve to different hosts whenever those keys hold different values.
     */
    public static String getRoleUrl(){
        return getPatrolCheckBaseAddress() + "api/UserManage/GetRoleInfo";
    }

    public static String getStoreInfo(){
        return getPatrolCheckBaseAddress() + "api/Map/GetStoreBasicInfo";
    }

    //获取地图上方筛选项菜单
    public static String getMapFilterUrl(){
        return getMapBaseAddress() + "api/MapFiltrate/V2/FilterColumnList";
    }

    //获取地图入口配置
    public static String getMapEntranceConfigUrl(){
        return getMapBaseAddress() + "api/MapConfig/GetMapEntranceConfig";
    }

    //地图巡店
    public static String getMapDataIcon(){
        return getMapBaseAddress() + "api/MapDataConfig/GetConfigMap";
    }

    public static String getConfigMapKeywords(){
        return getMapBaseAddress() + "api/MapDataConfig/GetConfigMapKeywords";
    }

    public static String GetMapAreadrawStore(){
        return getMapBaseAddress() + "api/MapDataConfig/GetMapAreadrawStore";
    }

    public static String GetMapAreadrawGroup(){
        return getMapBaseAddress() + "api/MapDataConfig/GetZhStreet";
    }

    public static String GetRecommendStoreList(){
        return getMapBaseAddress() + "api/MapDataConfig/GetRecommendStoreList";
    }
    //获取门店信息
    public static String getStoreBaseAddress() {
        return AddressConfig.getInstance().getAddress("IuStoreAddress");
    }

    /**
     * Uses the TVDeviceAddress base with a path that has no api/ prefix, unlike the builders on
     * the map bases.
     */
    public static String getShopSelfStore(){
        return getTVDeviceAddress() + "SynPatrol/GetStoreList";
    }

    public static String getShopTaskTime(){
        return getPatrolCheckBaseAddress() + "api/ComInspect/GetTodayComInspectDate";
    }

    //门店扫描跟打卡记录
    public static String getStoreInfoForAuthority(){
        // Gives the same result as getTVDeviceAddress() followed by the path, but reads the key
        // directly.
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "SynPatrol/GetStoreRelatInfoList";
    }

    //全局广告
    public static String ADVERTISEMENT_SERVER_URL(){
        return AddressConfig.getInstance().getAddress("Advertisement") + "Pelmedor.AMP.ADM.SV.AdComponentSV.svc/GetPelmedorAds";
    }

    //广告点击
    public static String ADVERTISEMENT_SUBMIT_URL(){
        return AddressConfig.getInstance().getAddress("Advertisement") + "Pelmedor.AMP.ADM.SV.AdComponentSV.svc/UserVisitAD";
    }

    public static String getTVDeviceAddress() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress");

    }

    //查询最下层地址
    public static String GetUserAreaQuery() {
        return getPatrolCheckBaseAddress() + "api/Area/GetUserAreaNew";
    }

    //查询最下层地址 新接口
    public static String GetAreaByLevel() {
        return getPatrolCheckBaseAddress() + "api/Area/GetAreaByLevel";
    }

    //查询门店信息
    public static String GetMapStoreBase(){
        return getTVDeviceAddress() + "StoreDetail/GetMapStoreBase";
    }

    //文件夹打卡记录
    public static String GetFootMarksUrl(){
        // Both workFootMark URLs use the FiveBalckBoxAddress base under a noa/api prefix rather
        // than api/.
        return AddressConfig.getInstance().getAddress("FiveBalckBoxAddress") + "noa/api/workFootMark/getFootMarks";
    }

    //考勤查询
    public static String GetKqRelationUrl(){
        return AddressConfig.getInstance().getAddress("FiveBalckBoxAddress") + "noa/api/workFootMark/getKqRelation";
    }

    //轨迹图
    public static String getOneTodayMarks(){
        // Reads PatrolStoreAddress directly, which is the same base getPatrolAddresss returns, and
        // adds a watchdog/api prefix.
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "watchdog/api/form/getOneTodayMarks";
    }

    //获取风险点类型title
    public static String getMapRiskGrilTitle(){
        return getMapBaseAddress() + "api/MapDataConfig/GetRiskTypeInfo";
    }

    //获取风险点分类数量
    public static String getMapEntranceCount(){
        return getMapBaseAddress() + "api/MapDataConfig/GetMapEntranceCount";
    }
    /**
     * 风险点列表
     */
    public static String getRiskPointInfo(){
        return getMapBaseAddress() + "api/MapDataConfig/GetRiskPointInfo";
    }

    /**
     * 地图选择
     */
    public static String getCascadeInfo(){
        return getMapBaseAddress() + "api/MapDataConfig/GetCascadeInfo";
    }

    /**
     * 巡店初始化或继续巡店上一条记录
     */
    public static String getLast(){
        // getLast, On, Location and Off share the api/Patrol/Record/ prefix on the map base and
        // differ only in the final segment.
        return getMapBaseAddress() + "api/Patrol/Record/Last";
    }

    /**
     * 开始巡店
     */
    public static String On(){
        return getMapBaseAddress() + "api/Patrol/Record/On";
    }


    /**
     * 支持实时定位上传用户位置
     */
    public static String Location(){
        return getMapBaseAddress() + "api/Patrol/Record/Location";
    }

    /**
     * 巡店结束
     */
    public static String Off(){
        return getMapBaseAddress() + "api/Patrol/Record/Off";
    }




    /**
     * 获取eventUrl
     */
    public static String getEventInfo(){
        return getMapBaseAddress() + "api/Event/ToFormUrl";
    }

    /**
     * 获取二级树
     */
    public static String getCascadeTreeInfo(){
        return getMapBaseAddress() + "api/UserManage/User/GetCascadeTreeInfo";
    }

    /**
     * 自定义tab
     */
    public static String getInspectMap(){
        // Returns a page URL rather than an API path. The bracketed jhParams field list and the
        // flags after it are literal query-string text, and this method performs no substitution
        // on them.
        return getMapBaseAddress() + "mview/InspectMap/index.html?jhParams=[userId|sessionId|account|orgId|appId|changeOrg|curChangeOrg]&needLogin=1&hidjhnavigation=1&router=ai-details";
    }

    /**
     * 获取门店列表数据
     */
    public static String getScanStoreList(){
        return getTVDeviceAddress() + "ZhiCha/GetScanStoreList";
    }
    //查询树形结构用户的管理范围
    public static String GetCascadeTreeBindIsCanSelect() {
        return getMapBaseAddress() + "api/UserManage/GetCascadeTreeBindIsCanSelect";
    }

    /**
     * 根据门店标签筛选获取门店
     */
    public static String getStoreCounts(){
        return getMapBaseAddress() + "api/MapDataConfig/TagQueryList";
    }

    /**
     * 获取不同类型风险的完成率
     */
    public static String getRiskFinishingRate(){
        return getMapBaseAddress() + "api/RiskPoint/ForB/GetRiskFinishingRate";
    }

    /**
     * 门店资料获取门店基本信息
     */
    public static String getStoreBaseInfo(){
        return getPatrolAddresss() + "api/SynPatrol/GetStoreBaseInfo";
    }

    /**
     * 获取被查店
     */
    public static String GetPuChaStatistics(){
        return  getMapBaseAddress() + "api/MapDataConfig/PuChaStatistics";
    }

    /**
     * 获取门店改造详情
     */
    public static String GetReformDetail(){
        return  getMapBaseAddress() + "api/MapDataConfig/GetReformDetail";
    }

    //获取项目
    public static String GetUserProject(){
        // Uses the ZhenPuCha controller rather than MapDataConfig, although it shares the map base
        // with the two builders above.
        return  getMapBaseAddress() + "api/ZhenPuCha/GetProjectByUser";
    }


}
