/*
 * Turns an integer navigation type plus ids into opening a screen. openPath first drops rapid
 * repeat taps, then switches on type: 0 opens url in a web view, 6 starts this component's own
 * home screen directly, and each other case looks up another component's opener through
 * ImplerControl by component and interface name, calling it with the ids it needs or showing an
 * unsupported-feature toast when that component isn't present. Types outside 0 to 11 do nothing.
 */
package com.jh.ecommercehomecomponent.mvp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToast;
import com.jh.component.getImpl.ImplerControl;
import com.jh.ecommercehomecomponent.impl.OpenECommerceHomeImpl;
import com.jh.goodactivecomponentinterface.callback.IOpenGoodActive;
import com.jh.goodsortcomponentinterface.Content;
import com.jh.goodsortcomponentinterface.callback.IOpenGoodSort;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.goodsinterface.interfaces.IOpenQGPGoodsComponentNewInterface;
import com.jh.qgp.utils.FastClickUtil;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.shopcartcomponentinterface.callback.IOpenMyShopCart;
import com.jh.smartcollectcouponcentreinterface.callback.IOpenSmartCollectCouponCentre;
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome;
import com.jh.smartecommshopinterface.callback.IOpenSmartECommShop;
import com.jh.specialsupplyareacomponentinterface.callback.IOpenSpecialSupplyArea;
import com.jh.takeoutmallcomponentinterface.callback.IOpenTakeOutMall;

public class Util {
    /**
     * Only some arguments matter per type: url for 0, goodId and shopId for 1, goodSortCode for 2,
     * goAllId and shopId for 4, goAllId for 7 and 11; the rest are ignored.
     */
    public static void openPath(Context context, int type, String goodId, String shopId, String url, String goodSortCode, String goAllId) {
        // Any call judged a fast double click by FastClickUtil returns before any lookup, whatever
        // the type.
        if (FastClickUtil.isFastDoubleClick())
            return;

        // A missing component yields the same toast in every looked-up case, so the user can't
        // tell which one was absent.
        switch (type) {
            case 0://跳转链接地址
                // An empty or null url ends the call silently, with no toast.
                if (TextUtils.isEmpty(url)) return;
                GoToWebviewUtil.goToWebview(context, url, "");
                break;
            case 1://跳转商品详情页
                // An empty goodId skips the lookup and does nothing, not even the unsupported
                // toast.
                if (!TextUtils.isEmpty(goodId)) {
                    // The goods component is looked up by name; a null result means it isn't
                    // registered in this app.
                    IOpenQGPGoodsComponentNewInterface iOpenQGPGoodsComponentNewInterface = (IOpenQGPGoodsComponentNewInterface) ImplerControl.getInstance().
                            getImpl(GoodsContants.QGPGOODSCOMPONENTNAME, "IOpenQGPGoodsComponentNewInterface", null);
                    if (iOpenQGPGoodsComponentNewInterface != null) {
                        iOpenQGPGoodsComponentNewInterface.openQGPGoodsDetailNewActivity(context, goodId, shopId, null, false);
                    } else {
                        BaseToast.getInstance(context, "暂不支持功能").show();
                    }
                }
                break;
            case 2://跳转商品分类列表
                // goodSortCode is passed through without an emptiness check, unlike goodId in type
                // 1.
                IOpenGoodSort iOpenGoodSort = (IOpenGoodSort) ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
                if (iOpenGoodSort != null) {
                    iOpenGoodSort.openGoodSortActivity(context, goodSortCode);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 3://跳转购物车
                IOpenMyShopCart iOpenMyShopCart = (IOpenMyShopCart) ImplerControl.getInstance().getImpl(com.jh.shopcartcomponentinterface.Content.COMPONENT_NAME, com.jh.shopcartcomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenMyShopCart != null) {
                    iOpenMyShopCart.openMyShopCartActivity(context);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 4://跳转商品活动
                IOpenGoodActive iOpenGoodActive = (IOpenGoodActive) ImplerControl.getInstance().getImpl(com.jh.goodactivecomponentinterface.Content.COMPONENT_NAME, com.jh.goodactivecomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenGoodActive != null) {
                    // shopId goes with goAllId here; the third argument is always null.
                    iOpenGoodActive.openGoodActiveActivity(context, goAllId, shopId, null);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 5://跳转特供专区
                IOpenSpecialSupplyArea iOpenSpecialSupplyArea = (IOpenSpecialSupplyArea) ImplerControl.getInstance().getImpl(com.jh.specialsupplyareacomponentinterface.Content.COMPONENT_NAME, com.jh.specialsupplyareacomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenSpecialSupplyArea != null) {
                    iOpenSpecialSupplyArea.openSpecialSupplyAreaActivity(context);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 6://跳转商城首页
                // Opens this component's own home directly, so this case has no availability check
                // or toast.
                OpenECommerceHomeImpl openECommerceHome = new OpenECommerceHomeImpl();
                openECommerceHome.openECommerceHomeActivity(context);
                break;
            case 7://跳转商品列表（查看更多）
                IGoodsShowInterface iGoodsShowInterface = (IGoodsShowInterface) ImplerControl.getInstance().
                        getImpl(GoodsContants.QGPGOODSCOMPONENTNAME, "IGoodsShowInterface", null);
                if (iGoodsShowInterface != null) {
                    // goAllId becomes the first field of ShopGoodsListTransInfo; the other two are
                    // left null.
                    iGoodsShowInterface.gotoShopGoodsListActivityOld(context, new ShopGoodsListTransInfo(goAllId, null, null));
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 8://跳转外卖商城
                IOpenTakeOutMall iOpenTakeOutMall = (IOpenTakeOutMall) ImplerControl.getInstance().getImpl(com.jh.takeoutmallcomponentinterface.Content.COMPONENT_NAME, com.jh.takeoutmallcomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenTakeOutMall != null) {
                    iOpenTakeOutMall.openTakeOutMallHomeActivity(context, null);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 9://跳转智能集券中心
                // This case and type 11 look up their components by literal names rather than a
                // Content constant.
                IOpenSmartCollectCouponCentre iOpenSmartCollectCouponCentre = (IOpenSmartCollectCouponCentre) ImplerControl.getInstance().getImpl("SmartCollectCouponCentre", "ISmartCollectCouponCentre", null);
                if (iOpenSmartCollectCouponCentre != null) {
                    iOpenSmartCollectCouponCentre.openSmartCollectCouponCentre(context, 0);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 10://跳转智能优品首页
                IOpenSmartECommHome iOpenSmartECommHome = (IOpenSmartECommHome) ImplerControl.getInstance().getImpl(com.jh.smartecommhomecomponentinterface.Content.COMPONENT_NAME, com.jh.smartecommhomecomponentinterface.Content.INTERFACE_NAME, null);
                if (iOpenSmartECommHome != null) {
                    iOpenSmartECommHome.openSmartECommHomeActivity(context);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
            case 11://跳转智能优品店铺首页
                IOpenSmartECommShop iOpenSmartECommShop = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl("SmartECommShop", "ISmartECommShop", null);
                if (iOpenSmartECommShop != null) {
                    // goAllId is forwarded without the emptiness check that type 1 applies to
                    // goodId.
                    iOpenSmartECommShop.openSmartECommShopHome(context, goAllId);
                } else {
                    BaseToast.getInstance(context, "暂不支持功能").show();
                }
                break;
        }
    }
}
