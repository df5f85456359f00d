/*
 * Entry points of the entity information module that send the user to settle-in, store and staff
 * pages, mostly by handing parameters straight to the target activity's start method. Some entries
 * query the server first: toPlatformActivity checks app authentication and then the settle type,
 * and toStartEasySettleListActivity runs getStoreList. getStoreList starts a location lookup,
 * which turns the device's area into prefixed province, city and district codes and then sends the
 * entrances request. At the same time it sends a reply-list request. Whichever callbacks finish
 * first decide between the list page and the input page, and they coordinate through two flags and
 * the operation list held in instance fields, so one instance should run one getStoreList flow at
 * a time. Overloads that take a placeAppId store it in PlaceAppIdHelper, where it stays until
 * cleared.
 */
package com.jh.einfo.imp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.autogenerate.utlis.StoreInfoContainerActivityExt;
import com.jh.einfo.displayInfo.activities.MainPersionListActivity;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.activity.EasySettleCompanyActivity;
import com.jh.einfo.settledIn.activity.EasySettleEntrancesActivity;
import com.jh.einfo.settledIn.activity.EasySettleInputActivity;
import com.jh.einfo.settledIn.activity.EasySettleListActivity;
import com.jh.einfo.settledIn.activity.EasySettlePersonageActivity;
import com.jh.einfo.settledIn.activity.EasySettlePropertyInputActivity;
import com.jh.einfo.settledIn.activity.EasySettleServiceInputActivity;
import com.jh.einfo.settledIn.activity.FamilySettleInputActivity;
import com.jh.einfo.settledIn.activity.SettledPlatfromActivity;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.einfo.settledIn.activity.StoreExamineFailActivity;
import com.jh.einfo.settledIn.activity.StoreSetUpActivity;
import com.jh.einfo.settledIn.activity.SupplierBusinessInfoActivity;
import com.jh.einfo.settledIn.entity.OperationBean;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.net.req.GetReplyStoresReq;
import com.jh.einfo.settledIn.net.req.GetStoreEnterEntrancesReq;
import com.jh.einfo.settledIn.net.req.ReqGetAppAuth;
import com.jh.einfo.settledIn.net.req.SettleTypeRequest;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterEntrancesResp;
import com.jh.einfo.settledIn.net.resp.ResBusinessReplyLists;
import com.jh.einfo.settledIn.net.resp.ResGetAppAuth;
import com.jh.einfo.settledIn.net.resp.SettleTypeResponse;
import com.jh.einfo.utils.DialogUtils;
import com.jh.einfo.utils.HttpUtils;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.network.netconent.RequestType;

import java.util.ArrayList;

/**
 * @Description: 实体信息入驻入口
 */
public class EntityInformationImp implements IEntityInformationInterface {

    /**
     * Set to true once the reply-list request has found no earlier entries or has failed. The
     * entrance callback reads it to decide whether it should open the input page itself. Each
     * getStoreList resets it.
     */
    private boolean isTurnToInputActivity = false;
    /**
     * Set once either request has opened the list page, so that the other one opens no second one.
     */
    private boolean isListActivityOpened = false;
    /**
     * Operation entries built from the entrances response, one per cooperate, each holding its
     * one-level id and name. getStoreList replaces it with an empty list. The reply-list callbacks
     * open the input page only when it is non-empty, which is how they tell that the entrances
     * request has already finished.
     */
    private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<>();
    //市级编码
    private String cityCode;
    //区级编码
    private String districtCode;
    //省级编码
    private String provinceCode;


    /**
     * 到员工信息列表页面
     * @param context
     * @param modelCode  模块Code
     */
    @Override
    public void toMainPersionListActivity(Context context,String modelCode) {
        MainPersionListActivity.toStartActivity(context, modelCode);
    }

