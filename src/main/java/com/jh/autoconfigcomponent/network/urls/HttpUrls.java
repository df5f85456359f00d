/*
 * Builds the endpoint URLs the component's network calls use by joining server base addresses with
 * fixed API paths. Most base addresses come from AddressConfig lookups by key. The private static
 * base fields are read once, when the class is first initialized, and the constants built from
 * them keep those values for the life of the process. Several static methods look their base up
 * again on every call, so they reflect whatever AddressConfig returns at that moment. A Handler
 * field and a private method that posts to it sit beside the URL members.
 */
package com.jh.autoconfigcomponent.network.urls;

import android.os.Handler;
import android.os.Message;

import com.jh.common.app.application.AddressConfig;

public class HttpUrls {
    /**
     * Fixed base for requestFieldInfo. Unlike the bases below it is not read from AddressConfig,
     * so it stays the same whatever addresses are configured.
     */
    private static final String BASE_TABLE_URL = "https://portal-test.example:8443/jc6/";


    public static final String requestFieldInfo = BASE_TABLE_URL + "api/Layout/getFieldInfo";
    public static final String getPersonExam = "https://exam.example/api/TMTpp/GetPersonalExam";


    /**
     * Static fields initialize in source order, so each base must be declared above every constant
     * that concatenates it. A base declared lower would still be null at that point, and the URL
     * would begin with the text null. The same happens if getAddress returns null for a key.
     */
    private static final String BASE_URL_FORM_WORK_TASK =AddressConfig.getInstance().getAddress("LayoutTaskAddress");
    private static final String BASE_URL_FORM_WORK = AddressConfig.getInstance().getAddress("LayoutAddress");
    private static final String BASE_URL_ADVER = AddressConfig.getInstance().getAddress("Advertisement");
    private static final String BASE_URL_STORE = AddressConfig.getInstance().getAddress("IuStoreAddress");
    private static final String BASE_URL_SIGN = AddressConfig.getInstance().getAddress("SignAddress");
    private static final String BASE_USER_ROLE = AddressConfig.getInstance().getAddress("EBCAddress");
    private static final String BASE_Five_BalckBox = AddressConfig.getInstance().getAddress("FiveBalckBoxAddress");//五盒报的地址
    private static final String PatrolCheckRipxAddress = AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress");//好店小程序版地址
    private static final String RipxbAddress = AddressConfig.getInstance().getAddress("RipxbAddress");//桢评接口
    private static final String DSSAddress = AddressConfig.getInstance().getAddress("DSSAddress");//DSS网页接口
    private static final String TVADDRESS = AddressConfig.getInstance().getAddress("TVDeviceAddress");//TV接口
    private static final String PatrolStoreAddress = AddressConfig.getInstance().getAddress("PatrolStoreAddress");
    private static final String bizpipelineapi = AddressConfig.getInstance().getAddress("BizpipelineapiAddress");
    private static final String mssapi = AddressConfig.getInstance().getAddress("MssAddress");

