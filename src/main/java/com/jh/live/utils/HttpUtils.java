/*
 * Builds the URLs for a set of remote HTTP services, with one static method per endpoint. Nearly
 * every method looks up a base address by key from the AddressConfig singleton when it is called
 * and appends a fixed path, so the URL reflects whatever that lookup returns at that moment. Small
 * base getters wrap the lookups, and the path builders call them rather than reading config
 * themselves. Two values work differently: GetStoreBaseInfo is fixed once at class load, and the
 * camera playback builders read a public static base that other code must assign first. Nothing
 * here sends a request or checks the result; callers add query values and do the I/O.
 */
package com.jh.live.utils;

import com.jh.common.app.application.AddressConfig;
import com.jh.util.LogUtil;

public class HttpUtils {
	/**
	 * Static fields initialize in source order, so this snapshot is filled before GetStoreBaseInfo
	 * below reads it. If the two declarations swapped places, GetStoreBaseInfo would concatenate
	 * null. The lookup runs the first time any member of the class is touched, so AddressConfig
	 * must already answer by then. The snapshot is never refreshed, unlike getPatrolAddress(),
	 * which reads the same key again on each call.
	 */
	private static final String PatrolStoreAddress = getPatrolAddress();

	/**
	 * A fixed string built once from the PatrolStoreAddress snapshot. Every other endpoint in this
	 * class is rebuilt from AddressConfig on each call. If the snapshot was null, Java string
	 * concatenation makes this "nullPelmedor.AMP.Store.SV.SynPatrolSV.svc/GetStoreBaseInfo" rather
	 * than throwing.
	 */
	public static final String GetStoreBaseInfo = PatrolStoreAddress + "Pelmedor.AMP.Store.SV.SynPatrolSV.svc/GetStoreBaseInfo";

	/**
	 * Base for the api/Elevator, api/Stationed, api/Build, api/Certif, api/EMDetail and
	 * api/LiveVideo paths further down. Paths are joined with plain concatenation and no
	 * separator, so the configured value must supply its own trailing slash.
	 */
	public static String getEmAddress() {
		return AddressConfig.getInstance().getAddress("EmAddress");
	}

	/**
	 * IUI Patrol服务
	 * 
	 * @return
	 */
	public static String getPatrolUiAddress() {
		// Returns the configured value unchanged, with no path appended, so callers get the bare
		// base for this key.
		return AddressConfig.getInstance().getAddress("PatrolUiAddress");
	}

	/**
	 * LVP服务地址
	 * 
	 * @return
	 */
	public static String getLVPAddress() {
		// Only getFirstPageSources builds on this base. A change to the LvpAddress key affects
		// that one endpoint alone.
		return AddressConfig.getInstance().getAddress("LvpAddress");
	}

	/**
	 * SNS服务地址
	 * 
	 * @return
	 */
	public static String getSNSAddress() {
		// Only getLiveCommentUrl appends a path to this base. getGroupsOfUser has a path with the
		// same service prefix but builds it on UGMAddress instead.
		return AddressConfig.getInstance().getAddress("SNSAddress");
	}

	/**
	 * 巡检业务服务地址
	 */
	public static String GetPIPAddress() {
		// Its only use in this class is getPatrolInspectTimesInfo, which appends an InspectSV
		// path.
		return AddressConfig.getInstance().getAddress("PatrolBusinessAddress");
	}

	/**
	 * IuStore服务地址
	 */
	public static String getIuStoreAddress() {
		// Base for getPayUrls, BusinessEnterHtmlUrl, getIuStoreJob and getLiveStoreVideoListUrl.
		// getNinePlaceBaseAddress reads the same IuStoreAddress key, so both getters always return
		// the same string.
		return AddressConfig.getInstance().getAddress("IuStoreAddress");
	}

	/**
	 * 获取评论地址
	 * 
	 * @return
	 */
	public static String getCommentAddress() {
		return AddressConfig.getInstance().getAddress("CommentAddress");
	}

	/**
	 * 外卖点单首页网址
	 * 
	 * @return
	 */
	public static String getNewRestaurantOrderMealAddress() {
		return AddressConfig.getInstance().getAddress("NewRestaurantOrderMeal");
	}

	/**
	 * 商城商品服务地址
	 * 
	 * @return
	 */
	public static String getShopGoodsAddress() {
		return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
	}

	/**
	 * 商城H5地址
	 * 
	 * @return
	 */
	public static String getShopH5Address() {
		return AddressConfig.getInstance().getAddress("ShopH5Address");
	}

	/**
	 * ripx app地址
	 * 
	 * @return
	 */
	public static String getPatrolCheckRipxAddress() {
		// getRipxUiBaseAddress, getRipxBaseAddress and getStoreBasic read this same
		// PatrolCheckRipxAddress key. Every endpoint built on any of them moves together when that
		// one config entry changes.
		return AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress");
	}

	/**
	 * Identical lookup to getPatrolCheckRipxAddress. Keeping both gives callers two names for one
	 * configured value.
	 */
	public static String getRipxUiBaseAddress() {
		return AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress");
	}

	/**
	 * Returns the StoreAddress entry as configured. No builder in this class appends a path to it.
	 */
	public static String getStoreAddress() {
		return AddressConfig.getInstance().getAddress("StoreAddress");
	}

	public static String getEBCAddress() {
		return AddressConfig.getInstance().getAddress("EBCAddress");
	}

	/**
	 * Base for getGroupsOfUser, which appends an AppGroupUserQuerySV path to it.
	 */
	public static String getUGMAddress() {
		return AddressConfig.getInstance().getAddress("UGMAddress");
	}

	/**
	 * 获取设备控制url
	 * 
	 * @return LvcAddress
	 */
	public static String getLVCAddress() {
		// Base for the JHDeviceQuerySV builders near the end: self-check, recorder SIP, the other
		// device-query URL and the serial inventory. Those paths begin with the service name and
		// no slash, so this value must end with one.
		return AddressConfig.getInstance().getAddress("LvcAddress");
	}

	/**
	 * 获取设备控制new url
	 *
	 * @return
	 */
	public static String getNLVCAddress() {
		// A separate key from LvcAddress. GetDevicePageAbility and the DevicePlayBack login,
		// signature and token builders use it with api/... paths, not the svc-style paths used
		// with getLVCAddress.
		return AddressConfig.getInstance().getAddress("NLvcAddress");
	}

	/**
	 * 获取签到服务地址
	 * 
	 * @return SignAddress
	 */
	public static String getSignAddress() {
		return AddressConfig.getInstance().getAddress("SignAddress");
	}

	/**
	 * 获取AStroe公约地址
	 * 
	 * @return PatrolRulesDetails
	 */
	public static String getPatrolRulesDetails() {
		return AddressConfig.getInstance().getAddress("PatrolPromiseH5");
	}

	/**
	 * 获取食品安全指数地址
	 * 
	 * @return StoreIndexAddress
	 */
	public static String getStoreIndexAddress() {
		return AddressConfig.getInstance().getAddress("StoreIndexAddress");
	}

	/**
	 * Despite the similar name, this reads PatrolCheckAddress, not PatrolCheckRipxAddress.
	 * IsNeedSetScore, getMeunList and GetUndertakingList read the same key directly, so they share
	 * this base with the UserManage, UserRole, Area and TaskRectification builders below.
	 */
	public static String getMineRipxAddress() {
		return AddressConfig.getInstance().getAddress("PatrolCheckAddress");
	}

	/**
	 * Base for the largest group of endpoints in this class. Each builder calls it again, so
	 * building N URLs performs N separate AddressConfig lookups and always sees the current value.
	 */
	public static String getTVDeviceAddress() {
		return AddressConfig.getInstance().getAddress("TVDeviceAddress");

	}

	/**
	 * A fresh lookup of the key that PatrolStoreAddress snapshots at class load. Builders such as
	 * getLayOut, getDemoStreetList and the GroupDining endpoints use this method, so they follow
	 * the current value, while GetStoreBaseInfo keeps the first one it saw.
	 */
	public static String getPatrolAddress() {
		return AddressConfig.getInstance().getAddress("PatrolStoreAddress");
	}

	/**
	 * Used only by the watchdog/api builders: messages, employees, door sensor, leave-home, home
	 * state and door state.
	 */
	public static String getPatrolAddress2() {
		return AddressConfig.getInstance().getAddress("PatrolStoreAddress2");
	}

	/**
	 * getMapAreaDrawStore uses this getter, and getFoodSortList reads the same MapConfigAddress
	 * key directly, so both share one base.
	 */
	public static String getMapBaseAddress() {
		return AddressConfig.getInstance().getAddress("MapConfigAddress");
	}

	// 直播点赞
	public static String getLivePraiseUrl() {
		// With a configured TVDeviceAddress value B, the result is B followed directly by
		// "LiveManage/praiseLive". B therefore decides whether exactly one slash separates host
		// and path; nothing here adds or removes one.
		return getTVDeviceAddress() + "LiveManage/praiseLive";
	}

	/**
	 * 首页直播资源
	 * 
	 * @return
	 */
	public static String getFirstPageSources() {
		// A svc-style path, unlike the controller/action paths on TVDeviceAddress. Changing the
		// service host means changing the LvpAddress entry, not this string.
		return getLVPAddress() + "Pelmedor.AMP.LVP.SV.LiveManageSV.svc/getFirstPageSources";
	}

	/**
	 * 直播评论列表
	 * 
	 * @return
	 */
	public static String getLiveCommentUrl() {
		// The one consumer of getSNSAddress in this class. The show-type filter itself is supplied
		// by the caller in the request, not placed in the URL.
		return getSNSAddress() + "Pelmedor.AMP.SNS.SV.CommentQuerySV.svc/GetCommentsByShowType";
	}

	/**
	 * 直播栏目分类
	 * 
	 * @return
	 */
	public static String getLiveCategorysNewUrl() {
		// This and the other LiveManage builders differ only in the final action name. They all
		// resolve against the same TVDeviceAddress base at call time.
		return getTVDeviceAddress() + "LiveManage/getLiveCategorysNew";
	}

	/**
	 * 直播tab
	 * 
	 * @return
	 */
	public static String getJhLiveTabsUrl() {
		return getTVDeviceAddress() + "LiveManage/getJhLiveTabs";
	}

	/**
	 * 直播列表
	 * 
	 * @return
	 */
	public static String getLiveSourcesNewUrl() {
		return getTVDeviceAddress() + "LiveManage/getLiveSourcesNew";
	}

	/**
	 * 第三方推直播给boss
	 *
	 * @return
	 */
	public static String getLiveStoreToBossArea() {
		return getTVDeviceAddress() + "StoreExposure/getStoreInitialSwitch";
	}

	public static String GetMapStoreBase() {
		return getTVDeviceAddress() + "StoreDetail/GetMapStoreBase";
	}

	/**
	 * 直播详情
	 * 
	 * @return
	 */
	public static String getLiveDetailNewUrl() {
		// The _Auth suffix is part of the action name on the server, so it must be kept exactly
		// when the path is edited.
		return getTVDeviceAddress() + "LiveManage/getLiveDetail_Auth";
	}

	/**
	 * 通过storeid判断店铺直播信息，是否能直播
	 * 
	 * @return
	 */
	public static String getLiveDetailByStoreIdUrl() {
		return getTVDeviceAddress() + "StoreQuery/getLiveDetailByStoreId_Auth";
	}

	/**
	 * 店铺二维码
	 * 
	 * @return
	 */
	public static String getStoreQRcodeUrl() {
		return getTVDeviceAddress() + "StoreQuery/GetStoreQRCode";
	}

	/**
	 * 区域权限下的店铺设备列表
	 * 
	 * @return
	 */
	public static String getCamerasData() {
		return getTVDeviceAddress() + "StoreQuery/GetAreaPowerStoreDeviceList";
	}

	/**
	 * 获取用户角色
	 * 
	 * @return
	 */
	public static String getOperateRoleByUser() {
		// This and the next five builders all sit on getMineRipxAddress, which is
		// PatrolCheckAddress, with api/UserManage or api/UserRole paths.
		return getMineRipxAddress() + "api/UserManage/GetOperateRoleByUser";
	}

	/**
	 * 获取经营类型树
	 * 
	 * @return
	 */
	public static String GetOperateListTree() {
		return getMineRipxAddress() + "api/UserRole/GetOperateListTree";
	}

	/**
	 * 获取地区权限
	 * 
	 * @return
	 */
	public static String getAreaListShow() {
		return getMineRipxAddress() + "api/UserManage/GetAreaListShowNew";
	}

	/**
	 * 获取区域树
	 * 
	 * @return
	 */
	public static String GetAreaListTree() {
		return getMineRipxAddress() + "api/UserRole/GetAreaListTree";
	}

	/**
	 * 巡店角色切换 根据区域编码 联动区域
	 * 
	 * @return
	 */
	public static String getAreaByCode() {
		return getMineRipxAddress() + "api/UserManage/GetAreaByCode";
	}

	/**
	 * 巡店角色切换 根据区域编码 联动商圈
	 * 
	 * @return
	 */
	public static String getBusinessLocation() {
		return getMineRipxAddress() + "api/UserManage/GetBusinessLocation";
	}

	/**
	 * 巡店角色切换 根据业务位置 联动区域
	 * 
	 * @return
	 */
	public static String getBusinessCommunity() {
		return getMineRipxAddress() + "api/UserManage/GetBusinessCommunity";
	}

	/**
	 * 获取付款链接
	 * 
	 * @return
	 */
	public static String getPayUrls() {
		// Built on the IuStoreAddress base rather than TVDeviceAddress, so it follows that key.
		return getIuStoreAddress() + "DeliveryManage/ContinueCharge";
	}

