/*
 * Routes a request from a web page to a native screen, choosing the screen by which known name
 * appears inside the keyword given at construction. onStart tests those names in a fixed order,
 * and the first match wins. Most branches parse data into WVBusinessDTO and then parse its
 * businessJson into a parameter bean. They then look up a component implementation through
 * ImplerControl by component and interface name, and either call it or show a toast when it is
 * null. The mini-program branch registers this object with EventControler before it calls sendReq.
 * onEventMainThread later takes the reply, unregisters, and may post SmartReloadWebViewEvent.
 * onDestory also unregisters.
 */
package com.jh.jhwebview.qgp.control;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.bluetoothhardwarecomponentinterface.inter.BleCarInterface;
import com.jh.chargingplatforminterface.callback.IOpenChargePlatform;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.electronicwalletcomponentinterface.callback.IOpenMyWalletActivity;
import com.jh.event.WXResposeEvent;
import com.jh.eventControler.EventControler;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.dto.WVBusinessDTO;
import com.jh.jhwebview.qgp.bean.IgniterDto;
import com.jh.jhwebview.qgp.bean.JumpInterParamsBean;
import com.jh.jhwebview.qgp.bean.NfcOperationBean;
import com.jh.jhwebview.qgp.bean.SmartReloadWebViewEvent;
import com.jh.liveinterface.businterface.IStartFindFaultGame;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.contants.StoreType;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.liveinterface.interfaces.IStoreEnterStepInterface;
import com.jh.nfcoperationcomponentinterface.callback.IOpenNfcOperation;
import com.jh.ordermealinterface.contstants.OrderMealContstants;
import com.jh.ordermealinterface.interfaces.IOpenOrderMealInterface;
import com.jh.paymentcomponentinterface.callback.IOpenPayManager;
import com.jh.placertemplateinterface.Interface.IExternalMenuClick;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.goodsinterface.interfaces.IOpenQGPGoodsComponentNewInterface;
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome;
import com.jh.smartecommproductdetailscomponentinterface.Content;
import com.jh.smartecommproductdetailscomponentinterface.callback.IOpenSmartECommProductDetails;
import com.jh.smartecommshopinterface.callback.IOpenSmartECommShop;
import com.jh.takeoutmallcomponentinterface.callback.IOpenTakeOutMall;
import com.jh.util.GsonUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * onStart, onBack and onDestory come from IBusinessDeal and are this class's entry points. One
 * instance serves one keyword for its whole life, because openKeyWord is set only in the
 * constructor.
 */
public class JumpInterControl implements IBusinessDeal {
    /**
     * The keyword is matched with contains, not equals. A keyword that holds several branch names
     * goes to the earliest of them in onStart.
     */
    private String openKeyWord;

    /**
     * There is no null check here. A null keyword makes the first contains call in onStart throw
     * NullPointerException.
     */
    public JumpInterControl(String openKeyWord){
        this.openKeyWord = openKeyWord;
    }