    /**
     * 到平台app实体信息认证页面
     * @param context
     */
    @Override
    public void toPlatformActivity(final Context context) {
        // A user who is not logged in is sent to the login flow and the method stops; nothing here
        // resumes the authentication request after login.
        boolean isUserLogin = ILoginService.getIntance().isUserLogin();
        if (!isUserLogin) {
            LoginManagerUtil.getInstance().startLogin(context);
            return;
        }
        // The dialog stays up until one of the two callbacks below hides it, which both do before
        // they navigate.
        DialogUtils.showDialogProgress(context, "加载中...");
        String authAppId = AppSystem.getInstance().getAppId();

        // The request carries the current app id and a fixed "1". Only a non-null response whose
        // isSuccess holds leads on to the settle-type check; an unsuccessful reply and a failed
        // request both open the platform settle page.
        HttpRequestUtils.postHttpData(new ReqGetAppAuth(authAppId, "1"), HttpUtils.getAppAuth(),
                new ICallBack<ResGetAppAuth>() {
                    @Override
                    public void success(ResGetAppAuth resGetAppAuth) {
                        DialogUtils.hiddenDialogProgress();
                        if (resGetAppAuth != null && resGetAppAuth.isSuccess()) {
                            // 公司轻简新增数据认证
                            checkSettleStytle(context,false);
                        } else {
                            SettledPlatfromActivity.toSettledPlatfromActivity(context);
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        DialogUtils.hiddenDialogProgress();
                        SettledPlatfromActivity.toSettledPlatfromActivity(context);
                    }
                }, ResGetAppAuth.class);
    }

    /**
     * 到新增实体信息入驻页面
     * @param context
     * @param model_code     模块Code
     * @param storeType      入驻类型（对私、对公）
     * @param cooperCode    合作id
     * @param singingModel   签约模式
     * @param operationMore  是否多种入驻
     * @param inspectMan     是否需要填写督导人员
     */
    @Override
    public void toStoreEnterStepActivity(Context context, String model_code, int storeType, String cooperCode, int singingModel, String inspectMan, int operationMore) {
        StoreEnterStepActivity.startActivity(context, model_code, storeType, cooperCode, singingModel, inspectMan, operationMore);
    }


    /**
     * 到新增实体信息入驻页面
     * @param context
     * @param model_code     模块Code
     * @param storeType      入驻类型（对私、对公）
     * @param cooperCode    合作id
     * @param singingModel   签约模式
     * @param operationMore  是否多种入驻
     * @param inspectMan     是否需要填写督导人员
     * @param placeAppId     前端定义的平台appId
     */
    @Override
    public void toStoreEnterStepActivity(Context context, String model_code, int storeType, String cooperCode, int singingModel, String inspectMan, int operationMore, String placeAppId) {
        // The place app id is not passed to the start call itself; it is stored in
        // PlaceAppIdHelper first and stays there until clearStoreEnterStepPlaceAppId runs.
        PlaceAppIdHelper.setEasySettleInfoAppId(placeAppId);
        StoreEnterStepActivity.startActivity(context, model_code, storeType, cooperCode, singingModel, inspectMan, operationMore);
    }

    /**
     * 到新增实体信息入驻页面
     * @param context
     * @param model_code     模块Code
     * @param storeType      入驻类型（对私、对公）
     * @param cooperCode    合作id
     * @param singingModel   签约模式
     * @param operationMore  是否多种入驻
     * @param inspectMan     是否需要填写督导人员
     * @param placeAppId     前端定义的平台appId
     * @param operationModel 轻简入驻和标准入驻
     */
    @Override
    public void toStoreEnterStepActivity(Context context, String model_code, int storeType, String cooperCode, int singingModel, String inspectMan, int operationMore, String placeAppId, int operationModel) {
        PlaceAppIdHelper.setEasySettleInfoAppId(placeAppId);
        // Same as the placeAppId overload above, but it also hands operationModel to the start
        // call.
        StoreEnterStepActivity.startActivity(context, model_code, storeType, cooperCode, singingModel, inspectMan, operationMore,operationModel);
    }

    /**
     * 清除新增实体信息入驻页面的平台appId
     */
    @Override
    public void clearStoreEnterStepPlaceAppId() {
        // Removes the place app id stored by the overloads that take placeAppId; without this call
        // the value stays in PlaceAppIdHelper.
        PlaceAppIdHelper.clearEasySettleInfoAppId();
    }

    /**
     * 到新增实体信息入驻页面，带回退
     * @param context
     * @param model_code     模块Code
     * @param storeType      入驻类型（对私、对公）
     * @param cooperCode    合作id
     * @param singingModel   签约模式
     * @param operationMore  是否多种入驻
     * @param inspectMan     是否需要填写督导人员
     */
    @Override
    public void startStoreEnterStepForResultActivity(Activity context, int requestLead, String model_code, int storeType, String cooperCode, int singingModel, String inspectMan, int operationMore) {
        // Takes an Activity rather than a Context because the page is started for a result;
        // requestLead is handed through unchanged.
        StoreEnterStepActivity.startForResultActivity(context, requestLead, model_code, storeType, cooperCode, singingModel, inspectMan, operationMore);
    }

    /**
     * 到新增实体信息入驻页面，带回退
     * @param context
     * @param model_code     模块Code
     * @param storeType      入驻类型（对私、对公）
     * @param cooperCode    合作id
     * @param singingModel   签约模式
     * @param operationMore  是否多种入驻
     * @param inspectMan     是否需要填写督导人员
     * @param operationModel 轻简入驻和标准入驻
     */
    @Override
    public void startStoreEnterStepForResultActivity(Activity context, int requestLead, String model_code, int storeType, String cooperCode, int singingModel, String inspectMan, int operationMore, int operationModel) {
        StoreEnterStepActivity.startForResultActivity(context, requestLead, model_code, storeType, cooperCode, singingModel, inspectMan, operationMore, operationModel);
    }

    /**
     * 新增实体信息入驻页面，带回退
     * @param context
     * @param model_code     模块Code
     * @param storeType      入驻类型（对私、对公）
     * @param cooperCode    合作id
     * @param singingModel   签约模式
     * @param operationMore  是否多种入驻
     * @param inspectMan     是否需要填写督导人员
     * @param placeAppId     前端定义的平台appId
     */
    @Override
    public void startStoreEnterStepForResultActivity(Activity context, int requestLead, String model_code, int storeType, String cooperCode, int singingModel, String inspectMan, int operationMore, String placeAppId) {
        // Stores the place app id the same way as the matching toStoreEnterStepActivity overload,
        // then starts the page for a result without an operation model.
        PlaceAppIdHelper.setEasySettleInfoAppId(placeAppId);
        StoreEnterStepActivity.startForResultActivity(context, requestLead, model_code, storeType, cooperCode, singingModel, inspectMan, operationMore);
    }

    /**
     * 到补充工商和银行信息页面
     * @param context
     * @param model_code     模块Code
     * @param storeType      入驻类型（对私、对公）
     */
    @Override
    public void toSupplierBusinessInfoActivity(Context context, String model_code, int storeType) {
        SupplierBusinessInfoActivity.startActivity(context, model_code, storeType);
    }

    /**
     * 轻简新增实体信息入驻入口
     * @param context
     */
    @Override
    public void toStoreEnterEntrancesActivity(Context context) {
        // Both entrance overloads go straight to the settle-type check; this one passes false for
        // inspectMan.
        checkSettleStytle(context,false);
    }

    /**
     * 轻简新增实体信息入驻入口
     * @param context
     * @param inspectMan 是否需要填写督导人
     */
    @Override
    public void toStoreEnterEntrancesActivity(Context context,boolean inspectMan) {
        checkSettleStytle(context,inspectMan);
    }


    /**
     * 到审核失败页面
     * @param context
     * @param cooperationId   合作id
     * @param modelCode       模块Code
     */
    @Override
    public void toStoreExamineFailActivity(Context context, String cooperationId, String modelCode) {
        StoreExamineFailActivity.startActivity(context, cooperationId, modelCode);
    }

    /**
     * 店铺设置页面
     * @param context
     * @param exportOut   是否显示退出按钮
     */
    @Override
    public void toStoreSetUpActivity(Context context, int exportOut) {
        StoreSetUpActivity.startActivity(context, exportOut);
    }

    /**
     * 复用：跳转到店铺信息页面
     * @param context
     * @param cooperCode          合作id
     * @param modelCode           模块Code
     * @param storeType           商家类别
     * @param mechanismOrShop    商家层级
     * @param oneLevelId          一级合作id
     * @param twoLevelId          二级合作id
     * @param storeName           商家名称
     * @param interiorCode       内部编码
     * @param receiveTel         预留电话
     * @param reCooperationId    原合作id
     */
    @Override
    public void toStoreInfoActivity(Activity context, String cooperCode, String modelCode, int storeType, int mechanismOrShop, String oneLevelId, String twoLevelId, String storeName,
                                    String interiorCode, String receiveTel, int reCooperationId) {
        // The trailing -1 is a fixed argument added after the ten passed in, so callers cannot set
        // it.
        StoreInfoContainerActivityExt.Companion.startActivity(context, cooperCode, modelCode, storeType, mechanismOrShop, oneLevelId, twoLevelId, storeName, interiorCode, receiveTel, reCooperationId, -1);
    }

    /**
     *  跳转到轻简入驻入口页
     * @param context
     * @param modelCode       模块Code
     * @param oneLevelId          一级合作id
     * @param oneLevelName        一级入驻名称
     */
    @Override
    public void toStartEasySettleListActivity(final Context context, String modelCode, String oneLevelId, String oneLevelName) {
        // The dialog shown here is hidden later, either by the entrances callbacks or by the
        // reply-list callback when it opens the list page.
        DialogUtils.showDialogProgress(context, "加载中...");
        // Always asks for the one-level reply list, hence isOneLevel 1.
        getStoreList(context, 1, modelCode, oneLevelId, oneLevelName);
    }

    /**
     * 跳转到轻简入驻页面
     * @param context
     * @param isOneLevel      是否一级
     * @param twoLevelId      二级合作id
     * @param twoLevelName    二级入驻名称
     * @param placeAppId      平台appId
     * @param settModeCode    模块Code
     * @param storeType       入驻类型（对公、对私）
     * @param oneLevelId      一级合作id
     */
    @Override
    public void toStartEasySettleInfoActivity(Context context, int isOneLevel, String twoLevelId, String twoLevelName, String placeAppId, String settModeCode, int storeType, String oneLevelId) {
        StoreEnterEntranceDto dto = new StoreEnterEntranceDto();
        // The DTO is always marked as one level, whatever isOneLevel says; the parameter only
        // decides which ids fill the level fields.
        dto.setIsOneLevel(1);
        // Example: isOneLevel 1 with twoLevelId "A" gives oneLevel "A" and no twoLevel; isOneLevel
        // 2 with oneLevelId "P" and twoLevelId "A" gives oneLevel "P" and twoLevel "A".
        if (isOneLevel==1){//一级
            dto.setOneLevel(twoLevelId);
        }else {//二级
            dto.setOneLevel(oneLevelId);
            dto.setTwoLevel(twoLevelId);
        }
        dto.setPlaceAppId(placeAppId);
        dto.setName(twoLevelName);
        // storeType 0 opens the company page and 1 the personal page; any other value starts
        // nothing. Both pages get the same true flag and settModeCode.
        if (storeType == 0) {
            context.startActivity(EasySettleCompanyActivity.getIntent(context, dto, true,settModeCode));
        } else if (storeType == 1) {
            context.startActivity(EasySettlePersonageActivity.getIntent(context, dto, true,settModeCode));
        }

    }

    /**
     *跳转到新增家居入驻页面
     * @param context
     */
    @Override
    public void toFamilySettleInputActivity(Context context) {
        context.startActivity(new Intent(context, FamilySettleInputActivity.class));
    }

    /**
     *跳转到新增家居入驻页面
     * @param context
     */
    @Override
    public void toFamilySettleInputActivity(Context context,String where) {
        Intent intent = new Intent(context, FamilySettleInputActivity.class);
        // The caller's tag travels under the extra key "where"; the no-argument overload above
        // sets no such extra.
        intent.putExtra("where",where);
        context.startActivity(intent);
    }

    /**
     * 跳转到服务型录入页面
     */
    @Override
    public void toEasySettleInputActivity(Context context) {
        // Fills a DTO with fixed identifiers and settings for the service-type input page; nothing
        // in it depends on the user or the current app.
        StoreEnterEntranceDto twoDto = new StoreEnterEntranceDto();
        twoDto.setName("服务类企业");
        twoDto.setSimple(1);
        twoDto.setSimpleId("6a0bfc68-624b-44c6-a06b-74ab67a0aa40");
        twoDto.setOneLevel("fdf02602-ec7f-4c48-8256-4a4eac585fe2");
        twoDto.setOperMore(0);
        twoDto.setIsOneLevel(1);
        twoDto.setPlaceAppId("91cb34e4-e399-497b-89bc-878893987321");
        twoDto.setTwoLevel("00000000-0000-0000-0000-000000000000");
        // The same place app id goes into the single field and, as the only element, into the
        // place app id list.
        ArrayList<String> superPlaceAppIdList = new ArrayList<>();
        superPlaceAppIdList.add("91cb34e4-e399-497b-89bc-878893987321");
        twoDto.setPlaceAppIdList(superPlaceAppIdList);

        context.startActivity(EasySettleServiceInputActivity.getIntent(context, twoDto));
    }

    /**
     * 跳转到物业录入页面
     */
    @Override
    public void toEasySettlePropertyInputActivity(Context context) {
        // Built like the service-type DTO, but with a different oneLevel, isOneLevel 0 and a
        // twoLevel set.
        StoreEnterEntranceDto storeEnterEntranceDto = new StoreEnterEntranceDto();
        storeEnterEntranceDto.setName("服务类企业");
        storeEnterEntranceDto.setSimple(1);
        storeEnterEntranceDto.setSimpleId("6a0bfc68-624b-44c6-a06b-74ab67a0aa40");
        storeEnterEntranceDto.setOneLevel("e9fbdbd3-1d2b-449e-94e3-99cfce96f5a8");
        storeEnterEntranceDto.setOperMore(0);
        storeEnterEntranceDto.setIsOneLevel(0);
        storeEnterEntranceDto.setPlaceAppId("91cb34e4-e399-497b-89bc-878893987321");
        storeEnterEntranceDto.setTwoLevel("3c3b7d96-b245-4333-a289-cf881d160cc7");
        ArrayList<String> superPlaceAppIdList = new ArrayList<>();
        superPlaceAppIdList.add("91cb34e4-e399-497b-89bc-878893987321");
        storeEnterEntranceDto.setPlaceAppIdList(superPlaceAppIdList);
        context.startActivity(EasySettlePropertyInputActivity.getIntent(context, storeEnterEntranceDto));
    }

    /**
     * 获取入驻的数据
     */
    public void getStoreList(final Context context, int isOneLevel, final String settModeCode, final String oneLevelId, final String oneLevelName) {
        // The flags and the list are reset before either request starts, because both flows below
        // read them and values left from an earlier call would steer them to the wrong page.
        isTurnToInputActivity = false;
        isListActivityOpened = false;
        operationBeanArrayList = new ArrayList<>();
        final StoreEnterEntranceDto dto = new StoreEnterEntranceDto();
        dto.setName(oneLevelName);
        dto.setOneLevel(oneLevelId);
        dto.setIsOneLevel(1);
        // The place app id comes from the "PageShopAppId" preference when present; an empty or
        // missing value falls back to the current app id.
        String placeAppId = JHSharedPreferencesUtils.init(context).getString("PageShopAppId", "");
        if (TextUtils.isEmpty(placeAppId)) {
            placeAppId = AppSystem.getInstance().getAppId();
        }
        dto.setPlaceAppId(placeAppId);
        // Two asynchronous flows start here and can finish in either order: this location lookup,
        // which leads to the entrances request, and the reply-list request below.
        // isTurnToInputActivity, isListActivityOpened and operationBeanArrayList are how they hand
        // over to each other.
        LocationUtils.getInstance().registerListenerWithTimeInterva(context, 2, new JHLocationListener() {

            @Override
            public void onLocationChanged(LocationInfo locationBean, boolean isLocationSucess) {
                //注销地址变化监听器
                LocationUtils.getInstance().unregisterDistanceListener();
                // Without an area code the codes are not refreshed, and the entrances request
                // still goes out with whatever the fields hold from an earlier lookup, or null on
                // the first call.
                if (!TextUtils.isEmpty(locationBean.getAdCode())) {
                    IStartChangeAreaInterface locationInfoInterface = (IStartChangeAreaInterface) ImplerControl
                            .getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                    // The area lookup goes through an implementation fetched at run time; if none
                    // is registered, the codes stay as they were.
                    if (null != locationInfoInterface) { // 获取城市区域信息
                        // Each code gets a level prefix: 3- for the district, 2- for the city
                        // found as the district's parent, and 1- for the province found from the
                        // city.
                        districtCode = "3-" + locationBean.getAdCode();
                        AreaDto cityAreaDto = locationInfoInterface.getParentArea(locationBean.getAdCode());
                        if (null != cityAreaDto) {
                            cityCode = "2-" + cityAreaDto.getCode();
                            AreaDto provinceAreaDto = locationInfoInterface.getParentAreaContaintOneLevel(cityAreaDto.getCode());
                            if (null != provinceAreaDto) {
                                if (!TextUtils.isEmpty(provinceAreaDto.getCode())) {
                                    // Only the first two characters of the province code are kept,
                                    // padded with four zeros. For example, a returned "123456"
                                    // becomes "120000" and provinceCode becomes "1-120000". An
                                    // empty code skips the rewrite but still gets the 1- prefix.
                                    provinceAreaDto.setCode(provinceAreaDto.getCode().substring(0, 2).concat("0000"));
                                }
                                provinceCode = "1-" + provinceAreaDto.getCode();
                            }

                            // The three codes are saved to preferences only when all are
                            // non-empty, so a partial lookup leaves the stored set unchanged.
                            if (!TextUtils.isEmpty(districtCode) && !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(provinceCode)) {
                                JHSharedPreferencesUtils preferencesUtils = JHSharedPreferencesUtils.init(context);
                                preferencesUtils.putString("sp_string_province_code", provinceCode);
                                preferencesUtils.putString("sp_string_city_code", cityCode);
                                preferencesUtils.putString("sp_string_district_code", districtCode);
                            }
                        }
                    }
                }
                // Each of the three listener callbacks first calls unregisterDistanceListener and
                // then sends the entrances request, so a failed or unavailable location still
                // leads to it.
                getUsedAndMoreData(provinceCode, cityCode, districtCode, dto, context, settModeCode);

            }

            @Override
            public void onError(String errorCode, String errorInfo) {
                LocationUtils.getInstance().unregisterDistanceListener();
                getUsedAndMoreData(provinceCode, cityCode, districtCode, dto, context, settModeCode);
            }

            @Override
            public void onComponentNotExisted() {
                LocationUtils.getInstance().unregisterDistanceListener();
                getUsedAndMoreData(provinceCode, cityCode, districtCode, dto, context, settModeCode);
            }
        });

        // The reply-list request starts at once, alongside the location lookup, keyed on app id,
        // last user id, level flag and level id.
        GetReplyStoresReq req = new GetReplyStoresReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setIsOneLevel(isOneLevel);
        req.setLevelId(oneLevelId);

        // The URL is the address configured under "TVDeviceAddress" plus a fixed path.
        HttpRequestUtils.postHttpData(req, AddressConfig.getInstance().getAddress(
                "TVDeviceAddress") + "BusinessEnterQuery/getCooperBusReplyLists",
                new ICallBack<ResBusinessReplyLists>() {
                    @Override
                    public void success(ResBusinessReplyLists resBusinessReplyLists) {
                        // A null, unsuccessful or empty reply list means there are no earlier
                        // entries, so the user goes to the input page instead of the list page.
                        if (null == resBusinessReplyLists || !resBusinessReplyLists.isIsSuccess() ||
                                resBusinessReplyLists.getBusReplyListsRes() == null ||
                                resBusinessReplyLists.getBusReplyListsRes().size() <= 0) {
                            // The flag tells the entrances callback to open the input page if that
                            // callback has not run yet. If it has run with cooperates, the
                            // non-empty operation list shows this and the page opens here. Either
                            // way, exactly one of the two callbacks opens the input page when
                            // cooperates came back.
                            isTurnToInputActivity = true;
                            if (operationBeanArrayList != null && operationBeanArrayList.size() > 0) {
                                context.startActivity(EasySettleInputActivity.getIntent(context, dto, operationBeanArrayList, true, settModeCode));
                            }
                        } else if (!isListActivityOpened) {
                            isListActivityOpened = true;
                            // The dialog is hidden here as well, because this path may finish
                            // before the entrances request.
                            DialogUtils.hiddenDialogProgress();
                            context.startActivity(EasySettleListActivity.getIntent(context,
                                    GsonUtils.format(resBusinessReplyLists.getBusReplyListsRes()), settModeCode, dto, true));
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean b) {
                        // A failed reply-list request is handled like an empty one.
                        isTurnToInputActivity = true;
                        if (operationBeanArrayList != null && operationBeanArrayList.size() > 0) {
                            context.startActivity(EasySettleInputActivity.getIntent(context, dto, operationBeanArrayList, true, settModeCode));
                        }
                    }
                }, ResBusinessReplyLists.class);
    }

    /**
     * Sends the entrances request with the given area codes and useMore 2. A successful response
     * with cooperates fills operationBeanArrayList and updates the DTO. Every other outcome opens
     * the list page with no entries, unless it is already open. Both callbacks hide the progress
     * dialog first.
     */
    public void getUsedAndMoreData(final String provinceCode, final String cityCodes, final String districtCode, final StoreEnterEntranceDto dto, final Context context, final String settModeCode) {
        final GetStoreEnterEntrancesReq getStoreEnterEntrances = new GetStoreEnterEntrancesReq();
        getStoreEnterEntrances.setAppId(AppSystem.getInstance().getAppId());
        getStoreEnterEntrances.setUserId(ILoginService.getIntance().getLastUserId());
        getStoreEnterEntrances.setUseMore(2);
        getStoreEnterEntrances.setProvinceCode(provinceCode);
        getStoreEnterEntrances.setCityCode(cityCodes);
        getStoreEnterEntrances.setDistrictCode(districtCode);

        // Runs as a CommonHttpTask on the shared task executor, built with the application context
        // of the other AppSystem class rather than the caller's context; initRequest below
        // supplies the request body.
        CommonHttpTask commonHttpTask = new CommonHttpTask(com.jh.system.application.AppSystem.getInstance().getContext(),
                HttpUtils.getSettleEntrances(), RequestType.POST, new ICallBack<GetStoreEnterEntrancesResp>() {
            @Override
            public void success(GetStoreEnterEntrancesResp getStoreEnterEntrancesResp) {
                DialogUtils.hiddenDialogProgress();
                // A success with at least one cooperate builds the operation list. Any other
                // outcome, including a failed request, opens the list page with an empty JSON
                // string, unless the reply-list request has opened it already.
                if (getStoreEnterEntrancesResp != null && getStoreEnterEntrancesResp.isIsSuccess() && getStoreEnterEntrancesResp.getCooperates() != null && getStoreEnterEntrancesResp.getCooperates().size() > 0) {
                    operationBeanArrayList = new ArrayList<>();
                    if (getStoreEnterEntrancesResp != null) {
                        for (int i = 0; i < getStoreEnterEntrancesResp.getCooperates().size(); i++) {
                            // When a cooperate's oneLevel equals the DTO's, its simple flag,
                            // simple id and place app id replace the DTO's, and if several match,
                            // the last one wins. Example: DTO oneLevel "X" and cooperates X then Y
                            // leave the DTO with X's values.
                            if (!TextUtils.isEmpty(dto.getOneLevel()) &&
                                    !TextUtils.isEmpty(getStoreEnterEntrancesResp.getCooperates().get(i).getOneLevel()) &&
                                    dto.getOneLevel().equals(getStoreEnterEntrancesResp.getCooperates().get(i).getOneLevel())) {
                                dto.setSimple(getStoreEnterEntrancesResp.getCooperates().get(i).Simple);
                                dto.setSimpleId(getStoreEnterEntrancesResp.getCooperates().get(i).getSimpleId());
                                dto.setPlaceAppId(getStoreEnterEntrancesResp.getCooperates().get(i).getPlaceAppId());
                            }
                            // Every cooperate is added, matching or not, as an entry of its
                            // oneLevel and name.
                            operationBeanArrayList.add(new
                                    OperationBean(getStoreEnterEntrancesResp.getCooperates().get(i).getOneLevel(), getStoreEnterEntrancesResp.getCooperates().get(i).getName()));
                        }
                    }
                    // Opens the input page only if the reply-list request has already come back
                    // empty or failed; otherwise the reply-list callback opens it later from the
                    // list built here.
                    if (isTurnToInputActivity) {
                        context.startActivity(EasySettleInputActivity.getIntent(context, dto, operationBeanArrayList, true, settModeCode));
                    }
                } else if (!isListActivityOpened) {
                    isListActivityOpened = true;
                    context.startActivity(EasySettleListActivity.getIntent(context, "", settModeCode, dto, true));
                }
            }

            @Override
            public void fail(String s, boolean b) {
                DialogUtils.hiddenDialogProgress();
                // A failed entrances request also opens the list page with no entries, unless the
                // reply-list callback opened it first.
                if (!isListActivityOpened) {
                    isListActivityOpened = true;
                    context.startActivity(EasySettleListActivity.getIntent(context, "", settModeCode, dto, true));
                }
            }
        }, "", GetStoreEnterEntrancesResp.class) {
            @Override
            public Object initRequest() {
                return getStoreEnterEntrances;
            }
        };
        // Both timeouts are set to 50000 before the task is queued; the request only runs once the
        // task is added to the executor.
        commonHttpTask.setConnectTimeout(50000, 50000);
        JHTaskExecutor.getInstance().addTask(commonHttpTask);
    }

    /**
     * Asks for the settle type of the current app, using the app id as both app id and place id,
     * with the user id from ContextDTO. A successful reply opens the entrances page. A null or
     * unsuccessful reply and a failed request open nothing and show no message.
     */
    public void checkSettleStytle(final Context context,final boolean inspectMan){
        SettleTypeRequest request = new SettleTypeRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        request.setPlaceId(AppSystem.getInstance().getAppId());
        HttpRequestUtils.postHttpData(request, HttpUtils.getSettleType(), new ICallBack<SettleTypeResponse>() {
            @Override
            public void success(SettleTypeResponse settleTypeResponse) {
                if (settleTypeResponse!=null&&settleTypeResponse.isSuccess()){
                    // The first flag is true only when operMore equals 1. Example: operMore 1 with
                    // inspectMan true passes true, true, true; operMore 0 passes false, true,
                    // true.
                    context.startActivity(EasySettleEntrancesActivity.getIntent(context, settleTypeResponse.getOperMore()==1,true,inspectMan));
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        },SettleTypeResponse.class);
    }
}