	/**
	 * 获取录像列表
	 * 
	 * @return
	 */
	public static String getCacheEquFiles() {
		// Same CacheEquManage controller as getCloudStorageService below, on the TVDeviceAddress
		// base.
		return getTVDeviceAddress() + "CacheEquManage/GetCacheEquFiles";
	}

	/**
	 * 升级后的录像
	 * 
	 * @return
	 */
	public static String getEquCacheRecords() {
		return getTVDeviceAddress() + "CacheEquManage/GetEquCacheRecords";
	}

	/**
	 * 获取设备能力值
	 * 
	 * @return
	 */
	public static String getDeviceAbility() {
		return getTVDeviceAddress() + "StoreDetail/getDeviceAbility";
	}

	/**
	 * 获取是否购买了云存储服务
	 * 
	 * @return
	 */
	public static String getCloudStorageService() {
		return getTVDeviceAddress() + "CacheEquManage/GetCloudStorageService";
	}

	/**
	 * 主页根据templayId获取直播路径
	 * 
	 * @return
	 */
	public static String getFirstPageSourcesNewUrl() {
		return getTVDeviceAddress() + "LiveManage/getFirstPageSourcesNew";
	}

	/**
	 * 获取直播auth_key
	 * 
	 * @return
	 */
	public static String getJHLiveAuthKeyUrl() {
		return getTVDeviceAddress() + "LiveManage/getJHLiveAuthKey";
	}

	/**
	 * 根据地区编码和商圈获取筛选信息
	 * 
	 * @return
	 */
	public static String getStoreFilterInfosUrl() {
		// getStoreFilterShowUrl below builds exactly the same string, so the two methods are
		// interchangeable and a path change has to be made in both.
		return getTVDeviceAddress() + "StoreQuery/getStoreFilterInfos";
	}

	/**
	 * 根据地区编码和商圈获取筛选信息
	 * 
	 * @return
	 */
	public static String getStoreFilterShowUrl() {
		// Identical result to getStoreFilterInfosUrl above: same base, same path.
		return getTVDeviceAddress() + "StoreQuery/getStoreFilterInfos";
	}

	/**
	 * 根据地区编码和商圈分类获取数据
	 * 
	 * @return
	 */
	public static String getStoreInfosUrl() {
		return getTVDeviceAddress() + "StoreDetail/GetShineStoreList";
	}

	/**
	 * 店铺点赞
	 * 
	 * @return
	 */
	public static String LiveStorePraiseUrl() {
		return getTVDeviceAddress() + "StoreQuery/storePraise";
	}

	/**
	 * 获取经营商家申请列表
	 */
	public static String BusinessReplyUrl() {
		// The BusinessEnterQuery and StoreQuery paths in this run alternate between two
		// controllers on the same TVDeviceAddress base. The controller segment, not the method
		// name, decides which one a URL reaches.
		return getTVDeviceAddress() + "BusinessEnterQuery/getBusReplyLists";
	}

	/**
	 * 经营商家申请编辑资料第一步
	 */
	public static String BusinessDetailUrl() {
		// Goes to the StoreQuery controller even though neighbouring business builders use
		// BusinessEnterQuery. Keep the segment as written when editing.
		return getTVDeviceAddress() + "StoreQuery/getBusReplyInfoThree";
	}

