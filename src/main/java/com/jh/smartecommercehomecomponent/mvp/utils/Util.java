/*
 * Routes a tap on a home-screen entry to another component's screen, chosen by an integer path
 * type. Each case looks up the target component's interface through ImplerControl by component and
 * interface names, then calls its open method with whichever id argument that type needs. When the
 * lookup returns null, a "not supported" toast is shown instead. A fast-double-click guard runs
 * before any of this, so quick repeated taps do nothing. Type 0 opens a web view, and type 13 and
 * any type outside 0–17 fall to the default and do nothing.
 */
package com.jh.smartecommercehomecomponent.mvp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToast;
import com.jh.chargingplatforminterface.callback.IOpenChargePlatform;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.ecommercehomecomponentinterface.callback.IOpenECommerceHome;
import com.jh.electronicwalletcomponentinterface.callback.IOpenMyWalletActivity;
import com.jh.goodactivecomponentinterface.callback.IOpenGoodActive;
import com.jh.goodsortcomponentinterface.callback.IOpenGoodSort;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.utils.FastClickUtil;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.smartcollectcouponcentreinterface.callback.IOpenSmartCollectCouponCentre;
import com.jh.smartecommproclassifyinterface.callback.IOpenSmartECommProClassify;
import com.jh.smartecommproductdetailscomponentinterface.Content;
import com.jh.smartecommproductdetailscomponentinterface.callback.IOpenSmartECommProductDetails;
import com.jh.smartecommsearchinterface.callback.IOpenSmartECommSearch;
import com.jh.smartecommshopcartcomponentinterface.callback.IOpenSmartECommShopCart;
import com.jh.smartecommshopinterface.callback.IOpenSmartECommShop;
import com.jh.specialsupplyareacomponentinterface.callback.IOpenSpecialSupplyArea;
import com.jh.takeoutmallcomponentinterface.callback.IOpenTakeOutMall;

