/*
 * Builds the full addresses of the backend endpoints by reading a base host from the AddressConfig
 * singleton under a named key at every call and appending a fixed relative path. Nothing is
 * cached, so a host changed in AddressConfig shows up on the next call. Most endpoints hang off
 * the PatrolCheckAddress host, and others use the report domain, the RIPX, TV-device, Ripxb,
 * black-box or pipeline hosts. The relative paths have no leading slash and nothing is inserted
 * between the two parts, so each configured base is expected to end with a slash.
 */
package com.jh.precisecontrolcom.common.contants;

import com.jh.common.app.application.AddressConfig;

public class HttpUrls {

    /**
     * Reads the ReportDomainName key, the same key as getBaseReportAddress, so both return the
     * same value; the footprint, employee, statistics, tag and department URLs build on it.
     */
    public static String getReportBaseAddress() {
        return AddressConfig.getInstance().getAddress("ReportDomainName");
    }

    /**
     * Reads PatrolCheckAddress; getStoreAndCommunityHost reads the same key, so URLs built on
     * either method share one host.
     */
    public static String getBaseAddress() {
        return AddressConfig.getInstance().getAddress("PatrolCheckAddress");
    }

    /**
     * Reads PatrolCheckRipxAddress; in this class only the two PatrolManageRevise v2 task-list
     * getters build on it.
     */
    public static String getBaseHtmlAddress() {
        return AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress");
    }

    public static String getBaseRipxAddress() {
        return AddressConfig.getInstance().getAddress("IntelligentDevice");
    }

    public static String getBaseTepAddress() {
        return AddressConfig.getInstance().getAddress("TepAddress");
    }

    public static String getBaseReportAddress() {
        return AddressConfig.getInstance().getAddress("ReportDomainName");
    }

    public static String getStoreBaseAddress() {
        return AddressConfig.getInstance().getAddress("IuStoreAddress");
    }

    public static String getBaseAddress_new() {
        return AddressConfig.getInstance().getAddress("PatrolCheckAddress_new");
    }

    //角色类型
    public static String getRoleUrl() {
        return getBaseAddress() + "api/UserManage/GetRoleInfo";
    }

    //政企管理者自己门店和巡店
    public static String getGoverManagerSelfAndPatrolUrl() {
        return getBaseAddress() + "api/Map/GetMapPower_1";
    }

    //巡检自己的门店
    public static String getSingleViewTab() {
        return getBaseAddress() + "api/Map/GetMenuList";
    }

    public static String getSingleStoreDetail() {
        return getBaseAddress() + "api/Map/GetStoreBasicInfo";
    }

    public static String getSingleStoreTask() {
        return getBaseAddress() + "api/Map/GetStoreTaskList";
    }

    //巡店安排——选择自己的门店列表
    public static String getShopSelfStore() {
        // Unlike the other shop-arrangement URLs, this one is built on the TVDeviceAddress host,
        // not on PatrolCheckAddress.
        return getTVDeviceAddress() + "SynPatrol/GetStoreList";
    }

    //巡店安排——选择接替门店列表
    public static String getShopStoreList() {
        return getBaseAddress() + "api/ComInspect/GetStoretListByStorePosition";
    }

    //巡店安排——选择时间
    public static String getShopTaskTime() {
        return getBaseAddress() + "api/ComInspect/GetTodayComInspectDate";
    }

    //业务类型
    public static String getBusinessType() {
        return getBaseAddress() + "api/UserManage/GetRipxOperateInfo";
    }

    //RIPXb项目
    public static String GetRipxb(){
        // Returns the RipxbAddress base itself with no path appended; getPatrolImgList adds its
        // path to this value.
        return  AddressConfig.getInstance().getAddress("RipxbAddress");
    }

    //政企自己的门店
    public static String getGoverSelfList() {
        return getBaseAddress() + "api/Map/GetComInspectMgrStoreBasicList";
    }

    //政企随机检查
    public static String getGoverRandomUrl() {
        return getBaseAddress() + "api/Map/GetRanMapList";
    }

    //政企根据类型获取url
    public static String getGoverStoreByType(int position) {
        // Maps a tab position to a list endpoint: 0 is precise check, 1 is the manager's own
        // stores, 2 is random check and 4 is the government map data on the report domain.
        // Position 3 and any other value fall through to an empty string, so a caller gets ""
        // rather than a URL.
        if (position == 0) {
            return getGoverPrecise();
        } else if (position == 1) {
            return getGoverSelfList();
        } else if (position == 2) {
            return getGoverRandomUrl();
        } else if (position == 4) {
           return getGovernmentUrl();
        }
        return "";
    }