    /**
     * data is the raw JSON from the page. For most branches it wraps a second JSON string,
     * businessJson, so the page must put its fields in that inner object. The type argument is
     * never read.
     */
    @Override
    public void onStart(Activity activity, String data, String type) {
        // The order of these tests is the priority order. For example, "openStoreDetailsX" matches
        // here, while "openGoodsDetails" does not and moves on to the next test.
        if (openKeyWord.contains("openStoreDetails")){
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            // A null result from ImplerControl means the component is not built into the app. This
            // branch turns that case into a toast instead of a crash.
            IStartLiveInterface iStartHostActivityinterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                    "IStartLiveInterface", null);
            if (iStartHostActivityinterface != null){
                // The app's own id from AppSystem is passed next to the store's app id. The empty
                // strings and the 0 fill arguments that this entry does not supply.
                iStartHostActivityinterface.startLiveStoreDetailActivityNew(bean.getStoreAppId(), bean.getStoreId(),
                        AppSystem.getInstance().getAppId(), "" , "" , "" , bean.getStatus(), bean.getStoreName(),0,"");
            }else {
                BaseToast.getInstance(activity, "暂不支持功能").show();
            }
        }else if (openKeyWord.contains("openGoodsDetails")){
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            // isOpenECGoodsDetail is compared as a string. "1" opens the e-commerce product page
            // and "2" opens the charge-rules page. Any other value, including null, falls through
            // to the goods component, because "1".equals(null) is false.
            if("1".equals(bean.getIsOpenECGoodsDetail())){ // 打开易城商品详情
                IOpenSmartECommProductDetails iOpenECCom = (IOpenSmartECommProductDetails) ImplerControl.getInstance().getImpl(com.jh.smartecommproductdetailscomponentinterface
                        .Content.COMPONENT_NAME, com.jh.smartecommproductdetailscomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenECCom != null){
                    iOpenECCom.openSmartECommProductDetailsActivity(activity, bean.getCommodityId(), bean.getSkuId());
                }else {
                    BaseToast.getInstance(activity, "暂不支持功能").show();
                }
            }else if("2".equals(bean.getIsOpenECGoodsDetail())){ // 打开计费规则页
                // This component is looked up by literal names, not by constants from its
                // interface module.
                IOpenChargePlatform iOpenCharge = (IOpenChargePlatform) ImplerControl.getInstance().getImpl(
                        "ChargePlatform", "IChargePlatform", null);
                if (iOpenCharge != null){
                    iOpenCharge.openChargeRulesActivity(activity, bean.getCommodityId(), bean.getStoreId());
                }else {
                    BaseToast.getInstance(activity, "暂不支持功能").show();
                }
            }else{ // 打开商品详情
                IOpenQGPGoodsComponentNewInterface iOpenGoodsClick = (IOpenQGPGoodsComponentNewInterface) ImplerControl.getInstance().getImpl(
                        GoodsContants.QGPGOODSCOMPONENTNAME, "IOpenQGPGoodsComponentNewInterface", null);
                if (iOpenGoodsClick != null){
                    // An empty or null skuId picks the overload without a SKU. Any other value
                    // picks the SKU overload, which also gets the literal list tag
                    // "special_supply_list".
                    if (TextUtils.isEmpty(bean.getSkuId())){
                        iOpenGoodsClick.openQGPGoodsDetailNewActivity(activity, bean.getCommodityId(),  bean.getCommodityName(), bean.getCommodityAppId(), false);
                    }else{
                        iOpenGoodsClick.openQGPGoodsDetailNewActivity(activity, bean.getCommodityId(), bean.getCommodityName(), bean.getCommodityAppId(), "special_supply_list", bean.getSkuId(), false);
                    }
                }else {
                    BaseToast.getInstance(activity, "暂不支持功能").show();
                }
            }
        }else if (openKeyWord.contains("openNfcUnLockFunction")){
            // Unlike most branches, the NFC fields are read straight from the outer JSON and not
            // from businessJson.
            NfcOperationBean bean = GsonUtil.parseMessage(data, NfcOperationBean.class);
            IOpenNfcOperation iOpenNfc = (IOpenNfcOperation) ImplerControl.getInstance().getImpl(
                    com.jh.nfcoperationcomponentinterface.Content.COMPONENT_NAME,
                    com.jh.nfcoperationcomponentinterface.Content.INTERFACE_NAME, null);
            if (iOpenNfc != null){
                iOpenNfc.openNfcUnLockActivity(activity, bean.getAntifakeKey(), bean.getAntifakeType());
            }else{
                BaseToast.getInstance(activity, "暂不支持功能").show();
            }
        }else if (openKeyWord.contains("openECommerceHomePage")){ // 打开首页->电商
            // 打开易城电商组件
            IOpenSmartECommHome iOpenSmartECommHome = (IOpenSmartECommHome) ImplerControl.getInstance().getImpl(
                    com.jh.smartecommhomecomponentinterface.Content.COMPONENT_NAME,
                    com.jh.smartecommhomecomponentinterface.Content.INTERFACE_NAME, null);
            // This branch needs no page data and opens the home screen with only the activity.
            if (iOpenSmartECommHome != null){
                iOpenSmartECommHome.openSmartECommHomeActivity(activity);
            }else{
                BaseToast.getInstance(activity, "暂不支持功能").show();
            }
        }else if (openKeyWord.contains("openShopListHomePage")){ // 打开购物车
            IGoodsShowInterface iShow = (IGoodsShowInterface) ImplerControl.getInstance().getImpl(
                    GoodsContants.QGPGOODSCOMPONENTNAME, "IGoodsShowInterface", null);
            if (iShow != null){
                // All three transfer values are null, so the list opens with no values passed in.
                iShow.gotoShopGoodsListActivityOld(activity, new ShopGoodsListTransInfo(null, null, null));
            }else {
                BaseToast.getInstance(activity, "暂不支持功能").show();
            }
        }else if (openKeyWord.contains("openOutRepastCommerceHomePage")){ // 打开首页->外卖
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            // 打开外卖组件
            IOpenTakeOutMall iOpenTakeOutMall = (IOpenTakeOutMall) ImplerControl.getInstance().getImpl(
                    com.jh.takeoutmallcomponentinterface.Content.COMPONENT_NAME,
                    com.jh.takeoutmallcomponentinterface.Content.INTERFACE_NAME, null);
            if (iOpenTakeOutMall != null){
                // Only the title from the page is forwarded. The take-out home screen gets nothing
                // else.
                iOpenTakeOutMall.openTakeOutMallHomeActivity(activity, bean.getTitle());
            }else {
                BaseToast.getInstance(activity, "暂不支持功能").show();
            }
        }else if (openKeyWord.contains("openNewsHomePage")){ // 打开首页->资讯
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            // Only menuId is used. The click is handed to the template component without the
            // activity, so that component decides what to open.
            IExternalMenuClick iClick = (IExternalMenuClick) ImplerControl.getInstance().getImpl("placerTemplate", "IExternalMenuClick", null);
            if (iClick != null){
                iClick.onExternalClick(bean.getMenuId());
            }else{
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        }else if (openKeyWord.contains("openCompanyHomePage")){ // 打开首页->企业
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            IStoreEnterStepInterface iStoreDetail = (IStoreEnterStepInterface) ImplerControl.getInstance().getImpl(
                    LiveContants.LIVECOMCONTANTS, "IStoreEnterStepInterface", null);
            if (iStoreDetail != null){
                // The numeric arguments and the store type are fixed for every call. Only storeId
                // and levelId come from the page. The fallback here uses BaseToastV's short toast
                // rather than BaseToast.
                iStoreDetail.toIStoreEnterStep(activity, 1025, bean.getStoreId(), 0, bean.getLevelId(),
                        StoreType.getStoreType(1), "", 3, 7);
            }else{
                BaseToastV.getInstance(activity).showToastShort("暂不支持此功能");
            }
        }else if (openKeyWord.contains("openGameFindCropPage")){ // 打开首页->找茬
            // This component is looked up by literal names. When it is absent, JHToastUtils shows
            // the message without being given the activity.
            IStartFindFaultGame faultGame = (IStartFindFaultGame) ImplerControl.getInstance().getImpl("JHFINDFAULT", "IStartFindFaultGame", null);
            if (faultGame != null){
                faultGame.startFindFaultGameActivity(activity);
            }else {
                JHToastUtils.showShortToast("不支持此功能");
            }
        }else if (openKeyWord.contains("openRepastOrderListPage")){ // 打开点餐订单页
            IOpenOrderMealInterface iOpenOrder = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(
                    OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
            if (iOpenOrder != null){
                // Login is checked only after the component is found. A logged-out user is sent to
                // LoginActivity, and this code does not open the order page after login.
                if (ILoginService.getIntance().isUserLogin()){
                    iOpenOrder.startOrderManagerActivity(activity, null);
                }else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
            }else{
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        }else if (openKeyWord.contains("openRepastWaiterPage")){ // 打开点餐服务员
            IOpenOrderMealInterface iOpenOrder = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(
                    OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
            if (iOpenOrder != null){
                // This uses the same order-meal component as the branch above, but without a login
                // check.
                iOpenOrder.openWaiterOrdersActivity(activity);
            }else{
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        }else if (openKeyWord.contains("openPaymentCenter")){
            // Here the component is looked up before parsing, so data is not parsed at all when
            // payment is absent.
            IOpenPayManager iPayment = (IOpenPayManager) ImplerControl.getInstance().getImpl(
                    "payment", "IOpenPayManager", null);
            if (iPayment != null){
                WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
                JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
                // Five bean fields are passed through unchanged, so any field missing from
                // businessJson arrives as whatever the bean holds by default.
                iPayment.openPaymentCenter(activity, bean.getBusinessType(), bean.getBusinessHomeLink(),
                        bean.getBusinessViewOrderLink(), bean.getOpenUIType(), bean.getBusinessOrderId());
            }else{
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        }else if (openKeyWord.contains("openPersonalWalletPage")){ // 打开钱包中心->个人钱包
            IOpenMyWalletActivity iOpenMyWallet = (IOpenMyWalletActivity) ImplerControl.getInstance().getImpl(
                    com.jh.electronicwalletcomponentinterface.Content.COMPONENT_NAME,
                    com.jh.electronicwalletcomponentinterface.Content.INTERFACE_NAME, null);
            if (iOpenMyWallet != null){
                // Personal and enterprise wallets use the same component lookup and differ only in
                // the method called.
                iOpenMyWallet.openMyWalletActivity(activity);
            }else{
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        }else if (openKeyWord.contains("openEnterpriseWalletPage")){ // 打开钱包中心->企业钱包
            IOpenMyWalletActivity iOpenMyWallet = (IOpenMyWalletActivity) ImplerControl.getInstance().getImpl(
                    com.jh.electronicwalletcomponentinterface.Content.COMPONENT_NAME,
                    com.jh.electronicwalletcomponentinterface.Content.INTERFACE_NAME, null);
            if (iOpenMyWallet != null){
                iOpenMyWallet.openCorporateWalletActivity(activity);
            }else{
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        }else if (openKeyWord.contains("openWXProgramPage")){ // 打开微信小程序
            // Registration must come before sendReq, because the reply arrives later as a
            // WXResposeEvent on onEventMainThread. register checks isRegistered, so repeated
            // requests do not register twice.
            register(); // 注册微信回调
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            int programType = 0;
            // Values outside 0 to 2 match no case and leave programType at its initial 0.
            switch (bean.getMiniprogramType()){
                case 0:
                    programType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    break;
                case 1:
                    programType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
                    break;
                case 2:
                    programType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                    break;
            }
            // The WeChat app id comes from the page, so each request builds its own IWXAPI for
            // that id.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.getWxAppId());
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.getOriginId(); // 填小程序原始id
            req.path = bean.getPath(); // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = programType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }else if (openKeyWord.contains("openJHECShopHomePage")){ // 打开易城电商铺铺
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            // The shop component is looked up by literal names. Only shopId is taken from the
            // bean.
            IOpenSmartECommShop iOpenSmartECommShop = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl(
                    "SmartECommShop", "ISmartECommShop", null);
            if (iOpenSmartECommShop != null){
                iOpenSmartECommShop.openSmartECommShopHome(activity, bean.getShopId());
            }else{
                BaseToast.getInstance(activity, "暂不支持功能").show();
            }
        }else if (openKeyWord.contains("goBTaskRectificationPage")){ // 打开B端整改轨迹
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            IPatrolInspectInterface iPatrolInspect =
                    (IPatrolInspectInterface) ImplerControl.getInstance().getImpl(
                            PreciseConstants.COMPONENTNAME,
                            "IPatrolInspectInterface",
                            null);
            if (iPatrolInspect != null){
                // Only storeId and storeName from the bean reach the patrol component.
                iPatrolInspect.toStartReformListBActivity(activity, bean.getStoreId(), bean.getStoreName());
            }else{
                JHToastUtils.showShortToast("不支持此功能");
            }
        }else if (openKeyWord.contains("openSignFun")){ // 打开外卖签到设置
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            IOpenOrderMealInterface iOpenOrder = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(
                    OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
            if (iOpenOrder != null){
                // The second argument is an empty string. The last argument is the calling
                // activity's class name, which lets the sign-up screen know its caller.
                iOpenOrder.openSignUpActivity(activity, bean.getShopId(), "", bean.getSignShopModel(),
                        activity.getClass().getName());
            }else{
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        }else if (openKeyWord.contains("openEasySettleSign")){ // 打开签约界面
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
            IEntityInformationInterface iInformationInterface = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", 
                    "IEntityInformationInterface", null);
            if (iInformationInterface != null){
                // signShopModel, levelId and levelName are forwarded unchanged from businessJson.
                iInformationInterface.toStartEasySettleListActivity(activity, bean.getSignShopModel(), bean.getLevelId(), bean.getLevelName());
            }else{
                BaseToast.getInstance(activity, "暂不支持功能").show();
            }
        }else if (openKeyWord.contains("openWXCustomerService")){ // 打开客服
            // isInstallWX is checked first, so data is parsed only when WeChat is present.
            if(isInstallWX(activity)){
                WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
                JumpInterParamsBean bean = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), JumpInterParamsBean.class);
                IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.getWxAppId());
                // 微信客服所需的最低微信 API 版本
                if(api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = bean.getCorpId(); // 企业ID
                    req.url = bean.getUrl(); // 客服链接
                    api.sendReq(req);
                } else {
                    BaseToast.getInstance(activity, "当前微信版本不支持微信客服功能").show();
                }
            }else{
                BaseToast.getInstance(activity, "此功能需要安装微信").show();
            }
            // The activity is finished on every path of this branch, including both failure
            // toasts. No other branch finishes it.
            activity.finish();
        }else if (openKeyWord.contains("openForbiddenAreaPage")){ // 打开查看禁入区
            IStartLiveInterface iStartLive = (IStartLiveInterface) ImplerControl.getInstance().getImpl(
                    LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
            if (iStartLive != null){
                // Zero coordinates and false are fixed values here. No page data is read for this
                // screen.
                iStartLive.openMapInfo(activity, 0.0, 0.0, false);
            }else{
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        }else if (openKeyWord.contains("gotoMyWallet")){ // 跳转至智惠乐园
            IIntegralInterface iIntegral = (IIntegralInterface) ImplerControl.getInstance().getImpl(
                    IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
            if (iIntegral != null){
                // When the integral component is absent, the call is skipped and no toast is
                // shown.
                iIntegral.openIntegralParadiseActivity(activity, false);
            }
        }else if (openKeyWord.contains("IgniterOperationProcess")){ // 打开点火操作流程
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            // This branch parses businessJson into IgniterDto rather than JumpInterParamsBean, and
            // uses only its user id.
            IgniterDto igniterDto = GsonUtil.parseMessage(wvBusinessDTO.getBusinessJson(), IgniterDto.class);
            BleCarInterface bleCarInterface = (BleCarInterface) ImplerControl.getInstance().getImpl(
                    "BlueToothHardwareComponentInterface", "BleCarInterface", null);
            if (bleCarInterface != null){
                bleCarInterface.startBleUseCarStartUpPageActivity(activity, igniterDto.getUserId());
            }else{
                BaseToast.getInstance(activity, "未集成用车组件").show();
            }
        }else{
            // This is reached when the keyword contains none of the names tested above.
            BaseToast.getInstance(activity, "不支持此功能").show();
        }
    }

    /**
     * Back needs no handling. Event registration stays until onDestory or the first WeChat reply.
     */
    @Override
    public void onBack() {

    }

    /**
     * Unregistering here covers the case where no WeChat reply ever arrives, so the event bus no
     * longer holds this object after the page is destroyed.
     */
    @Override
    public void onDestory() {
        unRegister();
    }

    /**
     * This receives WXResposeEvent through EventControler while registered. It unregisters first,
     * so only the first reply after a launch is handled.
     */
    public void onEventMainThread(WXResposeEvent event){
        unRegister();
        Log.e("ttt", "微信回调1");
        BaseResp baseResp = event.getResp();
        // A null response ends handling here, but registration has already been dropped by the
        // call above.
        if (baseResp == null) {
            return;
        }
        Log.e("ttt", "微信回调2" + baseResp.errCode + "//" + baseResp.errStr + "//"+baseResp.getType());
        // Only this response type is cast to WXLaunchMiniProgram.Resp. Responses of other types
        // are logged and ignored.
        if (baseResp.getType() == 19) { // 打开小程序回调
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg; // 对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
            Log.e("ttt", "微信回调" + extMsg);
            // The reload event is posted when extMsg contains "wechatRefresh" anywhere. For
            // example, "wechatRefresh=1" also triggers it, while a null or empty extMsg does not.
            if (!TextUtils.isEmpty(extMsg) && extMsg.contains("wechatRefresh")){
                EventControler.getDefault().post(new SmartReloadWebViewEvent());
            }
        }
    }

    /***
     * 取消自己在eventBus中的注册
     */
    private void unRegister(){
        Log.e("ttt", "1111111111111111unRegister");
        // The isRegistered guard lets this run twice, once from onEventMainThread and again from
        // onDestory, without unregistering an object that is no longer registered.
        if (EventControler.getDefault().isRegistered(this)){
            Log.e("ttt", "注销微信回调注册");
            EventControler.getDefault().unregister(this);
        }
    }

    /***
     * 注册自己在eventBus中的注册
     */
    private void register(){
        Log.e("ttt", "1111111111111111register");
        // The guard keeps one registration per instance, even if the mini-program branch runs
        // several times before a reply.
        if (!EventControler.getDefault().isRegistered(this)){
            Log.e("ttt", "微信回调注册");
            EventControler.getDefault().register(this);
        }
    }

    /**
     * 判断是否安装了微信
     */
    private boolean isInstallWX(Activity context) {
        // The context is only used for its PackageManager. No component lookup is involved here.
        PackageManager manager = context.getPackageManager();
        // The flags value 0 asks for no extra package details, since only packageName is compared
        // below.
        List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
        // A null or empty list gives false.
        if(installedPackages != null && installedPackages.size() >0 ) {
            for(int i = 0; i < installedPackages.size(); i++) {
                PackageInfo pi = installedPackages.get(i);
                // The comparison is exact, so the loop returns true at the first package named
                // "com.tencent.mm".
                if("com.tencent.mm".equals(pi.packageName))
                    return true;
            }
        }
        return false;
    }
}
