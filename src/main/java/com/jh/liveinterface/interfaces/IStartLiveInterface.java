/*
 * Navigation contract for the live module, with implementations supplied elsewhere. Most methods
 * start a screen from a Context or a set of ids and return nothing. A few hand back a view
 * instead, either directly (getLiveSourcesView returns an IListView) or through a callback
 * (getResponsibilityCompanyView and getLiveDetailView report to an IStoreDetailViewCallback or
 * ILiveViewCallback). Overloads of one name differ only in extra trailing arguments. The
 * startLiveStoreDetailActivity family takes no Context, so an implementation must find one itself.
 */
package com.jh.liveinterface.interfaces;

import android.app.Activity;
import android.content.Context;

import com.jh.liveinterface.businterface.IStoreDetailViewCallback;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.dto.StartNaviDetailParams;
import com.jh.view.IListView;

public interface IStartLiveInterface {
    /**
     * Constant holding the interface's simple name, following the same InterfaceName pattern as
     * the other interfaces.
     */
    String InterfaceName = "IStartLiveInterface";

    /**
     * 获取责任公司列表界面
     * @param context
     * @param appId
     * @param pageTitleId--页面ID
     * @param type--类型
     * @param iStoreDetailViewCallback
     */
    void getResponsibilityCompanyView(Context context, String pageTitleId, String appId, int type, int checkType,int vendorType,String hygnieneKitchenIds,String responsibleObjectNo,IStoreDetailViewCallback iStoreDetailViewCallback);

    /**
     * 跳转到责任公司列表界面
     * @param context
     * @param appId
     * @param pageTitleId
     * @param type
     * @param iStoreDetailViewCallback
     */
    void getResponsibilityCompanyView(Context context, String pageTitleId, String appId, int type,int checkType,int vendorType,String hygnieneKitchenIds,String responsibleObjectNo, ILiveViewCallback iStoreDetailViewCallback);

    /**
     * 跳转到责任公司列表界面
     * @param context
     * @param appId
     * @param pageTitleId
     * @param type
     * @param iStoreDetailViewCallback
     */
    void getResponsibilityCompanyView(Context context, String pageTitleId, String appId, int type, ILiveViewCallback iStoreDetailViewCallback);

    /**
     * 跳转到直播列表界面
     * @param context
     * @param title
     * @param storeId
     * @param appId
     * @param isPassingManage
     * @param areaId
     * @param cutoffTime
     * @param areaName
     * @param iStoreDetailViewCallback
     */
    void getLiveDetailView(Context context, String title, String storeId, String appId,int isPassingManage,int areaId,int cutoffTime,String areaName,String isConfirmNotPass,IStoreDetailViewCallback iStoreDetailViewCallback);

    /**
     * 跳转到直播列表界面
     * @param context
     * @param title
     * @param storeId
     * @param areaId
     * @param iStoreDetailViewCallback
     */
    void getLiveDetailView(Context context, String title, String storeId, int isPassingManage, int areaId,IStoreDetailViewCallback iStoreDetailViewCallback);

    /**
     * 跳转到隐患整改单界面
     */
    void startLiveStoreDetailActivity(String appId, String appLongName, String imageUrl, String type, String checkId, String title, int status,String storeId);

    /**
     * 跳转到隐患整改单界面
     */
    void startLiveStoreDetailActivity(String appId, String appLongName, String imageUrl, String type, String checkId, String title, int status,String storeId,boolean state);

    /**
     * 跳转到隐患整改单界面
     */
    void startLiveStoreDetailActivity(String appId, String appLongName, String imageUrl, String type, String checkId, String title,int status,String storeId,int pageType);

    /**
     * 跳转到隐患整改单界面
     */
    void startLiveStoreDetailActivity(String appId, String appLongName, String imageUrl, String type, String checkId, String title,int status,String storeId,boolean isPassingManage,boolean isConfirmNotPass);