public class Util {
    /**
     * Each type reads only some of the arguments: pathWebUrl for 0, productId for 1, categoryId
     * for 2 and 12, actId for 4, and shopId for 4, 11, 14 and 15. Every other type ignores all of
     * the id arguments.
     */
    public static void openPath(Context context, int pathType, String productId, String actId, String pathWebUrl, String categoryId, String shopId) {
        // Returns silently with no toast, so a rejected tap leaves no visible trace.
        if (FastClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (pathType) {
            case 0:
                // An empty URL ends the call silently, unlike a missing component, which shows a
                // toast.
                if (TextUtils.isEmpty(pathWebUrl)){
                    return;
                }
                GoToWebviewUtil.goToWebview(context,pathWebUrl,"");
                break;
            case 1://商品详情
                // A null from getImpl means the component is not available in this build, and that
                // case takes the toast branch.
                IOpenSmartECommProductDetails iOpenSmartECommProductDetails = (IOpenSmartECommProductDetails) ImplerControl
                        .getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
                if (iOpenSmartECommProductDetails != null) {
                    iOpenSmartECommProductDetails.openSmartECommProductDetailsActivity(context, productId,"");
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 2://商品列表
                IOpenSmartECommProClassify iOpenSmartECommProClassify = (IOpenSmartECommProClassify) ImplerControl
                        .getInstance().getImpl(com.jh.smartecommproclassifyinterface.Content.COMPONENT_NAME, com.jh.smartecommproclassifyinterface.Content.INTERFACE_NAME, null);
                if (iOpenSmartECommProClassify != null) {
                    // The category id is passed through, with an empty string as the extra
                    // argument.
                    iOpenSmartECommProClassify.openSmartECommProClassifyActivity(context, categoryId,"");

                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 3://购物车
                IOpenSmartECommShopCart iOpenSmartECommShopCart = (IOpenSmartECommShopCart) ImplerControl
                        .getInstance().getImpl(com.jh.smartecommshopcartcomponentinterface.Content.COMPONENT_NAME, com.jh.smartecommshopcartcomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenSmartECommShopCart != null) {
                    iOpenSmartECommShopCart.openSmartECommShopCartActivity(context);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 4://活动
                IOpenGoodActive iOpenGoodActive = (IOpenGoodActive) ImplerControl
                        .getInstance().getImpl(com.jh.goodactivecomponentinterface.Content.COMPONENT_NAME, com.jh.goodactivecomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenGoodActive != null) {
                    // The only case that uses two ids, shopId and actId; the final argument is
                    // always null.
                    iOpenGoodActive.openGoodActiveActivity(context, shopId, actId, null);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 5://专区
                IOpenSpecialSupplyArea iOpenSpecialSupplyArea = (IOpenSpecialSupplyArea) ImplerControl.getInstance().getImpl(com.jh.specialsupplyareacomponentinterface.Content.COMPONENT_NAME, com.jh.specialsupplyareacomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenSpecialSupplyArea != null) {
                    iOpenSpecialSupplyArea.openSpecialSupplyAreaActivity(context);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 6://首页
                IOpenECommerceHome iOpenECommerceHome = (IOpenECommerceHome) ImplerControl.getInstance().getImpl(com.jh.ecommercehomecomponentinterface.Content.COMPONENT_NAME, com.jh.ecommercehomecomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenECommerceHome != null) {
                    iOpenECommerceHome.openECommerceHomeActivity(context);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 7://门店
                // Looked up with a literal interface name instead of a constant from the
                // component's Content class.
                IGoodsShowInterface iGoodsShowInterface = (IGoodsShowInterface) ImplerControl
                        .getInstance().getImpl(GoodsContants.QGPGOODSCOMPONENTNAME, "IGoodsShowInterface", null);
                if (iGoodsShowInterface != null) {
                    // The transfer object is built from three nulls, so none of this method's id
                    // arguments reach the store screen.
                    iGoodsShowInterface.gotoShopGoodsListActivityOld(context, new ShopGoodsListTransInfo(null, null, null));
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 8://外卖商城
                IOpenTakeOutMall iOpenTakeOutMall = (IOpenTakeOutMall) ImplerControl.getInstance().getImpl(com.jh.takeoutmallcomponentinterface.Content.COMPONENT_NAME,
                        com.jh.takeoutmallcomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenTakeOutMall != null) {
                    iOpenTakeOutMall.openTakeOutMallHomeActivity(context,null);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 9://领券中心
                // Component and interface names are string literals here, and the same is true for
                // types 10, 11, 14 and 15.
                IOpenSmartCollectCouponCentre iSmartCollectCouponCentre = (IOpenSmartCollectCouponCentre) ImplerControl
                        .getInstance().getImpl("SmartCollectCouponCentre", "ISmartCollectCouponCentre", null);
                if (iSmartCollectCouponCentre != null) {

                    // Always passes 0, whatever the caller supplied.
                    iSmartCollectCouponCentre.openSmartCollectCouponCentre(context,0);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 10://充值
                IOpenChargePlatform iChargePlatform = (IOpenChargePlatform) ImplerControl
                        .getInstance().getImpl("ChargePlatform", "IChargePlatform", null);
                if (iChargePlatform!=null){
                    iChargePlatform.openChargeAppCenterActivity(context);
                }else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 11://店铺
                IOpenSmartECommShop iSmartECommShop = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl("SmartECommShop", "ISmartECommShop", null);
                if (iSmartECommShop != null){
                    iSmartECommShop.openSmartECommShopHome(context,shopId);
                }else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 12://分类
                IOpenGoodSort iOpenGoodSort = (IOpenGoodSort) ImplerControl
                        .getInstance().getImpl(com.jh.goodsortcomponentinterface.Content.COMPONENT_NAME, com.jh.goodsortcomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenGoodSort != null) {
                    iOpenGoodSort.openGoodSortActivity(context, categoryId);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            // There is no case 13, so type 13 reaches default and does nothing.
            case 14://搜索分类
                IOpenSmartECommSearch iOpenSmartECommSearch = (IOpenSmartECommSearch) ImplerControl.getInstance().getImpl("SmartECommSearch", "ISmartECommSearch", null);
                if (iOpenSmartECommSearch != null){
                    // Only shopId is supplied to the search screen; the other string arguments are
                    // empty.
                    iOpenSmartECommSearch.openSmartECommSearchResultActivity(context,"","",shopId,"");
                }else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 15://直播
                IStartLiveInterface iStartLive = (IStartLiveInterface) ImplerControl
                        .getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                if (iStartLive!=null)
                {
                    // Context is not passed; the app id comes from AppSystem, and apart from
                    // shopId every argument is a fixed literal. The toast text for this case
                    // differs slightly from the earlier cases.
                    iStartLive.startLiveStoreDetailActivityNew(AppSystem.getInstance().getAppId(),shopId,"","","","",1,"",0,"");
                }else {
                    BaseToast.getInstance(context, "暂不支持此功能").show();
                }
                break;
            case 16://优惠券
                // Types 16 and 17 resolve the same wallet component and call the same method. The
                // only difference is the string argument: "2" here and "1" for type 17.
                IOpenMyWalletActivity smartCollectCouponCentreInterface = (IOpenMyWalletActivity) ImplerControl.getInstance().getImpl(com.jh.electronicwalletcomponentinterface.Content.COMPONENT_NAME, com.jh.electronicwalletcomponentinterface.Content.INTERFACE_NAME, null);
                if (smartCollectCouponCentreInterface != null) {
                    smartCollectCouponCentreInterface.openMyPointOrCoupon(context, "2");
                }else {
                    BaseToast.getInstance(context, "暂不支持此功能").show();
                }
                break;
            case 17://积分
                IOpenMyWalletActivity smartCollectCouponCentreInterface1 = (IOpenMyWalletActivity) ImplerControl.getInstance().getImpl(com.jh.electronicwalletcomponentinterface.Content.COMPONENT_NAME, com.jh.electronicwalletcomponentinterface.Content.INTERFACE_NAME, null);
                if (smartCollectCouponCentreInterface1 != null) {
                    smartCollectCouponCentreInterface1.openMyPointOrCoupon(context, "1");
                }else {
                    BaseToast.getInstance(context, "暂不支持此功能").show();
                }
                break;
            // Unknown types, including 13, are ignored with no toast.
            default:
                break;
        }
    }
}