    /**
     * Each constant below is computed once, when the class loads. Changing the key a base is read
     * with changes every endpoint built on that base.
     */
    public static final String requestFormWork = BASE_URL_FORM_WORK + "api/FormWork/FormWorkGet";// 获取表单列表
    public static final String requestSectionGet = BASE_URL_FORM_WORK + "api/FormWork/FormWorkSectionGet";// 获取table事项列表
    public static final String requestWorkList = BASE_URL_FORM_WORK_TASK + "api/Work/GetAllWorkList";// 获取所有工作列表
    public static final String requestAdverList = BASE_URL_ADVER + "Pelmedor.AMP.ADM.SV.AdComponentSV.svc/GetPelmedorCostAds"; //广告位
    public static final String requestStatistics = BASE_URL_ADVER + "Pelmedor.AMP.ADM.SV.AdComponentSV.svc/UserVisitCostAD";//广告统计
    public static final String requestStore = TVADDRESS + "SynPatrol/GetStoreList";
    public static final String requestTypes = BASE_URL_FORM_WORK + "api/FormWork/GetAssemblyDetails"; //获取类型
    public static final String requestAreaTypes = BASE_URL_FORM_WORK + "api/FormWork/GetAreaAssemblyDetails"; //区域获取类型
    public static final String requestAreaTypesList = BASE_URL_FORM_WORK + "api/MiddleRelation/GetPCCheckedAssemblyList "; //区域获取类型列表
    public static final String requestAreaSrc = BASE_URL_FORM_WORK + "api/MiddleRelation/GetPCCheckedAssembly"; //区域验收资源列表获取
    public static final String requestSaveTypes = BASE_URL_FORM_WORK + "api/FormWork/MiddleRelationOpretation_App"; //保存对应类型
    public static final String requestSign = BASE_URL_SIGN + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/getMyIntegralStat"; //签到获取积分
    public static final String requestOrgUserType = BASE_USER_ROLE + "Pelmedor.AMP.EBC.BP.EmployeeBP.svc/getOrgUserType"; //获取用户的类型
    public static final String updateSubmitFormInfo = BASE_URL_FORM_WORK_TASK + "api/FormOperate/OperateSubmitFormInfo"; // 提交任务通用接口
    /**
     * The paths on this base start with jc6/, while BASE_TABLE_URL already ends with jc6/, so each
     * base expects its own path form.
     */
    public static final String OperateFormInfoById = BASE_Five_BalckBox + "jc6/api/Layout/getFieldInfo2"; //五盒报 更新地址
    public static final String OperateFormOperateGetInfo = BASE_URL_FORM_WORK_TASK + "api/FormOperate/OperateFormOperateGetInfo";// 表单操作信息
    public static final String Relationship = BASE_Five_BalckBox + "jc6/api/JForm/getRelationship"; //五盒-获取表单状态
    public static final String GetCheckControl = BASE_Five_BalckBox + "jc6/api/JForm/getCheckControl"; //五盒-不测算的店铺
    public static final String GETROLEBYUSERIDANDORGID = BASE_URL_FORM_WORK + "api/FormWork/GetAppUserRole"; //工作台所需权限
    public static final String GetSection_AssemblyProperty = BASE_URL_FORM_WORK + "api/FormWork/GetSection_AssemblyProperty"; //五盒-获取账号的权限
    /**
     * This field is not final, like the others from here through requestSignLevel and
     * getVisitorFormWork, so any code can reassign it at run time and later readers get the new
     * value.
     */
    public static String getAppConfigValue = PatrolCheckRipxAddress + "api/StoreCommonConfig/GetAppConfigValue";//好店小程序版权限配置接口
    public static String getUserRoleStores =  BASE_URL_FORM_WORK+"api/FormWork/GetUserRoleStores";
    public static String getUserAndRole = BASE_URL_FORM_WORK+"api/FormWork/GetUserOrgRoles";
    public static String ZPCRiskCheckResult = bizpipelineapi + "RiskCheck/ZPCRiskCheckResult";
    public static String ZPCRiskCheckState = bizpipelineapi + "RiskCheck/ZPCRiskCheckState";

    public static String getWorkBenchRole =  BASE_URL_FORM_WORK+"api/FormWork/GetWorkBenchRole";
    public static String getCommonWorkBench =  BASE_URL_FORM_WORK+"api/FormWork/GetCommonWorkBench";
    public static String getAllCommonWorkBench =  BASE_URL_FORM_WORK+"api/FormWork/GetAllCommonWorkBench";
    public static String insertFormWorkRelat =  BASE_URL_FORM_WORK+"api/FormWork/InsertFormWorkRelat";
    public static String GetUserInfoByUserAndOrg = BASE_USER_ROLE+"Pelmedor.AMP.EBC.SV.EmployeeQuerySV.svc/GetUserInfoByUserAndOrg";
    public static String GetEbcOrgIdByAppid = BASE_USER_ROLE+"Pelmedor.AMP.EBC.SV.OrganizationQuerySV.svc/GetEbcOrgIdByAppid";
    public static String changeUseful =  BASE_URL_FORM_WORK+"api/FormWork/ChangeUseful";

    public static String getFormWorkStyle =  BASE_URL_FORM_WORK+"api/FormWork/GetUserFormWorkSection";//获取主页展示五项
    public static String requestSignLevel =  BASE_URL_SIGN+"Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/GetScoreBasicInfoFreeze";//获取积分和等级
    public static String getDateRangeWorkStatus = BASE_URL_FORM_WORK + "api/Work/GetDateRangeWorkStatus";
    public static final String SAVESELECTEDMENU= BASE_URL_FORM_WORK + "api/Work/GetDateRangeWorkCacheStatus";
    public static final String getStoreBasic = BASE_URL_FORM_WORK_TASK + "api/FormOperate/GetStoreBasic";// 获取店铺基本信息

