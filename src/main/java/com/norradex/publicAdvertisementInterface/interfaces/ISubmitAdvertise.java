/*
 * Declares the ad service that callers work against. It loads ad data, configuration and cost ads,
 * reports submissions and visits, opens ads, and shows ad dialogs, dialog-style views and splash
 * screens. getAdData, getAdConfig and getCostAD return nothing, so what they load reaches the
 * caller only through their callback argument. showPositiveEnergyInterstitialView is the only
 * method that hands back a value, a View for the caller to place. Several display methods are
 * overloaded and differ by whether they take a list of ads or a close listener.
 */
package com.norradex.publicAdvertisementInterface.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.norradex.publicAdvertisementInterface.bean.AdsSubmitRequestDTO;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequest;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.bean.ReqUserVisitCostAD;

import java.util.List;

public interface ISubmitAdvertise {
    /**
     * Holds the interface's own simple name as a string constant; any field in an interface is
     * implicitly public static final.
     */
    String ISubmitAdvertise = "ISubmitAdvertise";

    /**
     * The request is an untyped ArrayMap, so this signature does not fix which keys or value types
     * it must carry.
     */
    void getAdData(ArrayMap map, IGetAdData callBack);

    void showGoldDialog(Context context, double gold);

    /**
     * This overload of showADDialog is driven by a type, a gold amount, a count and an icon
     * string; the other overload takes a list of ads instead.
     */
    void showADDialog(Context context, int type, double gold, int number, String icon);

    void submitAdvertise(Context context, List<AdsSubmitRequestDTO> list);

    void showADDialog(Context context, List<AdvertiseResponseDTO> advertiseList);

    void showADPageDialog(Context context, String productName, String productTypeName, List<AdvertiseResponseDTO> advertiseList);


    /**
     * 拉取广告配置
     *
     * @param callBack
     */
    void getAdConfig(IGetADConfig callBack);


    /**
     * 拉取按照广告 id 获取广告信息
     *
     * @param requestParam
     * @param callBack
     */
    void getCostAD(AdvertiseRequest requestParam, IGetCostAD callBack);


    /**
     * 用户访问广告
     *
     * @param adsSubmitRequestDTO
     * @param callBack
     */
    void userVisitCostAD(ReqUserVisitCostAD adsSubmitRequestDTO, IUserVisitCostAD callBack);

    /**
     * 点击广告
     *
     * @param context
     * @param advertise
     * @param pageType
     * @param productType
     * @param callBack
     */
    void openThirdAd(Context context, AdvertiseResponseDTO advertise, int pageType, int productType, IPromotionCallBack callBack);

    /**
     * 获取结算规则
     */
    void setEnergyADCost(ArrayMap map, IGetAdData adData);

    /**
     * 显示正能量添加处理
     */
    void showPositiveEnergyLoopView(Context context, String adType, int adLocation, int adCount, IViewCallBack adViewCallBack);

    /**
     * Unlike showPositiveEnergyLoopView, this takes the ViewGroup to fill directly and has no view
     * callback.
     */
    void showPositiveEnergyLoopAdAllView(Context context, int pageType, ViewGroup view, int type, int showCount);

    /**
     * 显示正能量添加处理1
     */
    View showPositiveEnergyInterstitialView(Context context, String adType, IAdClickCallBack callBack);

    /**
     * 显示准能量添加处理2
     */
    void showPositiveEnergyAdMobile(Context context, int pageType, ViewGroup viewGroup, int adSource, int showSource);

    /**
     * 显示正能量闪屏广告
     */
    void showPositiveEnergyAdSdkSplash(FragmentActivity activity, ViewGroup viewGroup, OnJhAdSdkSplashListener jhAdSdkSplashListener);


    /**
     * 展示正能量不固定dialog，可以被隐藏
     */
    void showPositiveEnergyDialog(int energyCount, String ptName, String titleImg, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose);

    /**
     * 展示正能量不固定dialog，可以被隐藏
     */
    void showPositiveEnergyDialog(int energyCount, String ptName, String titleImg, Activity activity);

    /**
     * 展示正能量dialog，不管是否是付费广告都强制显示
     */
    void showPositiveEnergyAllDialog(int energyCount, String ptName, String titleImg, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose);

    /**
     * 展示多个广告的正能量广告，DialogAdContentWebView形式
     */
    void showPositiveEnergyDialog(List< AdvertiseResponseDTO > advertiseList, Activity activity);

    /**
     * 显示全图还是半图
     * 全部的看style
     */
    void showPositiveEnergyFullOrHalfDialog(int source, String energyCount, String url, Activity activity, int style, OnDiaLogClickIsClose onDiaLogClickIsClose);

    /**
     * 显示全图还是半图
     * 看adItemCount
     */
    void showPositiveEnergyFullOrHalfDialog(List<AdvertiseResponseDTO> advertiseList, int source, String energyCount, String url, Activity activity, int style, OnDiaLogClickIsClose onDiaLogClickIsClose);


    /**
     * visitAd, visitAd2 and browseAd all take the same ad, pageType and productType; visitAd2 adds
     * a promotion callback, and browseAd needs no Context.
     */
    void visitAd(Context context, AdvertiseResponseDTO ad, int pageType, int productType);

    void visitAd2(Context context, AdvertiseResponseDTO ad, int pageType, int productType, IPromotionCallBack callBack);

    void browseAd(AdvertiseResponseDTO ad, int pageType, int productType);


    /**
     * Takes both flags in a single call, so a caller must supply the current value of each, not
     * just the one that changed.
     */
    void handlePositiveEnergyDialogState(boolean isGone, boolean isPaused);
}