    //政企管理者获取门店
    private static String getGovernmentUrl() {
        // The only option in getGoverStoreByType built on the ReportDomainName host rather than on
        // PatrolCheckAddress.
        return AddressConfig.getInstance().getAddress("ReportDomainName") + "api/Map/GetMapData";
    }

    //获取门店
    private static String getNornalPrecise() {
        return getBaseAddress() + "api/Map/GetStoreBasicList";
    }

    //政企管理者精准检查
    public static String getGoverPrecise() {
        return getBaseAddress() + "api/Map/GetInspectMgrStoreBasicList";
    }

    //视图
    public static String getLayoutTwoUrl() {
        return getBaseAddress() + "api/LayoutDevice/GetLayoutDeviceList";
    }

    //自检列表查询
    public static String getSelfInspectUrl() {
        return getBaseAddress() + "api/SelfCheck/StaffSelfExaminationTodayQueryLst";
    }

    //获取巡检任务
    public static String getPatrolTaskList() {
        return getBaseAddress() + "api/PatrolSubTask/GetUserPatrolSubTaskList";
    }
    //更新巡检任务
    public static String getUpdateTask() {
        return getBaseAddress() + "api/PatrolSubTask/UpdatePatrolSubTask";
    }

    //巡店图片
    public static String getPatrolImgList() {
        return GetRipxb() + "api/ComInspect/GetComInspectPicture";
    }

    //更换巡检人员获取巡检任务
    public static String getPatrolChangeTaskList() {
        return getBaseAddress() + "api/PatrolSubTask/GetStorePatrolSubTaskList";
    }
    //更新门店状态
    public static String getUpdateStoreState() {
        return getBaseAddress() + "api/Store/UpdateStoreStatus";
    }
    //政企获取图标
    public static String getMapIcon(String iconUrl) {
        // The icon name is appended exactly as given after "ui/mapLogo/", so passing "a.png" gives
        // the patrol base followed by "ui/mapLogo/a.png".
        return getBaseAddress() + "ui/mapLogo/"+iconUrl;
    }
    //获取消息详情
    public static String getPatrolMsgDetailUrl() {
        return getBaseAddress() + "api/Notice/NoticeDetailExtraInfo";
    }

    //政企——查看详情
    public static String getGovernmentDetail() {
        // Built on ReportDomainName, read directly rather than through getReportBaseAddress.
        return AddressConfig.getInstance().getAddress("ReportDomainName") + "api/Personage/GetById";
    }

    //获取门店和社区的域名
    public static String getStoreAndCommunityHost() {
        // Same key as getBaseAddress; the store and community lookups below use this host.
        return AddressConfig.getInstance().getAddress("PatrolCheckAddress");
    }

    //查询门店信息
    public static String getStoreInfo() {
        return getStoreAndCommunityHost() + "api/Map/GetStoreBasicInfo";
    }

    //根据所在位置-查询附近小区
    public static String getCommunityListByLocationId() {
        return getStoreAndCommunityHost() + "api/Map/GetCommunityInfoList";
    }

    //增加门店或小区
    public static String addToCommunity() {
        return getStoreAndCommunityHost() + "api/Map/AddorEditCommunitylist";
    }

    //获取附近无小区的门店
    public static String getStoreNoCommunity() {
        return getStoreAndCommunityHost() + "api/Map/GetHosplitalList";
    }




    //新版足迹打卡
    /**
     * 报表域名
     */
    //往期足迹对应的datekey
    public final static String GETLASTFOOTPRINTURL = "api/QuestionFootPrint/v3/GetLastFootPrint";
    //往期足迹
    public final static String GETFOOTPRINTUSERCOUNTURL = "api/QuestionFootPrint/v3/GetFootPrintUserCount";
    //自己的足迹
    public final static String GETDAYFOOTPRINTURL = "api/QuestionFootPrint/v3/GetDayFootPrint";

    /**
     * The three footprint getters put the report domain in front of the public path constants
     * above, which hold only relative paths.
     */
    public static String getLastFootPrintUrl() {
        return getReportBaseAddress() + GETLASTFOOTPRINTURL;
    }
    public static String GetFootPrintUserCountUrl() {
        return getReportBaseAddress() + GETFOOTPRINTUSERCOUNTURL;
    }
    public static String getDayFootPrintUrl() {
        return getReportBaseAddress() + GETDAYFOOTPRINTURL;
    }