    public static final String reuqestInspectWorkSubmit = BASE_URL_FORM_WORK_TASK + "api/Work/InspectWorkSubmit";//提交通用接口
    /**
     * Ends with ? so callers append query parameters directly, for example getTableUrl + "id=5".
     */
    public static final String getTableUrl = BASE_Five_BalckBox + "jc6/OAPlus/view/JForm/form.html?";//跳转新版本url
    /**
     * The ? comes after the #, so appended parameters land in the fragment. Browsers do not send
     * the fragment to the server, so only the loaded page's own script can read them.
     */
    public static final String getTableUrl1 = PatrolCheckRipxAddress+"ui/RectificationManagement/#/?";//跳转新版本url
    public static final String getTableUrl2 = PatrolCheckRipxAddress+"ui/RectificationManagement/#/task?";//跳转新版本url
    /**
     * Unlike the other API constants, this one already carries the ? and expects its query string
     * to be appended by the caller.
     */
    public static final String requestProcessRevocation =  BASE_URL_FORM_WORK+"api/Work/ProcessRevocation?";//撤回和取消接口
    public static final String getSignInUrl = DSSAddress+"Html/FiveSetDaily/FiveSetDaily.html?";//跳转新版本url
    public static String getVisitorFormWork = BASE_URL_FORM_WORK + "api/FormWork/GetYoukeFormWork";

    public static final String getStoreIndexData = BASE_URL_FORM_WORK + "api/FormWork/GetIndexData";

    public static final String requestVerticalAreaTypes = BASE_URL_FORM_WORK + "api/MiddleRelation/MiddleRelationActivityGet_App";// 表格垂直关联资源获取
    public static final String requestGetHomeInfo = RipxbAddress +  "api/HomeStatus/GetHomeInfo";//获取主页分数


    /**
     * The endpoints built on PatrolStoreAddress with the watchdog/api/messages prefix are
     * sub-paths of requestFamilyDynamics.
     */
    public static final String requestEmployees = PatrolStoreAddress + "watchdog/api/messages/employees" ;//家庭成员列表

    public static final String requestHomeState = PatrolStoreAddress + "watchdog/api/messages/homeState" ;//智能管家-修改云管家状态

    public static final String requestDoorState = PatrolStoreAddress + "watchdog/api/messages/doorState" ;//智能管家-建立管家布防通知

    public static final String requestLeavehomesetting = PatrolStoreAddress + "watchdog/api/leavehomesetting" ;//智能管家-建立管家外出模式设置

    public static final String requestFamilyDynamics = PatrolStoreAddress + "watchdog/api/messages" ;//智能管家-获取家庭动态

    public static final String requestDoorSensorArmingSetting = PatrolStoreAddress + "watchdog/api/messages/doorSensorArmingSetting" ;//智能管家-门磁布防设置

    public static final String requestAssociateTable = BASE_Five_BalckBox +  "jc6/api/JForm/getEntryData";//档口关联表单

    /**
     * TVADDRESS is cached at class load and also feeds requestStore and getRiskLevel.
     */
    public static final String requestTvDevice = TVADDRESS + "LargeTv/AddStoreTvConfig";//网取TV设备列表
    public static final String getRequestTvDeviceWarmCity = TVADDRESS + "TeVis/AddDemonTvConfig";//网取TV设备以及经典视频

    public static final String getHistoryScreeninglist = BASE_URL_FORM_WORK_TASK + "api/Work/GetHistoryWorkList";
    public static final String getPersonFilesTask = BASE_URL_FORM_WORK_TASK + "api/Work/GetAlWorkList";//个人档案
    public static final String GetRectificationRecord = BASE_URL_FORM_WORK_TASK + "api/Work/GetRectificationRecord";//整改记录

    //好店小程序版 车辆数据分析
    public static final String getCarDataAnalysis = AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress") + "api/Car/GetLable";

    //好店小程序版 智能设备列表
    public static final String getIntelligentDevice = AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress") + "api/IntelligentDeviceData/GetIntelligentDeviceList";