	/**
	 * 获取经营商家基本信息
	 */
	public static String BusinessBaseInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getBusBaseInfo";
	}

	/**
	 * 提交商家基本信息Two
	 */
	public static String SubmitBusinessBaseInfo() {
		return getTVDeviceAddress() + "StoreQuery/submitBusBaseInfoTwo";
	}

	/**
	 * 获取商家资质
	 */
	public static String getQualificationsUrl() {
		return getTVDeviceAddress() + "StoreQuery/getBusSecurityInfoThree";
	}

	/**
	 * 提交商家资质
	 */
	public static String submitQualificationsUrl() {
		return getTVDeviceAddress() + "StoreQuery/submitBusSecurityInfoThree";
	}

	/**
	 * 提交经营商家直播设备
	 */
	public static String submitLiveCamera() {
		return getTVDeviceAddress() + "BusinessEnterQuery/submitBusLiveJHTwo";
	}

	/**
	 * 提交国标设备信息
	 * 
	 * @return
	 */
	public static String submitGbDevice() {
		return getTVDeviceAddress() + "BusinessEnterQuery/submitGbDevice";
	}

	/**
	 * 提交台标标识 还原台标
	 */
	public static String SetTpDevice() {
		// SetTpDevice and GetTpDevice below share the BusinessEnterQuery controller and differ
		// only in the action prefix.
		return getTVDeviceAddress() + "BusinessEnterQuery/SetTpDevice";
	}

	/**
	 * 判断台标标识是否改变
	 */
	public static String GetTpDevice() {
		return getTVDeviceAddress() + "BusinessEnterQuery/GetTpDevice";
	}

	/**
	 * 提交经营商家Ezive设备
	 */
	public static String submitBusLiveEzive() {
		return getTVDeviceAddress() + "BusinessEnterQuery/submitBusLiveEziveTwo";
	}

	/**
	 * 经营商家保存
	 */
	public static String submitAudit() {
		return getTVDeviceAddress() + "StoreQuery/submitAuditTwo";
	}

	/**
	 * 获取DVR通道数据
	 */
	public static String getDvrAisleData() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getDvrBoxList";
	}

	/**
	 * 获取国标设备列表
	 */
	public static String GetGbDeviceList() {
		return getTVDeviceAddress() + "BusinessEnterQuery/GetGbDeviceList";
	}

	/**
	 * 营业扩充提交通道编号
	 */
	public static String submitChannelNumber() {
		return getTVDeviceAddress() + "BusinessEnterQuery/submitBusLiveJHBoxTwo";
	}

	/**
	 * 提交国标设备平台信息
	 */
	public static String SubmitGbDeviceTerrace() {
		return getTVDeviceAddress() + "BusinessEnterQuery/SubmitGbDeviceTerrace";
	}

	/**
	 * 获取经营商家扩展信息
	 */
	public static String BusinessExInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getBusExtInfo";
	}

	/**
	 * 提交经营商家扩展信息
	 */
	public static String submitBusinessExInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/submitBusExtInfo";
	}

	/**
	 * 获取街道
	 */
	public static String BusinessStreetInfo() {
		// getStreetInfos further down returns the same string, since the base and path are
		// identical.
		return getTVDeviceAddress() + "BusinessEnterQuery/getStreetInfos";
	}

	/**
	 * 获取经营商家展示列表
	 */
	public static String BusinessDemoInfo() {
		return getTVDeviceAddress() + "BusinessLayOutDiode/getDemoList";
	}

	/**
	 * 获取经营商家直播列表
	 */
	public static String getBusLiveLists() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getBusLiveListsTwo";
	}

	/**
	 * 删除经营列表
	 */
	public static String deleteLive() {
		return getTVDeviceAddress() + "BusinessEnterQuery/deleteBusLive";
	}

	/**
	 * 删除国标设备
	 * 
	 * @return
	 */
	public static String deleteGbDevice() {
		return getTVDeviceAddress() + "BusinessEnterQuery/DeleteGbDevice";
	}

	/**
	 * 获取县区
	 */
	public static String getDistrictInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getDistrictInfo";
	}

	/**
	 * 获取地级市
	 */
	public static String getCityInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getCityInfo";
	}

	/**
	 * 获取省级
	 */
	public static String getProvinceInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getProvinceInfo";
	}

	/**
	 * 管理申领租户
	 */
	public static String getCkoStoreRelatLists() {
		// getBusStoreRelatLists below targets a parallel action on the same controller.
		return getTVDeviceAddress() + "BusinessEnterQuery/getCkoStoreRelatLists";
	}

	/**
	 * 升级的租户
	 * 
	 * @return
	 */
	public static String getBusStoreRelatLists() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getBusStoreRelatLists";
	}

	/**
	 * 搜索租户列表
	 */
	public static String getSearchStoreRelatList() {
		return getTVDeviceAddress() + "StoreQuery/SearchStoreRelatList";
	}

	/**
	 * 新建申请
	 */
	public static String submitStoreTempInfo() {
		return getTVDeviceAddress() + "StoreQuery/SubmitStoreTempInfo";
	}

	/**
	 * 街道信息
	 */
	public static String getStreetInfos() {
		// Same result as BusinessStreetInfo above.
		return getTVDeviceAddress() + "BusinessEnterQuery/getStreetInfos";
	}

	/**
	 * 新增购货记录
	 */
	public static String addPurchaseInfo() {
		// Uses the DeliveryDetail controller, the only builder in this class to do so.
		return getTVDeviceAddress() + "DeliveryDetail/AddPurchaseRecords";
	}

	/**
	 * 获取最新动态
	 * 
	 * @return
	 */
	public static String getFamilyDynamics() {
		// The watchdog builders sit on PatrolStoreAddress2, not PatrolStoreAddress. Editing
		// getPatrolAddress's key does not move them.
		return getPatrolAddress2() + "watchdog/api/messages";
	}

	/**
	 * 获取门禁信息
	 * 
	 * @return
	 */
	public static String getFamilyEmployees() {
		// Extends the messages path of getFamilyDynamics with a sub-resource, so both depend on
		// the same "watchdog/api/messages" prefix.
		return getPatrolAddress2() + "watchdog/api/messages/employees";
	}

	public static String getDoorSensorArmingSetting() {
		return getPatrolAddress2() + "watchdog/api/messages/doorSensorArmingSetting";
	}

	/**
	 * 在家离家设置
	 * 
	 * @return
	 */
	public static String leaveHomeSetting() {
		// Unlike its neighbours, this is not under the messages prefix. It hangs directly off
		// watchdog/api.
		return getPatrolAddress2() + "watchdog/api/leavehomesetting";
	}

	/***
	 * 用户出入信息
	 * 
	 * @return
	 */
	public static String homeState() {
		return getPatrolAddress2() + "watchdog/api/messages/homeState";
	}

	public static String doorState() {
		return getPatrolAddress2() + "watchdog/api/messages/doorState";
	}

	/***
	 * 直播标题信息
	 */
	public static String getLiveTitleInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getLiveTitleInfo";
	}

	/***
	 * 搜索是否需要重新绑定
	 */
	public static String getStoreBindingTitle() {
		// Lives under the Store controller, separate from the StoreQuery and StoreDetail
		// controllers used elsewhere on the same base.
		return getTVDeviceAddress() + "Store/StoreBindingEquipment";
	}

	/** 店铺评论 **/
	/***
	 * 获取评论列表
	 **/
	public static String LiveStoreCommentListUrl() {
		// Start of the store comment endpoints. Every builder in this run appends an
		// api/CommentQuery path to getCommentAddress.
		return getCommentAddress() + "api/CommentQuery/GetStoreComments";
	}

	/**
	 * 删除我的评论
	 */
	public static String delMyComment() {
		return getCommentAddress() + "api/CommentQuery/DelUserCommentById";
	}

	/**
	 * 删除我的回复
	 */
	public static String delMyReplay() {
		return getCommentAddress() + "api/CommentQuery/DelUserReplyById";
	}

	/**
	 * 点赞点踩
	 */
	public static String LiveStoreCommentPraise() {
		// A single endpoint covers both creating and cancelling a reaction. Which one happens is
		// decided by the request the caller sends, not by the URL.
		return getCommentAddress() + "api/CommentQuery/CreateOrCancelGreateStoreComment";
	}

	/**
	 * 回复
	 */
	public static String LiveStoreCommentReply() {
		return getCommentAddress() + "api/CommentQuery/AnswerUserComment";
	}

	/**
	 * 获取评论需要的初始化参数
	 */
	public static String getStoreInitCommentUrl() {
		return getCommentAddress() + "api/CommentQuery/InitCreateStoreComment";
	}

	/**
	 * 提交评论
	 */
	public static String getStoreSubmitCommentUrl() {
		return getCommentAddress() + "api/CommentQuery/CreateStoreComment";
	}

	/**
	 * 根据评论id获取评论详情data
	 */
	public static String getStoreCommentReplayUrl() {
		return getCommentAddress() + "api/CommentQuery/GetCommentDetailInfoByStoreId";
	}

	/**
	 * 置顶评论
	 */
	public static String LiveStoreCommentTop() {
		return getCommentAddress() + "api/CommentQuery/SetCommentTop";
	}

	/**
	 * 获取评论列表（店铺管理员）
	 */
	public static String LiveStoreCommentManagerListUrl() {
		return getCommentAddress() + "api/CommentQuery/GetStoreManageComments";
	}

	/**
	 * 投诉
	 */
	public static String LiveStoreCommentComplaint() {
		return getCommentAddress() + "api/CommentQuery/ComplaintComment";
	}

	/**
	 * 获取最新版块
	 *
	 * @return
	 */
	public static String getLayOut() {
		// Read through getPatrolAddress, not the PatrolStoreAddress snapshot, so a new
		// PatrolStoreAddress value reaches this URL on the next call.
		return getPatrolAddress() + "api/Property/LayOut";
	}

	/**
	 * 获取最新消息
	 *
	 * @return
	 */
	public static String getPagingByUser() {
		return getPatrolAddress() + "api/Property/Notify/PagingByUser";
	}

	/**
	 * 获取投诉记录
	 *
	 * @return
	 */
	public static String getComplaintRecordUrl() {
		// Sits among the Property builders but uses the comment service base, not the patrol one.
		return getCommentAddress() + "api/CommentQuery/ComplaintList";
	}

	/**
	 * 读取最新版块消息状态
	 *
	 * @return
	 */
	public static String getReadState() {
		return getPatrolAddress() + "api/Property/Notify/ReadState";
	}

	/**
	 * 经营商家入驻页面
	 */
	public static String BusinessEnterHtmlUrl() {
		// Returns a page address ending in index.html, not an API path. The caller loads it as a
		// page, and any query string must be appended by the caller.
		return getIuStoreAddress() + "BusinessEnterHtml/index.html";
	}

	/**
	 * 获取点赞点踩接口
	 * 
	 * @return
	 */
	public static String getGreateStatusStoreCommentUrl() {
		return getCommentAddress() + "api/CommentQuery/getGreateStatusStoreComment";
	}

	/**
	 * 获取商家营业执照
	 */
	public static String getBusinessLicense() {
		return getTVDeviceAddress() + "StoreQuery/getBusLicenceInfo";
	}

	/**
	 * 提交商家营业执照
	 */
	public static String submitBusinessLicense() {
		return getTVDeviceAddress() + "StoreQuery/submitBusLicenceInfo";
	}

	/**
	 * 亮厨认领信息
	 * 
	 * @return
	 */
	public static String getClaimInfo() {
		return getTVDeviceAddress() + "StoreQuery/getUnBrightKitchenStoreInfo";
	}

	/**
	 * 提交认领
	 */
	public static String getClaimStatus() {
		return getTVDeviceAddress() + "StoreQuery/submitClaim";
	}

	/**
	 * 获取是否有服务端用户身份
	 * 
	 * @return
	 */
	public static String getUserLiveAuth() {
		// Built on EBCAddress, the only use of getEBCAddress here.
		return getEBCAddress() + "Pelmedor.AMP.EBC.SV.OrganizationInfoSV.svc/GetEmployeeIdentitysByUserId";
	}

	/**
	 * 获取群组
	 * 
	 * @return
	 */
	public static String getGroupsOfUser() {
		// The base comes from UGMAddress even though the path names a different service segment.
		// Moving this endpoint means changing the UGMAddress key.
		return getUGMAddress() + "Pelmedor.AMP.SNS.SV.AppGroupUserQuerySV.svc/GetGroupsOfUser";
	}

	/**
	 * 获取店铺列表通过多个部门id
	 * 
	 * @return
	 */
	public static String getGetEquipsAuthDeparts() {
		return getTVDeviceAddress() + "Store/GetEquipsAuthDeparts";
	}

	// 统计部分
	/**
	 * 获取设备在线时间
	 * 
	 * @return
	 */
	public static String getStoreOnLineTimes() {
		return getTVDeviceAddress() + "StoreQuery/getStoreOnLineTimes";
	}

	/**
	 * 获取违规分析内容
	 * 
	 * @return
	 */
	public static String getStoreViolation() {
		// One of several builders on the PatrolCheckRipxAddress base. The api/EleTrend path is
		// resolved there, not on TVDeviceAddress.
		return getPatrolCheckRipxAddress() + "api/EleTrend/GetStoreEleDetail";
	}

	/**
	 * 获取店铺总基本信息
	 * 
	 * @return
	 */
	public static String getStoreStoreInfo() {
		return getTVDeviceAddress() + "StoreDetail/getStoreBaseInfo";
	}

	/**
	 * 获取证照信息
	 * 
	 * @return
	 */
	public static String getStoreLicenceInfo() {
		return getTVDeviceAddress() + "StoreDetail/getStoreLicenceInfo";
	}

	/**
	 * 获取业务范围
	 * 
	 * @return
	 */
	public static String getStoreOperateTypeInfo() {
		return getTVDeviceAddress() + "StoreDetail/getStoreOperateTypeInfo";
	}

	/**
	 * 巡检系统量化方式
	 * 
	 * @return
	 */
	public static String GetQuantizationMethod() {
		return getMineRipxAddress() + "api/Quantization/GetQuantizationMethod";
	}

	/**
	 * 获取是否需要设置分数
	 * 
	 * @return
	 */
	public static String IsNeedSetScore() {
		// Reads PatrolCheckAddress directly instead of calling getMineRipxAddress. The outcome is
		// the same string GetQuantizationMethod's base would give.
		return AddressConfig.getInstance().getAddress("PatrolCheckAddress") + "api/Quantization/IsNeedSetScore";
	}

	/**
	 * 获取巡检次数
	 * 
	 * @return
	 */
	public static String getPatrolInspectTimesInfo() {
		// The only use of GetPIPAddress, with a svc-style InspectSV path.
		// getNewPatrolInspectTimesInfo below reaches similar data through the
		// PatrolCheckRipxAddress base.
		return GetPIPAddress() + "Pelmedor.AMP.RIP.SV.InspectSV.svc/GetInspectTimesInfo";
	}

	/**
	 * 获取巡检次数
	 * 
	 * @return
	 */
	public static String getNewPatrolInspectTimesInfo() {
		return getPatrolCheckRipxAddress() + "api/Inspect/GetInspectResultStatistics";
	}

	/**
	 * 违规详情
	 * 
	 * @return
	 */
	public static String getViolationWeb() {
		// Ends with "?" so the caller can append name=value pairs directly. Adding another "?"
		// would break the query.
		return getPatrolCheckRipxAddress() + "ui/videoAnalyze/Details.html?";
	}

	public static String getViolationWebNew() {
		// Same shape as getViolationWeb but under the ui/videoAnalyze01 folder. The trailing "?"
		// has the same meaning for callers.
		return getPatrolCheckRipxAddress() + "ui/videoAnalyze01/Details.html?";
	}

	/**
	 * 2.0分析报告详情
	 * 
	 * @return
	 */
	public static String get2GViolationWeb() {
		// A page URL ending in "?" like the violation pages above, pointing at videoAnalyze.html
		// instead of Details.html.
		return getPatrolCheckRipxAddress() + "ui/videoAnalyze/videoAnalyze.html?";
	}

	/**
	 * 获取开店营业接口
	 * 
	 * @return
	 */
	public static String getOpenTimesInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getOpenTimesInfo";
	}

	/**
	 * 提交开店营业接口
	 * 
	 * @return
	 */
	public static String submitOpenTimesInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/submitOpenTimesInfo";
	}

	/**
	 * 删除开店营业接口
	 * 
	 * @return
	 */
	public static String delOpenTimesInfo() {
		return getTVDeviceAddress() + "BusinessEnterQuery/delOpenTimesInfo";
	}

	/** 店铺详情信息 **/
	/**
	 * 获取店铺等级
	 * 
	 * @return
	 */
	public static String getLiveStoreLevel() {
		// Start of the store detail builders, all on the StoreDetail controller of
		// TVDeviceAddress. Only the action name after the slash varies between them.
		return getTVDeviceAddress() + "StoreDetail/getStoreAttLevelList";
	}

	/**
	 * 获取店铺餐饮信息
	 * 
	 * @return
	 */
	public static String getLiveStoreFoodSafe() {
		return getTVDeviceAddress() + "StoreDetail/getStoreAttFoodList";
	}

	/**
	 * 获取店铺供货商信息
	 * 
	 * @return
	 */
	public static String getLiveStoreFrom() {
		return getTVDeviceAddress() + "StoreDetail/getStoreAttSupplierList";
	}

	/**
	 * 获取店铺摄像头列表
	 * 
	 * @return
	 */
	public static String getLiveStoreVideoList() {
		return getTVDeviceAddress() + "StoreDetail/getStoreEquipmentList";
	}

	// 店铺详情信息编辑
	/**
	 * 根据区域编码和商圈分类获取数据（title）
	 * 
	 * @return
	 */
	public static String getLiveStoreDetail() {
		return getTVDeviceAddress() + "StoreDetail/getStoreBaseInfoArea";
	}

	/**
	 * 根据地区编码和商圈分类获取店铺名称首字母分类
	 * 
	 * @return
	 */
	public static String getStoreDistrList() {
		return getTVDeviceAddress() + "StoreDetail/GetStoreDistrList";
	}

	/**
	 * 获取店铺品牌公示
	 * 
	 * @return
	 */
	public static String getStoreBrandPubList() {
		// This and the next two builders use the Store controller rather than StoreDetail, on the
		// same base.
		return getTVDeviceAddress() + "Store/GetStoreBrandPub";
	}

	/**
	 * 获取店铺环境信息
	 * 
	 * @return
	 */
	public static String GetStoreAmbient() {
		return getTVDeviceAddress() + "Store/GetStoreAmbient";
	}

	/**
	 * 获取品牌详情
	 * 
	 * @return
	 */
	public static String getBrandPubDetail() {
		return getTVDeviceAddress() + "Store/GetBrandPubDetail";
	}

	/**
	 * 获取可选委托店铺列表
	 * 
	 * @return
	 */
	public static String getEntrustList() {
		return getTVDeviceAddress() + "StoreDetail/GetSelectEntrustStoreList";
	}

	/**
	 * 获取店铺经营列表
	 * 
	 * @return
	 */
	public static String getStoreOperList() {
		return getTVDeviceAddress() + "BusinessLayOutDiode/GetStoreOperList";
	}

	/**
	 * 获取委托店铺列表
	 * 
	 * @return
	 */
	public static String getEntrustStoreList() {
		// Uses the NewStoreManage controller, which no other builder in this class uses.
		return getTVDeviceAddress() + "NewStoreManage/GetEntrustStoreList";
	}

	/**
	 * getLiveStoreDiscuss 获取店铺讨论信息
	 * 
	 * @return
	 */
	public static String getLiveStoreDiscuss() {
		// Built on the comment service base, although it sits with the TVDeviceAddress store
		// detail builders.
		return getCommentAddress() + "api/CommentQuery/GetStoreCommentInfo";
	}

	/**
	 * 根据区域编码和商圈分类获取数据（Information）
	 * 
	 * @return
	 */
	public static String getLiveStoreInformation() {
		return getTVDeviceAddress() + "StoreDetail/getStoreRestInfoArea";
	}

	/**
	 * 根据区域编码和商圈分类获取数据（liveDetail）
	 * 
	 * @return
	 */
	public static String getLiveStoreLiveDetail() {
		return getTVDeviceAddress() + "StoreDetail/getStoreLiveAreaOne";
	}

	/**
	 * 根据区域编码和商圈分类获取地址配置信息（maerArea）
	 * 
	 * @return
	 */
	public static String getStoreMaterArea() {
		return getTVDeviceAddress() + "StoreDetail/getStoreMaterArea";
	}

	/**
	 * 获取单路直播信息，
	 * 
	 * @return
	 */
	public static String getLiveStoreSingleVideo() {
		return getTVDeviceAddress() + "StoreDetail/getEquipmentKeyValue";
	}

	/**
	 * 根据区域编码和商圈分类获取数据（storeReport）
	 * 
	 * @return
	 */
	public static String getLiveStoreReportInfo() {
		return getTVDeviceAddress() + "StoreDetail/getStoreReportInfo";
	}

	public static String GetStoreReport() {
		return getTVDeviceAddress() + "StoreDetail/GetStoreReport";
	}

	/**
	 * 检测店铺是否被分享过
	 * 
	 * @return
	 */
	public static String getLiveStoreShared() {
		return getTVDeviceAddress() + "StoreDetail/getStoreDetailShareUrl";
	}

	/**
	 * iu+ 使用
	 * 
	 * @return
	 */
	public static String getIuStoreJob() {
		// Returns the IuStoreAddress base with nothing appended. If AddressConfig yields null,
		// null is returned unchanged.
		return getIuStoreAddress();
	}

	/**
	 * 大屏店铺详情信息
	 * 
	 * @return
	 */
	public static String getLiveStoreDetailUrl() {
		// Logging runs on every call, so callers that build this URL repeatedly write two log
		// lines each time.
		LogUtil.println("getStoreDetail");
		// A second getTVDeviceAddress lookup. The logged text and the returned string match only
		// while the configured value does not change between the two calls.
		LogUtil.println("-----" + getTVDeviceAddress() + "ModuleLayOutDetail/getStoreDetailConfig");
		return getTVDeviceAddress() + "ModuleLayOutDetail/getStoreDetailConfig";
	}

	/**
	 * 店铺大屏banner图
	 * 
	 * @return
	 */
	public static String getStoreDetailPavConfig() {
		return getTVDeviceAddress() + "ModuleLayOutDetail/getStoreDetailPavConfig";
	}

	/**
	 * 获取亮厨认证相关证书信息
	 * 
	 * @return
	 */
	public static String getKetchenList() {
		return getTVDeviceAddress() + "StoreDetail/getKitchenList";
	}

	/**
	 * 获取亮厨认证阳光厨房评分
	 * 
	 * @return
	 */
	public static String getLiveStoreCreditSunShine() {
		return getTVDeviceAddress() + "StoreDetail/getSunshineSupervise";
	}

	/**
	 * 获取亮厨认证常规监管评分
	 * 
	 * @return
	 */
	public static String getLiveStoreSupervisionSunShine() {
		return getTVDeviceAddress() + "StoreDetail/getSunshineCredit";
	}

	/**
	 * 餐饮获取绿色菜单
	 * 
	 * @return
	 */
	public static String getLiveStoreDetailGreenMenu() {
		return getTVDeviceAddress() + "StoreDetail/getStoreDishInfoArea";
	}

	/**
	 * 获取外卖点单推荐商品列表
	 */
	public static String getNewRestaurantOrderMeal() {
		return getNewRestaurantOrderMealAddress() + "pms/api/Products/recommend/list";
	}

	public static String getHotSaleProducts() {
		return getShopGoodsAddress() + "api/Products/Hot";
	}

	public static String getRecommendProducts() {
		return getShopGoodsAddress() + "api/Shops/HotProducts";
	}

	/**
	 * 通过appid,检测应用是否启用，外卖服务是否正常
	 * 
	 * @return
	 */
	public static String checkStoreAccess() {
		return getShopGoodsAddress() + "api/Store/GetBenefitIsEnable";
	}

	/**
	 * 根据appid，userid，检测用户权限，是否可以访问该功能
	 * 
	 * @return
	 */
	public static String checkUserAccess() {
		return getNewRestaurantOrderMealAddress() + "pms/api/Aggregation/CheckUserAccess";
	}

	/**
	 * 店铺大屏图片编辑
	 * 
	 * @return
	 */
	public static String getSubmitLiveUrl() {
		return getTVDeviceAddress() + "StoreDetail/submitEquipmentAttImg";
	}

	/**
	 * 获取经营商家店铺关联列表
	 */
	public static String getLiveStoreList() {
		return getTVDeviceAddress() + "BusinessEnterQuery/GetBusStoreRelatThreeLists";
	}

	/**
	 * 获取是否为管理员
	 */
	public static String getTeamAdminUrl() {
		return getTVDeviceAddress() + "Simple/getIsAdminByUserId";
	}

	/**
	 * 提交管理员设置
	 */
	public static String subtimeUserAdmin() {
		return getTVDeviceAddress() + "Simple/subtimeUserAdmin";
	}

	/**
	 * 获取录播列表
	 */
	public static String getLiveStoreVideoListUrl() {
		// Concatenating with "" turns a null lookup into the four-character text "null". This
		// method never returns null, unlike getIuStoreJob, which returns the same base directly.
		return "" + getIuStoreAddress();
	}

	/**************** 店铺曝光图 **************************************************************/
	public static String getStoreDetailSmallImage() {
		return getTVDeviceAddress() + "StoreDetail/getStoreExposUrlByStoreId";
	}

	/**************** 承诺事项列表 **************************************************************/
	public static String GetAllList() {
		return getPatrolCheckRipxAddress() + "api/Undertaking/GetAllList";
	}

	public static String getAStroeH5Url() {
		// Built on PatrolPromiseH5 through getPatrolRulesDetails, and points to a static HTML page
		// under Areas/AStroeH5.
		return getPatrolRulesDetails() + "Areas/AStroeH5/views/Promise.html";
	}

	/**************** 食品安全指数 **************************************************************/
	/**
	 * 巡检指数
	 * 
	 * @return
	 */
	public static String getFoodSafetyIndex() {
		// Built on StoreIndexAddress, while getCreditLevel next to it uses DSSAddress for the same
		// CockpitMobile controller name. Each follows its own key.
		return getStoreIndexAddress() + "CockpitMobile/GetFoodSafetyIndex_Store_out";
	}

	/**
	 * 企业信用等级
	 * 
	 * @return
	 */
	public static String getCreditLevel() {
		// getTdssAddress is declared further down. Static methods can be called regardless of
		// where they appear in the class.
		return getTdssAddress() + "CockpitMobile/Getsp_Data";
	}

	/**
	 * 企业食品安全指数指
	 * 
	 * @return
	 */
	public static String getFoodSafetyIndexH5() {
		return getStoreIndexAddress() + "Html/map/Company/Company.html";
	}

	/** 九宫格大屏公用 **/
	public static String getNinePlaceBaseAddress() {
		// Reads IuStoreAddress, the same key as getIuStoreAddress, so the two return identical
		// values.
		return AddressConfig.getInstance().getAddress("IuStoreAddress");
	}

	/**** 巡检Ripx 接口相关 ****/
	/**
	 * RIPX 服务地址
	 * 
	 * @return
	 */
	public static String getRipxBaseAddress() {
		// The third getter on PatrolCheckRipxAddress. GetCountByStoreId and the NineGridPartial
		// builders below use this name for it.
		return AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress");
	}

	/** 九宫格 获取需要加载的版块和顺序 **/
	public static String getCustomSokuduCornerAddress() {
		// Start of the ModuleLayOutDetail builders on the TVDeviceAddress base. GetLatticeDetail
		// and GetLatticeDetail2 are separate actions and are not interchangeable.
		return getTVDeviceAddress() + "ModuleLayOutDetail/GetLayFunList";
	}

	/**
	 * 九宫格 获取底部 信息
	 * 
	 * @return
	 */
	public static String getNinePlaceAddress() {
		return getTVDeviceAddress() + "ModuleLayOutDetail/GetLatticeDetail";
	}

	/**
	 * 九宫格 获取底部 信息2
	 * 
	 * @return
	 */
	public static String getNinePlaceAddress2() {
		return getTVDeviceAddress() + "ModuleLayOutDetail/GetLatticeDetail2";

	}

	/**
	 * 九宫格 获取品牌美誉度 信息
	 */
	public static String GetLatticePapers() {
		return getTVDeviceAddress() + "StoreDetail/GetLatticePapers";
	}

	/**
	 * 九宫格 获取亮厨信息
	 */
	public static String GetLatticeLevel() {
		return getTVDeviceAddress() + "StoreDetail/GetLatticeLevel";
	}

	/**
	 * 九宫格 卫生检查
	 */
	public static String GetLatticeHealth() {
		return getTVDeviceAddress() + "StoreDetail/GetLatticeHealth";
	}

	/**
	 * 整改任务
	 */
	public static String GetCountByStoreId() {
		return getRipxBaseAddress() + "api/Undertaking/GetCountByStoreId";
	}

	/**
	 * 企业巡检情况
	 */
	public static String GetComInspectNum() {
		return getRipxBaseAddress() + "api/NineGridPartial/GetComInspectNum";
	}

	/**
	 * 本店巡检情况
	 */
	public static String GetInspectNum() {
		return getRipxBaseAddress() + "api/NineGridPartial/GetInspectNum";
	}

	/**
	 * 经营统计
	 */
	public static String countBusinessData() {
		// The jc6/JHSoft.WCF/form path is appended to FiveBalckBoxAddress, which
		// getFiveBalckBoxBaseAddress reads lower in the file.
		return getFiveBalckBoxBaseAddress() + "jc6/JHSoft.WCF/form/countBusinessData";
	}

	/************* 管理工具 *************/
	/**
	 * 表单服务地址
	 * 
	 * @return
	 */
	public static String getFormBaseAddress() {
		// Returned as configured. No builder in this class adds a path to FormAddress.
		return AddressConfig.getInstance().getAddress("FormAddress");
	}

	/**
	 * Wap地址
	 * 
	 * @return
	 */
	public static String getWapBaseAddress() {
		return AddressConfig.getInstance().getAddress("WapAddress");
	}

	/**
	 * 获取5BlackBox的地址
	 * 
	 * @return
	 */
	public static String getFiveBalckBoxBaseAddress() {
		// Also read directly by getDemonManagerSign, so both depend on the FiveBalckBoxAddress
		// entry.
		return AddressConfig.getInstance().getAddress("FiveBalckBoxAddress");
	}

	/**
	 * 获取加密视频播放地址
	 * 
	 * @return
	 */
	public static String GetVideoPlayUrl() {
		return getTVDeviceAddress() + "StoreDetail/GetEncryPlayUrl";
	}

	/**
	 * 获取店铺列表
	 * 
	 * @return
	 */
	public static String getSafeFoodStoreList() {
		return getTVDeviceAddress() + "SynPatrol/GetStoreList";
	}

	/**
	 * 企业巡检 报告 show
	 */
	public static String GetComInspectReportInfo() {
		return getPatrolCheckRipxAddress() + "api/ComInspect/GetComInspectReportInfo";
	}

	/** 店铺M3U8视频列表 **/
	public static String getLiveVideoList() {
		return getTVDeviceAddress() + "StoreDetail/GetStoreM3U8ListByStoreId";
	}

	/** 应急故障 **/
	// 获取电梯停梯原因
	public static String GetElevatorStopReason() {
		// This run of builders appends api/Elevator, api/LiveVideo and api/Stationed paths to
		// getEmAddress. They resolve against EmAddress at call time.
		return getEmAddress() + "api/Elevator/GetElevatorStopReason";
	}

	// 更新电梯状态
	public static String UpdateElevatorStatus() {
		return getEmAddress() + "api/Elevator/UpdateElevatorStatus";
	}

	/**
	 * 获取直播视频 配置信息
	 * 
	 * @return
	 */
	public static String GetLiveVideoInfo() {
		return getEmAddress() + "api/LiveVideo/GetLiveVideoInfo";
	}

	/**
	 * 保存直播视频 配置信息
	 */
	public static String SaveLiveVideoInfo() {
		return getEmAddress() + "api/LiveVideo/SaveLiveVideoInfo";
	}

	/**
	 * 获取驻店公司
	 */
	public static String GetCompanyStationedList() {
		return getEmAddress() + "api/Stationed/GetCompanyStationedList";
	}

	/********** 获取关联餐饮商品接口 *****/
	public static String getRelevance() {
		// Reads BTPAddress directly. No base getter for that key exists here, so the key name
		// lives only in this line.
		return AddressConfig.getInstance().getAddress("BTPAddress") + "Mobile/GetCateringCommodity";
	}

	// 保存BTP 关联
	public static String relevance() {
		// Although next to getRelevance, this posts to the TVDeviceAddress base, not BTPAddress.
		return getTVDeviceAddress() + "StoreDetail/subBusinessRecommendRelat";
	}

	// 根据店铺获取appId
	public static String getAppIdByStoreId() {
		return getTVDeviceAddress() + "SynPatrol/GetAppId";
	}

	/************* 身份认证相关 *************/
	/**
	 * 健康证服务地址
	 * 
	 * @return
	 */
	public static String getHealthCertificate() {
		// Also read directly by getChefSortList, so a new HealthCertificate value changes both the
		// certificate image list and the chef sort endpoint.
		return AddressConfig.getInstance().getAddress("HealthCertificate");
	}

	/**
	 * 健康证店铺图
	 * 
	 * @return
	 */
	public static String getStoreInfoHealthCertificate() {
		return getHealthCertificate() + "api/Heal/HealthImgList";
	}

	/**************** 企业入驻 ****************/
	/**
	 * 企业入驻 对应电梯信息
	 */
	public static String getElevatorInfo() {
		return getEmAddress() + "api/Elevator/GetElevatorInfo";
	}

	/**
	 * 获取电梯扩展信息
	 */
	public static String getElevatorExtendInfo() {
		return getEmAddress() + "api/Elevator/GetElevatorExtendInfo";
	}

	/**
	 * 出厂信息
	 */
	public static String getElevatorOutFactoryInfo() {
		return getEmAddress() + "api/Elevator/GetElevatorOutFactoryInfo";
	}

	/**
	 * 电梯基础信息
	 */
	public static String saveBasicByEM() {
		return getEmAddress() + "api/Stationed/SaveBasicByEM";
	}

	/**
	 * 电梯扩展基础信息
	 */
	public static String saveExtendByEM() {
		return getEmAddress() + "api/Stationed/SaveExtendByEM";
	}

	/**
	 * 电梯出厂信息
	 */
	public static String saveFactoryByEM() {
		return getEmAddress() + "api/Stationed/SaveFactoryByEM";
	}

	/**
	 * 获取楼宇列表
	 */
	public static String getBuildingList() {
		return getEmAddress() + "api/Build/GetBuildingList";
	}

	public static String GetPharmacistCerts() {
		// getPharmacistCerts further down builds exactly the same URL. The two differ only in the
		// capital letter of their names.
		return getEmAddress() + "api/Certif/GetPharmacistCerts";
	}

	/**
	 * 楼宇添加编辑
	 */
	public static String SaveBuilding() {
		return getEmAddress() + "api/Build/SaveBuilding";
	}

	/**
	 * 楼宇详情
	 */
	public static String GetBuildingById() {
		return getEmAddress() + "api/Build/GetBuildingById";
	}

	/**
	 * 获取店铺区域
	 */
	public static String GetStoreArea() {
		return getEmAddress() + "api/Stationed/GetStoreArea";
	}

	/**
	 * 删除楼宇
	 */
	public static String DeleteBuildingById() {
		return getEmAddress() + "api/Build/DeleteBuildingById";
	}

	/**
	 * 企业入驻 第一步 经营范围
	 */
	public static String GetSecondTypesByCode() {
		return getEmAddress() + "api/CommonType/GetSecondTypesByCode";
	}

	/**
	 * 企业入驻 获取子企业
	 */
	public static String GetSecondTypesByRelationId() {
		return getEmAddress() + "api/CommonType/GetSecondTypesByRelationId";
	}

	/**
	 * 企业入驻 第一步 提交信息
	 */
	public static String SaveCompanyInfo() {
		return getEmAddress() + "api/Stationed/SaveCompanyInfo";
	}

	/**
	 * 企业入驻 入驻主体信息
	 */
	public static String GetCompanyInfo() {
		return getEmAddress() + "api/Stationed/GetCompanyInfo";
	}

	/**
	 * 保存药店等级
	 */
	public static String SaveLevelByDrug() {
		return getEmAddress() + "api/Stationed/SaveLevelByDrug";
	}

	/**
	 * 获取药店等级
	 */
	public static String GetLevelByDrug() {
		return getEmAddress() + "api/Stationed/GetLevelByDrug";
	}

	/**
	 * 企业入驻 第一步 (资质证明)
	 */
	public static String SaveCertiInfoNew() {
		return getEmAddress() + "api/Stationed/SaveCertiInfoNew";
	}

	/**
	 * 企业入驻 第一步 获取资质证明(资质证明)
	 */
	public static String GetCertiInfoNew() {
		return getEmAddress() + "api/Stationed/GetCertiInfoNew";
	}

	/**
	 * 企业入驻 提交申请
	 */
	public static String SubmitAudit() {
		return getEmAddress() + "api/Stationed/SubmitAudit";
	}

	/**
	 * 社区药店 (店铺等级信息)
	 *
	 * @return
	 */
	public static String SaveStoreClassByDrug() {
		return getEmAddress() + "api/Stationed/SaveStoreClassByDrug";
	}

	/**
	 * 社区药店 (获取店铺等级信息)
	 *
	 * @return
	 */
	public static String GetStoreClassByDrug() {
		return getEmAddress() + "api/Stationed/GetStoreClassByDrug";
	}

	/**
	 * 社区药店 (营业时间)
	 *
	 * @return
	 */
	public static String SaveOperatingTimeByDrug() {
		return getEmAddress() + "api/Stationed/SaveOperatingTimeByDrug";
	}

	/**
	 * 社区药店 (获取营业时间)
	 *
	 * @return
	 */
	public static String GetOperatingTimeByDrug() {
		return getEmAddress() + "api/Stationed/GetOperatingTimeByDrug";
	}

	/**
	 * 进驻主体基本信息
	 *
	 * @return
	 */
	public static String GetUnitHomeBaseInfo() {
		return getEmAddress() + "api/HomeLayDetail/GetUnitHomeBaseInfo";
	}

	/**
	 * 企业入驻 资格证信息
	 */
	public static String getPharmacistCerts() {
		// Same base and path as GetPharmacistCerts above.
		return getEmAddress() + "api/Certif/GetPharmacistCerts";
	}

	/** 电梯管理平台 **/
	/**
	 * 电梯管理
	 */
	public static String GetEMBaseInfoArea() {
		// Start of the EmAddress builders for the api/EMDetail, api/Drugstore, api/Elevator and
		// api/Maintain controllers.
		return getEmAddress() + "api/EMDetail/GetEMBaseInfoArea";
	}

	/**
	 * 电梯管理 (获取场所列表)
	 */
	public static String getDrugstores() {
		return getEmAddress() + "api/Drugstore/GetDrugstores";
	}

	/**
	 * 电梯管理 (电梯列表)
	 */
	public static String getElevators() {
		return getEmAddress() + "api/Elevator/GetElevators";
	}

	/**
	 * 电梯管理 (维保负责人)
	 */
	public static String getMaintainUsers() {
		return getEmAddress() + "api/Maintain/GetMaintainUsers";
	}

	/**
	 * 电梯管理 (保养基本信息)
	 */
	public static String getMaintains() {
		return getEmAddress() + "api/Maintain/GetMaintains";
	}

	/**
	 * 电梯维保列表
	 */
	public static String getRelatElevators() {
		return getEmAddress() + "api/Elevator/GetRelatElevators";
	}

	/**
	 * 维保关联电梯
	 */
	public static String mainteRelatElevators() {
		return getEmAddress() + "api/Elevator/MainteRelatElevators";
	}

	/**
	 * 添加电梯关联线 删除电梯
	 */
	public static String removeElevator() {
		return getEmAddress() + "api/Elevator/RemoveElevator";
	}

	/**
	 * 关联电梯 列表
	 */
	public static String getElevatorStatusList() {
		return getEmAddress() + "api/Stationed/GetElevatorStatusList";
	}

	/**
	 * 电梯详细 基础信息
	 */
	public static String getBasicByEM() {
		return getEmAddress() + "api/Stationed/GetBasicByEM";
	}

	/**
	 * 电梯信息
	 */
	public static String getExtendByEM() {
		return getEmAddress() + "api/Stationed/GetExtendByEM";
	}

	/**
	 * 出厂信息
	 */
	public static String getFactoryByEM() {
		return getEmAddress() + "api/Stationed/GetFactoryByEM";
	}

	/**
	 * 发送预警消息
	 */
	public static String getSendWarningMessageUrl() {
		return getEmAddress() + "api/Message/SendWarningMessage";
	}

	/**
	 * 店铺区域
	 */
	public static String getStoreArea() {
		return getEmAddress() + "/api/Stationed/GetStoreArea";
	}

	/**
	 * 企业入驻判断是否需要vip认证
	 */
	public static String getAppAuth() {
		// Sits among the EmAddress builders but is built on TVDeviceAddress with the StoreBP
		// controller.
		return getTVDeviceAddress() + "StoreBP/GetAppAuth";
	}

	/**
	 * 正常状态电梯基础信息
	 */

	public static String GetEMbasics() {
		return getEmAddress() + "/api/EMDetail/GetEMbasics";
	}

	/**
	 * 人员架构
	 *
	 * @return
	 */
	public static String getCrewList() {
		// Back on the TVDeviceAddress base with the BusinessLayOutDiode controller, which is also
		// used for coupons and staff lists below.
		return getTVDeviceAddress() + "BusinessLayOutDiode/GetCrewList";

	}

	/**
	 * 提交人员架构
	 *
	 * @return
	 */
	public static String submitCrewList() {
		return getTVDeviceAddress() + "BusinessLayOutDiode/SubmitCrewList";
	}

	/**
	 * 获取 组织详细
	 * 
	 * @return
	 */
	public static String getStoreOrgByIdInfo() {
		return getTVDeviceAddress() + "SynPatrol/GetStoreOrgByIdInfo";
	}

	/**
	 * 卡券详细
	 * 
	 * @return
	 */
	public static String getCouponByIdInfo() {
		return getTVDeviceAddress() + "BusinessLayOutDiode/GetStoreCouponByStoreId";
	}

	/**
	 * 提交卡券
	 * 
	 * @return
	 */
	public static String submitCouponByIdInfo() {
		return getTVDeviceAddress() + "BusinessLayOutDiode/SubmitStoreCoupon";
	}

	/**
	 * 维保单位信息
	 */
	public static String GetElevarorUnito() {
		return getEmAddress() + "api/EMDetail/GetElevarorUnit";
	}

	/**
	 * 用户公示信息
	 */
	public static String GetUserPublicity() {
		return getEmAddress() + "api/EMDetail/GetUserPublicity";
	}

	/**
	 * 企业经营范围
	 */
	public static String GetBusinessScope() {
		return getEmAddress() + "api/EMDetail/GetBusinessScope";
	}

	/**
	 * 企业证照信息
	 */
	public static String GetUnitHomeLicenceInfo() {
		return getEmAddress() + "api/HomeLayDetail/GetUnitHomeLicenceInfo";
	}

	/**
	 * 获取 短视频，视频号地址
	 * 
	 * @return
	 */
	public static String getShortVideoForByStoreId() {
		// ShortVideoAddress is read directly here and in getChefVideoList, getVideoUrl and
		// getStoreLiveList. No getter exists for it, so all four follow that entry.
		return AddressConfig.getInstance().getAddress("ShortVideoAddress") + "api/Video/GetStoreVideoList";
	}

	/**
	 * 投诉
	 * 
	 * @return
	 */
	public static String GetStoreComplaintShow() {
		// Reads stbxAddress directly. This is the only place in the class that uses that key.
		return AddressConfig.getInstance().getAddress("stbxAddress") + "api/ComplaintInfoApi/GetStoreComplaintShow";
	}

	/**
	 * 获取亮厨图片
	 * 
	 * @return
	 */
	public static String GetStoreCertifImg() {
		return getTVDeviceAddress() + "StoreDetail/GetStoreCertifImg";
	}

	/**
	 * 主厨入驻接口地址
	 * 
	 * @return
	 */
	public static String getChefBaseAddress() {
		// Base for all seven chef builders below, each appending an api/ArcDiction or api/Archives
		// path.
		return AddressConfig.getInstance().getAddress("ChefInAddress");
	}

	/**
	 * 主厨 主厨类型字典
	 * 
	 * @return
	 */
	public static String GetArcDictionByCode() {
		return getChefBaseAddress() + "api/ArcDiction/GetArcDictionByCode";
	}

	/**
	 * 主厨 申请入驻
	 * 
	 * @return
	 */
	public static String SubArchives() {
		return getChefBaseAddress() + "api/Archives/SubArchives";
	}

	/**
	 * 主厨 点赞
	 * 
	 * @return
	 */
	public static String ChefGiveLike() {
		return getChefBaseAddress() + "api/Archives/ChefGiveLike";
	}

	/**
	 * 主厨 获取档案
	 * 
	 * @return
	 */
	public static String GetArchivesByUserIdAndStoreId() {
		return getChefBaseAddress() + "api/Archives/GetArchivesByUserIdAndStoreId";
	}

	/**
	 * 主厨 根据店铺获取档案
	 * 
	 * @return
	 */
	public static String GetArchivesByStoreId() {
		return getChefBaseAddress() + "api/Archives/GetArchivesByStoreId";
	}

	/**
	 * 主厨 根据id获取档案
	 * 
	 * @return
	 */
	public static String GetArchivesById() {
		return getChefBaseAddress() + "api/Archives/GetArchivesById";
	}

	/**
	 * 主厨 更新档案状态
	 * 
	 * @return
	 */
	public static String UptArchivesState() {
		return getChefBaseAddress() + "api/Archives/UptArchivesState";
	}

	/**
	 * 主厨 视频
	 * 
	 * @return
	 */
	public static String getChefVideoList() {
		return AddressConfig.getInstance().getAddress("ShortVideoAddress") + "api/Video/GetPager";
	}

	/***************** 点餐H5 ****************/
	/**
	 * 点菜Url
	 * 
	 * @return
	 */
	public static String orderingFood(String shopId, String appId) {
		// shopId and appId are concatenated verbatim with no URL encoding, and a null argument
		// becomes the text "null". With shopId "7" and appId "a", the query reads shopId=7&appId=a
		// followed by the two fixed flags.
		return AddressConfig.getInstance().getAddress("ChefCyMobileAddress") + "orderingFood?shopId=" + shopId + "&appId=" + appId
				+ "&jhWebView=1&hidjhnavigation=1";
	}

	/**
	 * 外卖Url
	 * 
	 * @return
	 */
	public static String takeOutFood(String shopId, String appId) {
		// Same construction as orderingFood, with takeOutHome as the page instead of orderingFood.
		// Both rely on the ChefCyMobileAddress value ending in a slash.
		return AddressConfig.getInstance().getAddress("ChefCyMobileAddress") + "takeOutHome?shopId=" + shopId + "&appId=" + appId
				+ "&jhWebView=1&hidjhnavigation=1";
	}

	/**
	 * 获取店铺初始开关
	 * 
	 * @return
	 */
	public static String getStoreInitialSwitchRes() {
		// Reads testcorestoreAddress directly. This is the only builder that uses that key.
		return AddressConfig.getInstance().getAddress("testcorestoreAddress") + "api/ExtractBuyPay/GetStoreInitialSwitchRes";
	}

	public static String getTdssAddress() {
		// Base for the CockpitMobile and CockpitBP builders. Some use controller/action paths and
		// others svc-style paths on this same base.
		return AddressConfig.getInstance().getAddress("DSSAddress");
	}

	/**
	 * 晨检历史汇总
	 * 
	 * @return
	 */
	public static String GetMorningCheckHistorySumInfo() {
		return getTdssAddress() + "Pelmedor.AMP.DSS.BP.CockpitBP.svc/GetMorningCheckHistorySumInfo";
	}

	/**
	 * 提交晨检机
	 */
	public static String submitMorningMachine() {
		return getTVDeviceAddress() + "BusinessEnterQuery/submitMorningMachine";
	}

	/**
	 * 更新晨检机
	 */
	public static String updMorningMachine() {
		return getTVDeviceAddress() + "BusinessEnterQuery/updMorningMachine";
	}

	/**
	 * 查询当前时间的晨检信息
	 * 
	 * @return
	 */
	public static String getMoringingMachineHistory() {
		// Produces exactly the same string as GetMorningCheckHistorySumInfo. The Mysql and ByDay
		// variants below are separate actions.
		return getTdssAddress() + "Pelmedor.AMP.DSS.BP.CockpitBP.svc/GetMorningCheckHistorySumInfo";
	}

	/**
	 * 晨检历史汇总(Mysql)
	 * 
	 * @return
	 */
	public static String getMoringingMachineHistorySum() {
		return getTdssAddress() + "Pelmedor.AMP.DSS.BP.CockpitBP.svc/GetMorningCheckHistorySumInfoMysql";
	}

	/**
	 * 按天查询晨检历史
	 * 
	 * @return
	 */
	public static String getMorningCheckHistoryByDay() {
		return getTdssAddress() + "Pelmedor.AMP.DSS.BP.CockpitBP.svc/GetMorningCheckHistoryByDay";
	}

	/**
	 * 获取晨检机
	 */
	public static String getMorningMachine() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getMorningMachine";
	}

	/**
	 * 获取筛选条件
	 */
	public static String getChooseNotice() {
		return getTVDeviceAddress() + "Release/GetCondition";
	}

	/**
	 * 获取筛选条件块列表
	 */
	public static String getChooseConditonUrl() {
		return getTVDeviceAddress() + "Release/GetBookBlockList";
	}

	/**
	 * 大屏水印 地址
	 * 
	 * @return
	 */
	public static String getWaterList() {
		return getTVDeviceAddress() + "StoreDetail/getWaterMarkList";
	}

	/**
	 * 智能厨房首页数据
	 * 
	 * @return
	 */
	public static String getIntelligenKitchenList() {
		// getBaseIntelligentDevice is declared further down. Like every static call here, it is
		// resolved on each invocation.
		return getBaseIntelligentDevice() + "api/IntelligentDevice/GetIntelligentDeviceData";

	}

	public static String getIntelligentDeviceData() {// 智慧食品安全
		return getBaseIntelligentDevice() + "api/IntelligentDeviceSmart/GetIntelligentDeviceData";
	}

	public static String GetIntelligentDeviceDataCheck() {// 智慧食品安全
		return getBaseIntelligentDevice() + "api/IntelligentDeviceSmartCheck/GetIntelligentDeviceDataCheck";
	}
	/**
	 * 查询主厨分类
	 * 
	 * @return
	 */
	public static String getChefSortList() {
		// Reads HealthCertificate directly, the same key getHealthCertificate returns, so it
		// shares that base with the certificate image list.
		return AddressConfig.getInstance().getAddress("HealthCertificate") + "api/Archives/GetArchivesSortByCityCode";
	}

	/**
	 * 查询美食精选点位
	 * 
	 * @return
	 */
	public static String getFoodSortList() {
		// Reads MapConfigAddress directly, giving the same base as getMapBaseAddress.
		return AddressConfig.getInstance().getAddress("MapConfigAddress") + "api/MapDataConfig/GetFineFood";
	}

	/**
	 * 获取应用加入的展馆
	 * 
	 * @return
	 */
	public static String getChefShopAppid() {
		return AddressConfig.getInstance().getAddress("GMAddress") + "api/GroupQuery/GetAppJoinedPavilion";
	}
	
	/**
	 * 获取配置的参数
	 * 
	 * @return
	 */
	public static String getStoreListShowParamsUrl() {
		// Reads TVDeviceAddress directly instead of through getTVDeviceAddress. The resulting
		// string is the same.
		return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "Release/GetBookExhibitByAppId";
	}

	/**
	 * 获取筛选用到的标签条件
	 * 
	 * @return
	 */
	public static String getSpelFilterConfig() {
		// Reads TagAddress directly with a svc-style LabelInfoSv path. It is the only user of that
		// key.
		return AddressConfig.getInstance().getAddress("TagAddress") + "Pelmedor.AMP.TAG.SV.LabelInfoSv.svc/GetLabelInfos";
	}
	
	/**
	 * 获取店铺列表
	 * 
	 * @return
	 */
	public static String getStoreListData() {
		return getTVDeviceAddress() + "StoreQuery/GetFssStoreList";
	}

	/**
	 * 获取审图积分设置
	 *
	 * @return
	 */
	public static String GetAuditPicIntegralSetInfo() {
		return getBaseIntelligentDevice() + "api/AuditPic/GetAuditPicIntegralSetInfoV3";

	}

	/**
	 * 联合治理图片列表
	 *
	 * @return
	 */
	public static String getCoGovernanceImgList() {
		return getBaseIntelligentDevice() + "api/AuditPic/GetCheckAuditPicList";
	}

	/**
	 * 联合治理店铺列表
	 *
	 * @return
	 */
	public static String getCoGovernanceStoreList() {
		return getBaseIntelligentDevice() + "api/Store/GetStoreBaseInfoList";
	}
	
	public static String getCoGovernanceIsBlack() {
		return getBaseIntelligentDevice() + "api/AuditPic/IsInblacklist";
	}
	
	public static String SingleSubmit() {
		return getBaseIntelligentDevice() + "api/ReformAuditPic/SingleSubmit";
	}
	
	public static String Save() {
		return getBaseIntelligentDevice() + "api/EquiptInspection/Save";
	}
	
	
	/**
	 * 演示测试
	 * @return
	 */
	public static String getVideoUrl() {
		return AddressConfig.getInstance().getAddress("ShortVideoAddress") + "api/FiveLocation/Get";
	}

	/**
	 * 签到返利是否启用
	 *
	 * @return
	 */
	public static String getBenefitIsEnable() {
		return getSignAddress() + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/GetBenefitIsEnable";
	}

	/**
	 * 获取店铺基础信息
	 *
	 * @return
	 */
	public static String getStoreBasic() {
		return AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress") + "api/Store/GetStoreBasic";
	}

	/**
	 * 获取店铺排序信息
	 *
	 * @return
	 */
	public static String getHealthRanking() {
		return getTdssAddress() + "CockpitMobile/RankDistanceOut";
	}
	
	/**
	 * 获取店铺设备
	 * @return
	 */
	public static String GetStoreEquAuditByArea() {
		return getTVDeviceAddress() + "StoreEquipmentManage/GetStoreEquAuditByArea";
	}
	
	/**
	 * 食品安全极速查询
	 * @return
	 */
	public static String GetStoreCheckAuditPicList() {
		// getStoreLotAndCheckInfoList further down returns the same URL.
		return getBaseIntelligentDevice() + "api/AuditPic/GetAllStoreCheckAuditPicList";
	}

	/**
	 * 在线巡查物联网设备列表
	 *
	 * @return 巡检测评--在线巡查
	 */
	public static String getLotDevicesList() {
		return getBaseIntelligentDevice() + "api/EquiptInspection/GetIOnlineInspectionIOTList";
	}


	/**
	 * 店铺物联网及检查信息列表
	 *
	 * @return 巡检测评--食品安全查询
	 */
	public static String getStoreLotAndCheckInfoList() {
		// Identical to GetStoreCheckAuditPicList above, same base and path.
		return getBaseIntelligentDevice() + "api/AuditPic/GetAllStoreCheckAuditPicList";
	}

	/**
	 * 图片测试结果
	 *
	 * @return 巡检测评--信息化->图片重审--图片测评分类排名
	 */
	public static String GetTrainResult() {
		return getBaseIntelligentDevice() + "api/AuditPic/GetAuditTrainingInfo";
	}

	/**
	 * 		食安检查 方位，类型
	 */

	public static String GetFastCheckDataList() {
		return getBaseIntelligentDevice() + "api/FastCheck/GetFastCheckDataList";

	}

	/**
	 * 智能设备服务地址
	 *
	 * @return
	 */
	public static String getBaseIntelligentDevice() {
		// Base for the IntelligentDevice family, which includes the AuditPic, ImagePush,
		// ImagePushRecovery, EquiptInspection, FastCheck and ReformAuditPic paths.
		return AddressConfig.getInstance().getAddress("IntelligentDevice");
	}

	/**
	 * Ripxb 服务地址
	 *
	 * @return
	 */
	public static String getRipxbAddress() {
		// Base for getFormId and GetStoreGPS, both of which append api/... paths to RipxbAddress.
		return AddressConfig.getInstance().getAddress("RipxbAddress");
	}

	/**
	 * 获取菜单列表
	 *
	 * @return
	 */
	public static String getMeunList() {
		// Reads PatrolCheckAddress directly, so it shares its base with getMineRipxAddress.
		return AddressConfig.getInstance().getAddress("PatrolCheckAddress") + "api/Map/GetMenuList";
	}

	/**
	 * 获取员工综合信息
	 *
	 * @return
	 */
	public static String getDemonMangerList() {
		// Reads FaceCheckAddress directly with a svc-style EmployeeSynthesisBP path.
		return AddressConfig.getInstance().getAddress("FaceCheckAddress") + "Pelmedor.AMP.EBC.BP.EmployeeSynthesisBP.svc/GetEmployeeSynthesis";
	}

	/**
	 * 综合登录统计
	 *
	 * @return
	 */
	public static String getDemonDataSign() {
		// Reads FSSAddress directly. It is the only user of that key in this class.
		return AddressConfig.getInstance().getAddress("FSSAddress") + "Pelmedor.AMP.FSS.SV.ComSearchSV.svc/SynthesisLoginCount";
	}

	/**
	 * 综合工作足迹
	 *
	 * @return
	 */
	public static String getDemonManagerSign() {
		return AddressConfig.getInstance().getAddress("FiveBalckBoxAddress") + "jc6/api/workFootMark/WorkBySynthesis";
	}

	/**
	 * 获取图片推送列表
	 *
	 * @return
	 */
	public static String GetImagePushList() {
		return getBaseIntelligentDevice() + "api/ImagePush/GetImagePushList";
	}

	/**
	 * 获取参考图片列表
	 *
	 * @return
	 */
	public static String GetReferenceImageListForApp() {
		return getBaseIntelligentDevice() + "api/ReferenceImage/GetReferenceImageListForApp";
	}

	/**
	 * 获取奖励文案
	 *
	 * @return
	 */
	public static String GetImageRewardInfo() {
		return getBaseIntelligentDevice() + "api/ImagePush/GetGameVirtualRewardData";
	}

	/**
	 * 提交图片答题信息
	 *
	 * @return
	 */
	public static String SubmitImagePushInfo() {
		// The V3 segment is part of the server path, so it must stay when the path is edited. The
		// other ImagePush builders have no version segment.
		return getBaseIntelligentDevice() + "api/ImagePush/V3/SubmitImageAnswerInfo";
	}

	/**
	 * 获取游戏图片信息
	 * 
	 * @return
	 */
	public static String getGameImageInfo() {
		// Built on the sign service base, not IntelligentDevice, although its neighbours are
		// ImagePush endpoints on that other base.
		return getSignAddress() + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/GetGameImageInfo";
	}

	/**
	 * 获取游戏其他信息
	 *
	 * @return
	 */
	public static String GetGameOtherInfo() {
 		return getBaseIntelligentDevice() + "api/ImagePush/GetGameOtherInfo";
	}

	/**
	 * 获取图片排行榜
	 *
	 * @return
	 */
	public static String GetImageLeaderBoardMoblie() {
 		return getBaseIntelligentDevice() + "api/ImagePush/GetImageLeaderBoardMoblie";
	}

	/**
	 * 查询门店签到信息
	 *
	 * @return
	 */
	public static String GetStoreSignInfo() {
    return getSignAddress() + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/GetStoreSignInfo";
	}

	/**
	 * 记录门店签到
	 *
	 * @return
	 */
	public static String AddStoreSign() {
    return getSignAddress() + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/AddStoreSign";
	}

	/**
	 * 获取标签列表
	 *
	 * @return
	 */
	public static String GetLabelOfLabelIndex() {
		return getTVDeviceAddress() + "StoreDetail/getTagList";
	}

	/**
	 * 获取标签数据
	 *
	 * @return
	 */
	public static String GetDataOfLabelIndex() {
		return getTdssAddress() + "CockpitMobile/Getsp_FoodSafetyTagIndex_Store_out";
	}

	/**
	 * 获取图片推送店铺数据
	 *
	 * @return
	 */
	public static String GetImagePushStoreData() {
		return getBaseIntelligentDevice() + "api/ImagePushRecovery/GetImagePushStoreData";
	}

	/**
	 * 获取图片推送店铺统计
	 *
	 * @return
	 */
	public static String getImagePushStoreStatis() {
		return getBaseIntelligentDevice() + "api/ImagePushRecovery/GetImagePushStoreStatis";
	}

	/**
	 * 提交图片申诉信息
	 *
	 * @return
	 */
	public static String submitImageComplaintInfo() {
		return getBaseIntelligentDevice() + "api/ImagePushRecovery/SubmitImageComplaintInfo";
	}

	/**
	 * 获取店铺图片推送详情
	 *
	 * @return
	 */
	public static String getImagePushForStoreDetails() {
		return getBaseIntelligentDevice() + "api/ImagePushRecovery/GetImagePushForStoreDetails";
	}

	/**
	 * 获取应用分享内容
	 *
	 * @return
	 */
	public static String GetAppShareContentInfos() {
		// Reads FaceShareUrl directly with a ShareInfoSV path.
		return AddressConfig.getInstance().getAddress("FaceShareUrl") + "Pelmedor.AMP.App.SV.ShareInfoSV.svc/GetAppShareContentInfos";

	}

	/**
	 * 判断是否是门店管理员
	 *
	 * @return
	 */
	public static String isStoreAdmin() {
    return getSignAddress() + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/IsStoreAdmin";
	}

	/**
	 * 获取获取跨版块
	 *
	 * @return
	 */
	public static String getLayCrossList() {
		return getTVDeviceAddress() + "ModuleLayOutDetail/GetLayCrossList";
	}
	
	/**
	 * 获取邀请拍照趣味分享详情
	 * @return
	 */
	public static String getImagePushInviteStatistics() {
		return getBaseIntelligentDevice() + "api/ImagePushRelation/GetImagePushInviteStatistics";
	}
	
	/**
	 * 拍照后跳到H5的接口
	 * @return
	 */
	public static String GetGameShareInfo() {
		return getBaseIntelligentDevice() + "api/ImagePush/GetGameShareInfo";		
	}

	/**
	 * 检查店铺任务状态
	 *
	 * @return
	 */
	public static String checkStoreIsAlreadySendTask() {
		// This and sendStorePatrolTask read TepAddress directly. getTaskWuDingPhoto near the end
		// uses the same key.
		return AddressConfig.getInstance().getAddress("TepAddress") + "api/TaskDetail/CheckStoreTaskStatus";
	}

	public static String sendStorePatrolTask() {
		return AddressConfig.getInstance().getAddress("TepAddress") + "api/TaskDetail/PublishDeviceTask";
	}

	public static String getIntegralConfigurRelat() {
		// The action name keeps a lower-case first letter, unlike the other GiveRewardsSV actions
		// on this base, and must be kept as written.
		return getSignAddress() + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/getIntegralConfigurRelat";

	}

	public static String GameAddScore() {
    return getSignAddress() + "Pelmedor.AMP.Sign.SV.GiveRewardsSV.svc/GameAddScore";
	}

	/**
	 * 获取采购商品店铺列表
	 *
	 * @return
	 */
	public static String getCollectStoreList() {
		// Start of the SynPatrol builders on the TVDeviceAddress base for merchandise collection,
		// store images, warnings, counters and rates.
		return getTVDeviceAddress() + "SynPatrol/GetMerCollList";
	}

	/**
	 * 采购商品
	 *
	 * @return
	 */
	public static String updateMerCollState() {
		return getTVDeviceAddress() + "SynPatrol/UpdateMerCollState";
	}

	/**
	 * 获取采购商品状态
	 *
	 * @return
	 */
	public static String getMerCollState() {
		return getTVDeviceAddress() + "SynPatrol/GetMerCollState";
	}


	/**
	 * 采购商品状态
	 *
	 * @return
	 */
	public static String updateMerCollStateList() {
		return getTVDeviceAddress() + "SynPatrol/UpdateMerCollList";
	}

	/**
	 * 获取门店图片信息
	 *
	 * @return
	 */
	public static String getStoreImageUrl() {
		return getTVDeviceAddress() + "SynPatrol/GetStoreImage";
	}

	/**
	 * 获取门店图片信息配置参数
	 *
	 * @return
	 */
	public static String getStoreImageConfigUrl() {
		return getTVDeviceAddress() + "SynPatrol/GetStoreImageConfig";
	}

	/**
	 * 获取烹调方式和地方菜系
	 *
	 * @return
	 */
	public static String getAttrCookListUrl() {
		return getTVDeviceAddress() + "StoreDetail/getAttrCookList";
	}

	/**
	 * 获取店铺预警信息
	 *
	 * @return
	 */
	public static String getStoreWarnInfoUrl() {
		return getTVDeviceAddress() + "SynPatrol/GetStoreWarnInfo";
	}

	/**
	 * 获取自定义直播列表
	 *
	 * @return
	 */
	public static String getStoreLiveList() {
		// The fourth user of the ShortVideoAddress key, here with an api/Store path.
		return AddressConfig.getInstance().getAddress("ShortVideoAddress") + "api/Store/GetStoreLiveList";
	}

	/**
	 * 获取店铺图片下方信息
	 *
	 * @return
	 */
	public static String getStoreCounter() {
		return getTVDeviceAddress() + "SynPatrol/GetStoreCounter";
	}

	/**
	 * 获取店铺比率列表
	 *
	 * @return
	 */
	public static String getStoreRateListByStoreId() {
		return getTVDeviceAddress() + "Store/GetStoreRateListByStoreId";
	}

	/**
	 * 获取店铺比率
	 *
	 * @return
	 */
	public static String getStoreRateByStoreId() {
		return getTVDeviceAddress() + "SynPatrol/GetStoreRateByStoreId";
	}

	/**
	 * 店铺点赞
	 *
	 * @return
	 */
	public static String getStorePraiseUrl() {
		// A separate action from LiveStorePraiseUrl, which targets storePraise on the StoreQuery
		// controller. Both use the same base.
		return getTVDeviceAddress() + "SynPatrol/storePraise";
	}

	/**
	 *
	 * 获取分享连接
	 * @return
	 */
	public static String getStoreDetailShareUrl() {
		return getTVDeviceAddress() + "SynPatrol/getStoreDetailShareUrl";
	}

	/**
	 * 店铺健康证图片列表
	 * @return
	 */
	public static String getStoreHealthImageList() {
		return getTVDeviceAddress() + "SynPatrol/GetStoreHealthImageList";
	}

	/**
	 * 检查表单是否已填写
	 * @return
	 */
	public static String checkFormHasInfo() {
		return getTVDeviceAddress() + "SynPatrol/CheckFormHasInfo";
	}

	/**
	 * 承诺事项列表
	 * @return
	 */
	public static String GetUndertakingList() {
		// Reads PatrolCheckAddress directly. GetAllList earlier reaches a different Undertaking
		// action through the PatrolCheckRipxAddress base.
		return AddressConfig.getInstance().getAddress("PatrolCheckAddress") + "api/Undertaking/GetUndertakingList";
	}

	/**
	 * 食品安全采购列表
	 * @return */
	public static String GetPurList() {
		// Start of the Inspect controller builders for purchase records, suppliers and pass-rate
		// statistics, all on the TVDeviceAddress base.
		return getTVDeviceAddress() + "Inspect/GetPurList";

	}
	/**供货商列表
	 * @return */
	public static String GetSupList() {
		return getTVDeviceAddress() + "Inspect/GetSupList";
	}
	/**删除供货商
	 * @return */
	public static String delSup() {
		return getTVDeviceAddress() + "Inspect/DelSup";
	}
	/**可拉取供货商列表
	 * @return */
	public static String GetSupPullList() {
		return getTVDeviceAddress() + "Inspect/SupList";
	}
	/** 以供货商级别筛选供货商列表
	 * @return */
	public static String FilterPurList() {
		return getTVDeviceAddress() + "Inspect/FilterPurList";
	}

	/** 供货商接入
	 * @return */
	public static String insertSup() {
		return getTVDeviceAddress() + "Inspect/InsertSup";
	}

	/** 获取供货商详情
	 * @return */
	public static String GetSupDetail() {
		return getTVDeviceAddress() + "Inspect/GetSup";
	}
	/**删除采购记录
	 * @return */
	public static String delPurchase() {
		return getTVDeviceAddress() + "Inspect/DelPur";

	}
	/**获取应用统计
	 * @return */
	public static String getAppPurStats() {
		return getTVDeviceAddress() + "Inspect/GetAppPurStats";

	}
	/**获取供应合格率
	 * @return */
	public static String GetPurGridStats() {
		return getTVDeviceAddress() + "Inspect/GetPurGridStats";
	}
	/**获取店铺统计
	 *@return */
	public static String GetStoreGridList() {
		return getTVDeviceAddress() + "Inspect/GetStoreGridList";

	}
	/** 供应合格率，级别筛选
	 *@return */
	public static String FilterGridPurList() {
		return getTVDeviceAddress() + "Inspect/FilterGridPurList";

	}
	/** 获取合格率环比曲线图
	 *@return */
	public static String GetAppPurLine() {
		return getTVDeviceAddress() + "Inspect/GetAppPurLine";

	}
	/** 获取店铺星级
	 *@return */
	public static String GetStoreLevelIcon() {
		return getTVDeviceAddress() + "StoreDetail/GetStoreLevelIcon";

	}

	/**
	 * 获取摄像头是否自检
	 *
	 * @return
	 */

	public static String GetIsSelfCheck() {
		// The self-check builders append JHDeviceQuerySV actions to LvcAddress. GetSelfCheckResult
		// targets the action ending in New.
		return getLVCAddress() + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetIsSelfCheck";
	}

	/**
	 * 发送自检指令
	 *
	 * @return
	 */
	public static String CommandDeviceSelfCheck() {
		return getLVCAddress() + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/CommandDeviceSelfCheck";
	}

	/**
	 * 获取摄像头检查报告
	 *
	 * @return
	 */
	public static String GetSelfCheckResult() {
		return getLVCAddress() + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetSelfCheckResultNew";
	}

	/**
	 * 支持自检，不支持自检
	 *
	 * @return
	 */
	public static String IsSupportSelfCheck() {
		return getLVCAddress() + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/IsSupportSelfCheck";

	}

	/**
	 * 提交视频机
	 *
	 * @return
	 */
	public static String submitVideoMachine() {
		return getTVDeviceAddress() + "BusinessEnterQuery/submitVideoMachine";
	}

	/**
	 * 获取视频机
	 *
	 * @return
	 */
	public static String getVideoMachine() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getVideoMachine";
	}

	/**
	 * 更新视频机
	 *
	 * @return
	 */
	public static String updVideoMachine() {
		return getTVDeviceAddress() + "BusinessEnterQuery/updVideoMachine";
	}

	/**
	 * 获取视频标题列表
	 *
	 * @return
	 */
	public static String getVideoTitleList() {
		return getTVDeviceAddress() + "BusinessEnterQuery/getVideoTitleList";
	}

	/**
	 *获取NVR信息
	 * @return
	 */

	public static String GetVideoRecorderSip() {
		// Shares the JHDeviceQuerySV service with the self-check builders, so all of them move
		// with the LvcAddress entry.
		return getLVCAddress() + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetVideoRecorderSip";
	}

	/**
	 * 获取WebRTC地址
	 * @return
	 */
	public static String GetWebRtcUrl() {
		return getLVCAddress() + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetWebrtcUrl";
	}

	/**
	 * 获取设备页面能力值
	 */
	public static String GetDevicePageAbility() {
		// Built on NLvcAddress with an api/Ability path, separate from the svc-style LvcAddress
		// endpoints above it.
		return getNLVCAddress() + "api/Ability/ResultPageAbilityDTO";

	}

	/**
	 * 根据父节点获取子区域 （二级联动）
	 *
	 * @return
	 */
	public static String GetAreaByLevel() {
		// The Area, Cascade, UserRole and UserManage builders here all use getMineRipxAddress, the
		// PatrolCheckAddress base.
		return getMineRipxAddress() + "api/Area/GetAreaByLevel";
	}

	/**
	 * 获取商家品牌列表 通过appId
	 *
	 * @return
	 */
	public static String getCommunityByAppId() {
		return getMineRipxAddress() + "api/Cascade/ByAppId";
	}

	/**
	 * 根据用户id获取其创建的或者关联的区域
	 *
	 * @return
	 */
	public static String GetUserAreaQuery() {
		return getMineRipxAddress() + "api/Area/GetUserAreaNew"; // 日常巡检
	}

	/**
	 * 根据区域编码获取地区名称
	 *
	 * @return
	 */
	public static String GetAreaList() {
		return getMineRipxAddress() + "api/UserRole/GetAreaList";
	}

	/**
	 * 获取巡店角色信息
	 *
	 * @return
	 */
	public static String getPatrolStoreTypeList() {
		return getMineRipxAddress() + "api/UserManage/v2/GetOperateInfo";
	}

	/******* 获取经营类型列表 ********/
	public static String GetOperateList() {
		return getMineRipxAddress() + "api/UserRole/GetOperateList"; // 日常巡检
	}

	/**
	 * 根据购货商id获取所关联的区域信息
	 *
	 * @return
	 */
	public static String GetEnterChainListById() {
		// Reads TVDeviceAddress directly, the same value getTVDeviceAddress would return.
		return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "Simple/GetEnterChainListById";
	}

	/**
	 * 获取入驻连锁设备列表
	 *
	 * @return
	 */

	public static String getEnterChainDeviceList() {
		return getTVDeviceAddress() + "StoreQuery/GetEnterChainDeviceList";
	}

	/**
	 * 获取员工规模比例
	 *
	 * @return
	 */

	public static String GetEmployScaleRate() {
		return getTVDeviceAddress() + "BusinessLayOutDiode/GetEmployScaleRate";

	}

	/**
	 * 品店 流程步骤
	 *
	 * @return
	 */

	public static String GetInStep() {
		return getTVDeviceAddress() + "BusinessLayOutDiode/GetInStep";
	}

	/**
	 * 品店提交步骤
	 *
	 * @return
	 */

	public static String SubInStep() {
		return getTVDeviceAddress() + "BusinessLayOutDiode/SubInStep";
	}

	/**
	 * 获取用户设备列表
	 *
	 * @return
	 */

	public static String GetUserDeviceListG() {
		return getTVDeviceAddress() + "StoreQuery/GetUserDeviceListG";
	}

	/**
	 * DSS数据查询
	 *
	 * @return
	 */

	public static String getsp_data() {
		// Built on DSSAddress. The action name's letter case differs from getCreditLevel's
		// Getsp_Data, and each is kept as written.
		return getTdssAddress() + "CockpitMobile/getsp_data";
	}

	/**
	 * 在线巡查导出
	 *
	 * @return
	 */

	public static String Getsp_guangzhou_online_inspect_export_out() {
		return getTdssAddress() + "CockpitMobile/Getsp_guangzhou_online_inspect_export_out";
	}
	/**
	 * 在线抓拍
	 * @return
	 */
	public static String GetStoreOnlineAuditRecord() {
		// Built on PatrolCheckRipxAddress, while the TaskRectification builders below use the
		// PatrolCheckAddress base.
		return getPatrolCheckRipxAddress() + "api/ReformAuditPic/GetStoreOnlineAuditRecord";
	}
	
	/**
	 * 整改申诉审核
	 * @return
	 */
	public static String AppealAudit() {
		// Start of the TaskRectification and TaskChainRectification builders, all appended to
		// getMineRipxAddress.
		return getMineRipxAddress() + "api/TaskRectification/AppealAudit";
	}
	
	/**
	 * 整改统计
	 * @return
	 */
	public static String searchCount() {
		return getMineRipxAddress() + "api/TaskRectification/SearchCount";
	}
	
	/**
	 * 导出整改数据
	 * @return
	 */
	public static String exportReformData() {
		return getMineRipxAddress() + "api/TaskRectification/export";
	}
	/**
	 *
	 *食品安全轮整改数据
	 * @return
	 */
	public static String searchReformDataChain() {
       return getMineRipxAddress() + "api/TaskChainRectification/Search";
	}

	/**
	 * 查询整改数据
	 * @return
	 */
	public static String searchReformData() {
		return getMineRipxAddress() + "api/TaskRectification/Search";
	}

	/**
	 * 查询整改数据(B)
	 * @return
	 */
	public static String searchReformBData() {
		return getMineRipxAddress() + "api/TaskRectification/SearchB";
	}

	/**
	 * 整改通知
	 * @return
	 */
	public static String reformNotice() {
		return getMineRipxAddress() + "api/TaskRectification/Notice";
	}


	/**
	 * 更多整改通知
	 * @return
	 */
	public static String reformNoticeMore() {
		return getMineRipxAddress() + "api/TaskRectification/NoticeMore";
	}

	/**
	 * 按业务类型统计整改
	 * @return
	 */
	public static String searchAICount() {
		return getMineRipxAddress() + "api/TaskRectification/SearchCountByBusinessType";
	}

	public static String getStore() {
		return getMineRipxAddress() + "api/TaskRectification/GetStore";
	}

	/**
	 * 按条件获取店铺
	 *
	 * @return
	 */
	public static String GetStoreByCondition() {
		// Reads TVDeviceAddress directly with the Simple controller, like GetEnterChainListById.
		return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "Simple/GetStoreByCondition";
	}

	/**
	 * 根据标签获取地址
	 * @return
	 */
	public static String SearchTag() {
		return getMineRipxAddress() + "api/TaskChainRectification/SearchTag";
	}

	/**
	 * 聊天机器人识别
	 * @return
	 */
	public static String ChatbotRecognize() {
		// Reads RipxpmAddress directly. It is the only user of that key.
		return AddressConfig.getInstance().getAddress("RipxpmAddress") + "api/Chatbot/ChatbotRecognize";
	}

	/**
	 * 录入图片获取录入图片真实地址
	 * @return
	 */
	public static String GetEquiptInspection() {
		return getMineRipxAddress() + "api/EquiptInspection/GetEquiptInspection";
	}

	/**
	 * 录入图片获取录入图片地址
	 * @return
	 */
	public static String GetGetEquiptInspectionRecord() {
		return getMineRipxAddress() + "api/EquiptInspection/GetGetEquiptInspectionRecord";
	}

	/**
	 * 获取示范街列表
	 * @return
	 */
	public static String getDemoStreetList() {
		// Start of the demo street and GroupDining builders on getPatrolAddress. They follow the
		// current PatrolStoreAddress value, not the class-load snapshot.
		return getPatrolAddress() + "api/BusinessLayOutDiode/GetAppDemonList";
	}

	public static String getDemoStreetStoreList() {
		return getPatrolAddress() + "api/BusinessLayOutDiode/GetAppDemoStoreList";
	}

	public static String subDemoStreetStore() {
		return getPatrolAddress() + "api/BusinessLayOutDiode/SubAppDemoStoreList";
	}

	public static String delDemoStreetStore() {
		return getPatrolAddress() + "api/BusinessLayOutDiode/DelAppDemoStoreList";
	}

	/**
	 * 获取六类商户列表接口
	 * @return
	 */
	public static String selectStoreList() {
		// Same action name as getStoreListData, which uses the TVDeviceAddress base, but here it
		// is prefixed with api/ on the PatrolStoreAddress base.
		return getPatrolAddress() + "api/StoreQuery/GetFssStoreList";
	}

	/**
	 * 获取地图边界未划入门店列表
	 *
	 * @return
	 */
	public static String getMapAreaDrawStore() {
		return getMapBaseAddress() + "api/MapDataConfig/GetMapAreadrawStore";
	}

	/**
	 * 获取应用配置值
	 * @return
	 */
	public static String getFormId() {
		// Built on RipxbAddress, the same base as GetStoreGPS.
		return getRipxbAddress() + "api/StoreCommonConfig/GetAppConfigValueByType";
	}
	
	/**
	 * 档案审核客户主厨档案审核列表
	 *
	 * @return
	 */
	public static String GetNArchivesList() {
		return getPatrolAddress() + "api/GroupDining/GetNArchivesList";
	}

	/**
	 * 预约申请
	 *
	 * @return
	 */
	public static String GetNReportApplyList() {
		return getPatrolAddress() + "api/GroupDining/GetNReportPreparedList";
	}

	/**
	 * 集团用户预约申请
	 *
	 * @return
	 */
	public static String GetGNReportApplyList() {
		return getPatrolAddress() + "api/GroupDining/GetGNReportPreparedList";
	}


	/**
	 * 现场点检
	 *
	 * @return
	 */
	public static String GetSceneEscalationList() {
		return getPatrolAddress() + "api/GroupDining/GetNOnSiteReportingList";
	}

	/**
	 * 集团用户现场点检
	 *
	 * @return
	 */
	public static String GetEscalationManageList() {
		return getPatrolAddress() + "api/GroupDining/GetGNOnSiteReportingList";
	}

	/**
	 * 获取店铺GPS列表
	 *
	 * @return
	 */
	public static String GetStoreGPS() {
		return getRipxbAddress() + "api/GPS/GetStoreGPSList";
	}

	/**
	 * 获取点检明细
	 *
	 * @return
	 */
	public static String GetNReportPreparedSource() {
		return getPatrolAddress() + "api/GroupDining/GetNReportPreparedSource";
	}

	/**
	 * 保存点检结果
	 *
	 * @return
	 */
	public static String SaveNOnSiteReporting() {
		return getPatrolAddress() + "api/GroupDining/SaveNOnSiteReporting";
	}

	/**
	 * 跨区预警列表
	 *
	 * @return
	 */
	public static String GetNCrossRegionalWarningList() {
		return getPatrolAddress() + "api/GroupDining/GetNCrossRegionalWarningList";
	}

	/**
	 * 集团跨区预警列表
	 *
	 * @return
	 */
	public static String GetGNCrossRegionalWarningList() {
		return getPatrolAddress() + "api/GroupDining/GetGNCrossRegionalWarningList";
	}

	/**
	 * 获取门店摄像头列表
	 *
	 * @return
	 */
	public static String getCameraInfo() {
		return getPatrolAddress() + "api/StoreEquipmentManage/GetBStoreEqu";
	}

	/**
	 * 设备登录
	 * @return
	 */
	public static String getCameraDeviceLoginUrl() {
		// The three DevicePlayBack builders share the NLvcAddress base. They differ only in the
		// action name: login, signature and token refresh.
		return getNLVCAddress() + "api/DevicePlayBack/DeviceLogin";
	}

	/**
	 * 获取签名值
	 * @return
	 */
	public static String getSignatureUrl() {
		return getNLVCAddress() + "api/DevicePlayBack/GetSignature";
	}

	/**
	 * 设备刷新token
	 * @return
	 */
	public static String getRefreshTokenUrl() {
		return getNLVCAddress() + "api/DevicePlayBack/DeviceRefreshToken";
	}

	/**
	 * Public and mutable, with no initializer, so it stays null until other code assigns it. The
	 * three playback builders below read it on each call, so a later assignment takes effect
	 * immediately.
	 */
	public static String CAMERA_DEVICE_REMOTE_URL_BASE;

	/**
	 * 根据起始时间获取视频流地址
	 * @return
	 */
	public static String getCameraDevicePlaybackAddress() {
		// While the base is still null, this produces "null/api/v1/vodStreamingByTime?". The path
		// starts with a slash, so the assigned base should not end with one. The trailing "?"
		// leaves the query to the caller.
		return CAMERA_DEVICE_REMOTE_URL_BASE +"/api/v1/vodStreamingByTime?";
	}

	/**
	 * 根据摄像头获取按月份检索录像接口
	 * @return
	 */
	public static String getCameraDeviceSignRecord() {
		// Same rules as the playback address: it reads the shared static base on each call and
		// expects the caller to append parameters after "?".
		return CAMERA_DEVICE_REMOTE_URL_BASE +"/api/v1/vodRecordFileByMonth?";
	}


	/**
	 * 查询按时间检索的录像片段并返回录像片段的文件地址列表
	 * @return
	 */
	public static String getCameraDeviceVodRecordFile() {
		// The third builder on CAMERA_DEVICE_REMOTE_URL_BASE. All three change together when that
		// field is reassigned.
		return CAMERA_DEVICE_REMOTE_URL_BASE +"/api/v1/vodRecordFile?";
	}

	/**
	 * 获取暖城电子围栏信息
	 *
	 * @return
	 */
	public static String getNuanChengCarElectronicFence() {
		// Built on PatrolCheckRipxAddress, while the other fence builders below use the
		// GroupDining paths on getPatrolAddress.
		return getPatrolCheckRipxAddress() + "api/CarElectronicFence/GetNuanChengCarElectronicFence";
	}

	/**
	 * 电子围栏列表
	 *
	 * @return
	 */
	public static String carElectronicFenceList() {
		return getPatrolAddress() + "api/GroupDining/carElectronicFenceList";
	}

	/**
	 * 电子围栏导出
	 *
	 * @return
	 */
	public static String carElectronicFenceRecordExport() {
		return getPatrolAddress() + "api/GroupDining/CarElectronicFenceRecordExport";
	}

	/**
	 * 电子围栏记录列表
	 *
	 * @return
	 */
	public static String getCarElectronicFenceRecordList() {
		return getPatrolAddress() + "api/GroupDining/GetCarElectronicFenceRecordList";
	}

	/**
	 * 巡查必查项
	 *
	 * @return
	 */
	public static String getTaskWuDingPhoto() {
		return AddressConfig.getInstance().getAddress("TepAddress") + "api/TaskImage/GetTaskWuDingPhoto";
	}

	/**
	 * 获取商城商家列表
	 *
	 * @return
	 */
	public static String getMealShopList() {
        // Reads NewRestaurantOrderMeal directly, the same key as getNewRestaurantOrderMealAddress,
        // and ends with "?" so the caller supplies the query.
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMeal")
                + "pms/api/Products?";
	}

	/**
	 * 扫码店铺详情
	 * @return
	 */
	public static String getScanStoreDetail() {
		return getTVDeviceAddress() + "ZhiCha/GetScanStoreDetail";
	}

	/**
	 * 自查宝地址
	 * @return
	 */
	public static String ZhenchabaoH5Url() {
		// The query string is already open after "?", so callers adding further parameters must
		// join them with "&". The bracketed jhParams list is passed through as literal text.
		return getPatrolCheckRipxAddress() + "ui/moblie/#/Zhenchabao?hidjhnavigation=1&jhWebView=1&isX5=1&hideShare=1&chooseStore=1&jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]";

	}

	/**
	 * 历史点位
	 * @return
	 */
	public static String getHistoryPosition() {
		// Start of the GroupDining builders on TVDeviceAddress for vehicle positions, actions,
		// departures, trajectories and entry or exit warnings.
		return getTVDeviceAddress() + "GroupDining/GetHistoryPosition";

	}

	/**
	 * 获取车辆行为告警
	 * @return
	 */
	public static String getVehicleActionRecordList() {
		return getTVDeviceAddress() + "GroupDining/GetVehicleActionRecordList";
	}

	/**
	 * 出车信息列表
	 * @return
	 */
	public static String getDepartureInformationList() {
		return getTVDeviceAddress() + "GroupDining/GetDepartureInformationList";
	}

	/**
	 * 获取行车轨迹
	 * @return
	 */
	public static String getDrivingTrajectoryList() {
		return getTVDeviceAddress() + "GroupDining/GetDrivingTrajectoryList";

	}

	/**
	 * 进出区域预警
	 * @return
	 */
	public static String getEntryExitWarningList() {
		return getTVDeviceAddress() + "GroupDining/GetEntryExitWarningList";
	}

	/**
	 * 串口视屏监控获取串口号
	 * @return
	 */
	public static String getSerialInventory() {
		// Uses the JHDeviceQuerySV service on LvcAddress, like the self-check builders.
		return getLVCAddress() + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetSerialInventory";

	}

	/**
	 * 历史轨迹跟踪
	 * @return
	 */
	public static String getHistoricalTrajectory() {
		return getTVDeviceAddress() + "GroupDining/GetHistoricalTrajectory";
	}

	/**
	 * 获取附近店铺
	 * @return
	 */
	public static String getNearStore() {
		// The WinWin controller builders share the TVDeviceAddress base and differ only in the
		// action name.
		return getTVDeviceAddress() + "WinWin/NearStore";

	}

	/**
	 * 发送直播聊天
	 * @return
	 */
	public static String sendLiveChat() {
		return getTVDeviceAddress() + "WinWin/LiveChat";

	}

	/**
	 * 获取直播流
	 * @return
	 */
	public static  String  getLiveStreaming() {
		return getTVDeviceAddress() + "WinWin/LiveStreaming";

	}

	/**
	 * 获取风险列表
	 * @return
	 */
	public static String getStoreRiskItemByStore() {
		return getTVDeviceAddress() + "WinWin/StoreRiskItemByStore";
	}

	/**
	 * 获取店铺供应展示信息
	 * @return
	 */
	public static String getStoreGongYingDisplay() {
		return getTVDeviceAddress() + "StoreQuery/GetStoreGongYingDisplay";

	}

	/**
	 * 药品信息
	 * @return
	 */
	public static String getDrugsInfo() {
		// A fixed literal that is not read from AddressConfig, so config changes never reach it.
		// It ends with "storeId=" and the caller appends the id.
		return "https://regulator.example/jc6/JHSoft.WCF/drugsInfo?storeId=";
	}

	/**
	 * 获取视频列表
	 * @return
	 */
	public static String getEziveList() {
		// Reads EZOpenAddress directly. getEziveToken uses the same key, so both move together.
		return AddressConfig.getInstance().getAddress("EZOpenAddress") + "api/lapp/live/video/list";
	}

	/**
	 * 获取视频token
	 * @return
	 */
	public static String getEziveToken() {
		return AddressConfig.getInstance().getAddress("EZOpenAddress") + "api/lapp/token/get";
	}

	/**
	 * 进货票据
	 * @return
	 */
	public static String getStockPur() {
		// Another fixed literal, independent of AddressConfig, ending in "storeId=" for the caller
		// to complete.
		return "https://regulator.example/jc6/JHSoft.WCF/stockPur?storeId=";
	}

	/**
	 * 食安管控
	 * @return
	 */
	public static String getStoreFoodControl() {
		// A fixed literal whose form id and field list are part of the string. The final parameter
		// ends with "=", so the caller appends only its value.
		return "https://regulator.example/jc6/api/remote/jsonDataByFormId?formId=2c91c2ab7022d68201702800535b05b6&pagecount=10&pagesize=1&fields=33737ac86f5243aabbf929c2772da13b,2c91c81a7024136101702818ef51006e,21df072b8efe4cd39626032f5c534dcd&2c91c81a7024136101702818ef51006a=";
	}

}