    /**
     * 个人任务等
     */
    //获取每日打卡数量
    public final static String GETEMPLOYEETASKSTATURL = "api/Employee/v3/GetEmployeeTaskStat";
    //获取用户GuidID
    public final static String GETEMPLOYEEINFOURL = "api/Employee/v3/GetEmployeeInfo";
    //获取统计数据
    public final static String GETSTATISTICALDATAURL = "api/QuestionRevise/v3/GetStatisticalData";

    public static String getEmployeeTaskStatUrl() {
        return getReportBaseAddress() + GETEMPLOYEETASKSTATURL;
    }
    public static String getEmployeeInfoUrl() {
        return getReportBaseAddress() + GETEMPLOYEEINFOURL;
    }
    public static String getStatisticalDataUrl() {
        return getReportBaseAddress() + GETSTATISTICALDATAURL;
    }

    /******标签标记修改******/
    public final static String GETBYQUESTIONSTATUSURL = "api/QuestionRevise/v3/GetByQuestionStatus";
    public static String getByQuestionStatusUrl() {
        return getReportBaseAddress() + GETBYQUESTIONSTATUSURL;
    }
    
    
    
    /**************************RIPX mobile********************************************/
    
    /****巡检任务请求，每个类型/总计门店总数***/
    private final static String  GETRETPATROLTASKTYPESTORESUM = "api/PatrolManageRevise/v2/GetPatrolTaskListForCount";
    
    //点击按钮后获取巡检任务列表
    private final static String  GETPATROLTASKLIST = "api/PatrolManageRevise/v2/GetPatrolTaskList";