    /**
     * Built on the EBCAddress base, like requestOrgUserType and GetUserInfoByUserAndOrg.
     */
    public static final String GetDepartmentsByUserIdOrgId = BASE_USER_ROLE+"Pelmedor.AMP.EBC.BP.DepartmentBP.svc/GetDepartmentsByUserIdOrgId";

    public static final String GetStoreBaseInfo = PatrolStoreAddress + "Pelmedor.AMP.Store.SV.SynPatrolSV.svc/GetStoreBaseInfo";
    /**
     * Handler(Callback) binds to the Looper of the thread that creates the HttpUrls instance.
     * Creating an instance on a thread without a Looper therefore throws.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Returning false tells Handler the message was not consumed, so it goes on to
            // Handler's own handleMessage.
            return false;
        }
    });

    /**
     * Posts an empty message with what set to 1, which reaches the Callback above on the Looper
     * thread.
     */
    private void textHandler() {
        handler.sendEmptyMessage(1);
    }

    /**
     * Reads MapConfigAddress on every call instead of caching it, so the result follows the
     * current AddressConfig value.
     */
    public static String getBaseMapAddress() {
        return AddressConfig.getInstance().getAddress("MapConfigAddress");
    }

    //风险点信息数据
    public static String getRiskPointListDataUrlToB() {
        return getBaseMapAddress()+"api/RiskPoint/ForB/GetRiskDataList";
    }

    /**
     * logoName is appended as given, with no encoding. For example, getMapIcon("car.png") returns
     * the PatrolCheckAddress base followed by ui/mapLogo/car.png.
     */
    public static String getMapIcon(String logoName) {
        return getBaseAddress()+"ui/mapLogo/"+ logoName;
    }



    /**
     * Looked up on each call. The key is PatrolCheckAddress, which differs from
     * PatrolCheckRipxAddress, the key behind the cached constants.
     */
    public static String getBaseAddress(){
        return AddressConfig.getInstance().getAddress("PatrolCheckAddress");
    }

    /**
     * Although this is a method, it uses BASE_URL_FORM_WORK as captured at class load, so every
     * call returns the same string.
     */
    public static String getRoleUrl() {
        return BASE_URL_FORM_WORK + "api/FormWork/GetRoleInfo";
    }
    //支付校验接口地址
    public static String paymentCheck() {
        // JGApi is looked up fresh on each call, and functionOpenState shares that base.
        return AddressConfig.getInstance().getAddress("JGApi") + "pricing/paymentCheck";
    }


    /**
     * Uses the same TVDeviceAddress key as TVADDRESS but looks it up on every call, while
     * requestStore and getRiskLevel use the cached value.
     */
    public static String getStoreInfoForAuthority() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "SynPatrol/GetStoreRelatInfoList";
    }
    /**
     * The ShopGoodsAddress base is read at call time, and userId is placed after userId= exactly
     * as passed.
     */
    public static String IsPartner(String userId, String appId) {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "MSC/api/Partners/IsPartner?userId=" + userId + "&appId=YOUR_APP_ID" ;
    }

    /**
     * Both arguments are inserted without encoding. For example, userId u1 and appId a1 give the
     * base plus pgs/api/Wallet/Personal?userId=u1&appId=a1.
     */
    public static String getWalletBalance(String userId, String appId) {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "pgs/api/Wallet/Personal?userId=" + userId + "&appId=" + appId;
    }


    /**
     * Returns a string built from the cached TVADDRESS, so repeated calls give equal values.
     */
    public static String getRiskLevel() {
        return TVADDRESS + "SynPatrol/GetStoreRateByStoreId";
    }

    public static String functionOpenState() {
        return AddressConfig.getInstance().getAddress("JGApi") + "pricing/control/functionOpenState";
    }

    /**
     * Shares the cached SignAddress base with requestSign and requestSignLevel.
     */
    public static String getIntegralUrl() {
        return BASE_URL_SIGN + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/AddSunScoring";
    }

    /**
     * The MssAddress base is cached at class load, and this method is the only member that uses
     * it.
     */
    public static String getUserCurrentLevelInfo() {
        return mssapi +  "api/UserLevelSetings/GetUserCurrentLevelInfo";

    }

}