    /**
     * Takes areaName then pageType. startLiveStoreDetailActivityNew below takes the same two
     * values in the reverse order, so a caller must match both the method name and the argument
     * order.
     */
    void startLiveStoreDetailActivity(String appId, String appLongName, String imageUrl, String type, String checkId, String title,int status,String storeId, String areaName, int pageType);

    /**
     * Adds extraParam to the boolean isPassingManage/isConfirmNotPass overload. Note that
     * getLiveDetailView passes the same ideas as an int and a String instead.
     */
    void startLiveStoreDetailActivity(String appId, String appLongName, String imageUrl, String type, String checkId, String title,int status,String storeId,boolean isPassingManage,boolean isConfirmNotPass,String extraParam);

    /**
     * Same values as the areaName/pageType overload above, but with pageType first and areaName
     * last.
     */
    void startLiveStoreDetailActivityNew(String appId, String appLongName, String imageUrl, String type, String checkId, String title,int status,String storeId,int pageType,String areaName);

    /**
     * Differs from the next overload only by groupCount, so dropping that argument selects the
     * shorter version.
     */
    void toCommonAreaActivity(Context context,String type,String appId, String appLongName,int status, int groupCount,String storeId);

    void toCommonAreaActivity(Context context,String type,String appId, String appLongName,int status,String storeId);

    /**
     * Needs an Activity rather than a plain Context, and passes endDate as a String rather than a
     * date type.
     */
    void toUpdateElevatorStateActivity(Activity context, int status, String endDate, int uiType);

    /**
     * app端开启播放界面
     *
     * @param context
     * @param liveLandscapeData
     */
    void startFullScreenActivity(Context context, int requestCode, String liveLandscapeData);

    /**
     * 直播列表中跳转到资源界面
     */
    IListView getLiveSourcesView(Context context);


    /**
     * 跳转到视频回放的界面
     */
    void toPlayBackActivity(Context context,String appId,String storeId,String areaList,int fixedForm);

    /**
     * 跳转到积分店铺列表界面
     * @param context
     */
    void startIntegralStoreActivity(Context context);


    /**
     * 回放
     *
     * @param context
     */

    void toPlayBack(Context context);


    /**
     * 跳转到商品录入界面
     *
     * @param yuleid        用户ID
     * @param storeId       所属门店ID
     * @param storeName     所属门店名称
     */
    void toStartCommodityInputActivity(Context context,  int buriedPointFlag,String yuleid, String storeId, String storeName,String endTime,String parentPath);

    /**
     * buriedPointFlag is a String here, while toStartCommodityInputActivity takes it as an int, so
     * callers may need to convert.
     */
    void startStoreSunShineActivity(Context context,String storeId,String storeName,String buriedPointFlag);
    /**
     * 点餐
     *
     * @param context
     */
    void toStartDemonActivity(Context context, String cart,String channelId, ChangeMapCommonData mapCommonData, int postion);
    /**
     * 跳转到隐患列表
     *
     * @param context
     */
    void toStartSupListActivity(Context context);

    /**
     * 跳转到进销存商品列表
     * @param context
     */
    void toStartPurchaseListActivity(Context context);

    /**
     * All identifiers are passed as Strings, in the order type, appId, storeId.
     */
    void toCameraInfoActivity(Context context, String type, String appId, String storeId);
    /**
     * Parameters come bundled in one StartNaviDetailParams object instead of a long argument list.
     */
    void  startLiveDetailActivity(Context context, StartNaviDetailParams params);
    /**
     * Latitude comes before longitude. Both are doubles, so swapping them still compiles and only
     * shows up as a wrong map position.
     */
    void openMapInfo(Context context, double latitude, double longitude, boolean showGoNavi);

    /**
     * Takes no Context, unlike most navigation methods here; healthCode and shopId are Strings and
     * LogoBg is an int.
     */
    void toHealthIndexActivity(String healthCode, int LogoBg, String shopId);
}