    //获取部门列表
    public final static String GETDEPARTMENTLIST = "api/Basics/GetDepartmentList";
    /**
     * The first two task getters use the PatrolCheckRipxAddress host, while the department list
     * uses the report domain.
     */
    public static String GetRetpatrolTaskTypeStoreSum() {
        return getBaseHtmlAddress() + GETRETPATROLTASKTYPESTORESUM;
    }
    public static String GetPatrolTaskList() {
        return getBaseHtmlAddress() + GETPATROLTASKLIST;
    }
    public static String GetDepartmentList() {
        return getReportBaseAddress() + GETDEPARTMENTLIST;
    }
    
    
    /***政企门店信息+合同信息***/
    public  final  static String GETSTOREINFOFORAUTHORITY = "SynPatrol/GetStoreRelatInfoList";
    /**
     * Reads TVDeviceAddress directly, which gives the same base as getTVDeviceAddress.
     */
    public static String getStoreInfoForAuthority() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + GETSTOREINFOFORAUTHORITY;
    }


    /**
     * 整改模块
     */
    //  国内任务整改本地模糊搜索数量查询
    private final static String SEARCHCOUNT = "api/TaskRectification/SearchCount";
    //  国内任务整改本地模糊搜索
    private final static String SEARCH = "api/TaskRectification/Search";
    //  国内任务整改本地模糊搜索连锁
    private final static String SEARCHChain = "api/TaskChainRectification/Search";
    //  n天后口子
    private final static String SECRCH_AI = "api/TaskRectification/SearchCountByBusinessType";
    //  国内任务整改导出接口
    private final static String EXPORT = "api/TaskRectification/export";
    //  国内任务整改推送接口
    private final static String NOTICE = "api/TaskRectification/Notice";
    //  国内任务整改批量推送
    private final static String NOTICEMORE = "api/TaskRectification/NoticeMore";
    //  国内任务整改申诉审核
    private final static String APPLAIAUDIT = "api/TaskRectification/AppealAudit";
    //  国内任务整改详情
    private final static String GETBYTASKDETAILID = "api/TaskRectification/GetByTaskDetailId";





    //C端获取门店
    private final static String GETSTORE = "api/TaskRectification/GetStore";
    //C端领单
    private final static String GETSTORESTATISTICALSTATECOUNT = "api/TaskRectification/GetStoreStatisticalStateCount";

    //获取到数据
    public static String searchCount(){
        // The rectification getters from here on join the PatrolCheckAddress base to the private
        // path constants declared above.
        return getBaseAddress() + SEARCHCOUNT;
    }

    //获取到整改数据
    public static String searchReformData() {
            return getBaseAddress() + SEARCH;
    }

    public static String AppealAudit() {
        return getBaseAddress() + APPLAIAUDIT;
    }

    public static String searchReformDataChain() {
        return getBaseAddress() + SEARCHChain;
    }
    //获取到整改数据-导出
    public static String exportReformData() {
        return getBaseAddress() + EXPORT;
    }
    //获取到整改数据—推送
    public static String reformNotice() {
        return getBaseAddress() + NOTICE;
    }

    //获取到整改数据—推送
    public static String reformNoticeMore() {
        return getBaseAddress() + NOTICEMORE;
    }

    //整改详情
    public static String getByTaskDetailId() {
        return getBaseAddress() + GETBYTASKDETAILID;
    }

    //整改记录
    public static String reformHistoryUrl() {
        // Returns a complete page address with a fixed query string. The jhParams value is a
        // literal bracketed, pipe-separated list of names, and this method fills in none of them.
        return AddressConfig.getInstance().getAddress("FiveBalckBoxAddress") + "jc6/OAPlus/view/JForm/form.html?jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&isX5=1&hideShare=1&userType=G&isLogin=1";
    }

    //听牌设备
    public static String getTVDeviceAddress() {
        // Reads TVDeviceAddress; getShopSelfStore and the cooperation-resume URLs build on this
        // value.
        return AddressConfig.getInstance().getAddress("TVDeviceAddress");
    }
    //合作履历信息
    public static String getCooperateResumeInfo() {
        return getTVDeviceAddress() + "BusinessLayOutDiode/getCooperateResumeInfo";
    }

    public static String submitCooperateResumeInfo() {
        return getTVDeviceAddress() + "BusinessLayOutDiode/SubmitCooperateResumeInfoByAudit";
    }


    //政企管理者——根据关键字查询门店
    public static String GetStoreByCondition() {
        // Reads the TVDeviceAddress key directly, so the result matches getTVDeviceAddress plus
        // the path; GetEnterChainListById does the same.
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "Simple/GetStoreByCondition";
    }

    //根据链id获取门店列表
    public static String GetEnterChainListById() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "Simple/GetEnterChainListById";
    }

    /**C端去查门店列表**/
    public static String getStore() {
        return getBaseAddress() + GETSTORE;
    }


    /**C端领单，不领单查门店信息**/
    public static String getStoreStatisticalStateCount() {
        return getBaseAddress() + GETSTORESTATISTICALSTATECOUNT;
    }

    //n天后门店
    public static String searchAICount() {
        return getBaseAddress() + SECRCH_AI;
    }


    /**
     * The field and the method share the name SearchTag, which Java allows because fields and
     * methods live in separate namespaces. The method returns the patrol base plus the field's
     * path.
     */
    private final static String SearchTag = "api/TaskChainRectification/SearchTag";  //获取到连锁筛选标签
    public static String SearchTag(){
        return getBaseAddress()+ SearchTag;
    }

    //巡检汇报
    //巡检汇报—工作巡店
    private final static String GetInspectreportrecordG = "api/InspectReportRecord/GetInspectreportrecordG";
    //巡检汇报-商业巡店
    private final static String GetInspectreportrecordB = "api/InspectReportRecord/GetInspectreportrecordBV2";
    //巡检汇报类型
    private final static String GetInspectReportConfigForApp = "api/InspectReportConfig/GetInspectReportConfigForApp";
    /**
     * Inspection-report getters; the business report points at the V2 path, while the work report
     * and the config do not.
     */
    public static String GetInspectreportrecordG() {
        return getBaseAddress() +GetInspectreportrecordG ;
    }
    public static String GetInspectreportrecordB() {
        return getBaseAddress() + GetInspectreportrecordB;
    }
    public static String GetInspectReportConfigForApp() {
        return getBaseAddress() + GetInspectReportConfigForApp ;
    }


    //B端获取数据
    public static String searchReformBData() {
        // The path is written inline instead of being held in a constant like the other
        // rectification endpoints.
        return getBaseAddress() + "api/TaskRectification/SearchB";
    }

    //参数获取
    private final static String getRiskDataParam = "RiskData/GetRiskDataParam";

    public static String getRiskDataParamUrl() {
        // The only URL in this class built on the BizpipelineapiAddress host.
        return AddressConfig.getInstance().getAddress("BizpipelineapiAddress")+getRiskDataParam ;
    }
}
