package com.jh.advertisement.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.jh.admanagercomponent.impl.IAdViewImpl;
import com.jh.advertisement.manager.AdvertiseOperateManager;
import com.jh.advertisement.view.AdvertisementView;
import com.jh.advertisement.view.JhAdSdkSplashView;
import com.jh.advertisement.view.PositiveEnergyInterstitialView;
import com.jh.advertisement.view.PositiveEnergyLoopAdAllView;
import com.jh.advertisement.webservice.GetCoastADP;
import com.jh.common.app.application.AppSystem;
import com.jh.interfaces.IAdListener;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.norradex.publicAdvertisementInterface.bean.AdsSubmitRequestDTO;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequest;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.bean.EnergyAdCostBean;
import com.norradex.publicAdvertisementInterface.bean.ReqUserVisitCostAD;
import com.norradex.publicAdvertisementInterface.constants.AdsCommonData;
import com.norradex.publicAdvertisementInterface.interfaces.IAdClickCallBack;
import com.norradex.publicAdvertisementInterface.interfaces.IGetADConfig;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;
import com.norradex.publicAdvertisementInterface.interfaces.IGetCostAD;
import com.norradex.publicAdvertisementInterface.interfaces.IPromotionCallBack;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.norradex.publicAdvertisementInterface.interfaces.IUserVisitCostAD;
import com.norradex.publicAdvertisementInterface.interfaces.IViewCallBack;
import com.norradex.publicAdvertisementInterface.interfaces.OnDiaLogClickIsClose;
import com.norradex.publicAdvertisementInterface.interfaces.OnJhAdSdkSplashListener;

import java.util.List;

/**
 * The ad component's operations for other components: ads come from the ad service, visits are
 * reported to it, and the ad views of this component show them. The gold, ad and positive-energy
 * dialogs are not part of this component: they show nothing, and a caller waiting for one to close
 * is told at once that it closed.
 */
public class SubmitAdvertiseImpl implements ISubmitAdvertise {

    @Override
    public void getAdData(ArrayMap map, IGetAdData callBack) {
        new GetCoastADP(callBack).getAdData(map);
    }

    @Override
    public void getCostAD(AdvertiseRequest requestParam, IGetCostAD callBack) {
        new GetCoastADP(new IGetAdData<AdvertiseResponseBean>() {
            @Override
            public void getAdSuccess(AdvertiseResponseBean result) {
                callBack.getCostADSuccess(result);
            }

            @Override
            public void getADError(String errorMessage) {
                callBack.getCostADError(errorMessage);
            }
        }).getAdData(requestParam);
    }

    /** IGetADConfig receives nothing: the settings are kept where the ad manager keeps them. */
    @Override
    public void getAdConfig(IGetADConfig callBack) {
        new IAdViewImpl().requestAdConfig(AppSystem.getInstance().getContext());
    }

    @Override
    public void setEnergyADCost(ArrayMap map, IGetAdData adData) {
        post(map, AdsCommonData.UserVisitADNew, adData, EnergyAdCostBean.class);
    }

    @Override
    public void userVisitCostAD(ReqUserVisitCostAD adsSubmitRequestDTO, IUserVisitCostAD callBack) {
        post(adsSubmitRequestDTO, AdsCommonData.UserVisitADNew, null, Object.class);
    }

    @Override
    public void submitAdvertise(Context context, List<AdsSubmitRequestDTO> list) {
        post(list, AdsCommonData.UserVisitAD, null, Object.class);
    }

    private void post(Object body, String url, IGetAdData callBack, Class<?> resultClass) {
        HttpRequestUtils.postHttpData(body, url, new ICallBack<Object>() {
            @Override
            public void success(Object result) {
                if (callBack != null) {
                    callBack.getAdSuccess(result);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                if (callBack != null) {
                    callBack.getADError(errorMsg);
                }
            }
        }, resultClass);
    }

    @Override
    public void visitAd(Context context, AdvertiseResponseDTO ad, int pageType, int productType) {
        AdvertiseOperateManager.getInstance().clickAdvertiseNew(context, ad, pageType, productType, false);
    }

    @Override
    public void visitAd2(Context context, AdvertiseResponseDTO ad, int pageType, int productType, IPromotionCallBack callBack) {
        AdvertiseOperateManager.getInstance().clickAdvertiseNew2(context, ad, pageType, productType, false, callBack);
    }

    @Override
    public void openThirdAd(Context context, AdvertiseResponseDTO advertise, int pageType, int productType, IPromotionCallBack callBack) {
        AdvertiseOperateManager.getInstance().clickAdvertiseNew2(context, advertise, pageType, productType, false, callBack);
    }

    @Override
    public void browseAd(AdvertiseResponseDTO ad, int pageType, int productType) {
        AdvertiseOperateManager.getInstance().browseAdvertise(AppSystem.getInstance().getContext(), ad, pageType);
    }

    /**
     * The carousel of the place's ads goes into a box handed to the caller at once; the box hides
     * itself when the service has no ad. The count (300 from the wallets) is the carousel's height
     * in pixels until the service sends an aspect ratio.
     */
    @Override
    public void showPositiveEnergyLoopView(Context context, String adType, int adLocation, int adCount, IViewCallBack adViewCallBack) {
        FrameLayout box = new FrameLayout(context);
        showPositiveEnergyLoopAdAllView(context, adLocation, box, 0, adCount);
        adViewCallBack.getView(box);
    }

    @Override
    public void showPositiveEnergyLoopAdAllView(Context context, int pageType, ViewGroup view, int type, int showCount) {
        new PositiveEnergyLoopAdAllView(context, pageType, view, context.getResources().getDisplayMetrics().widthPixels, showCount);
    }

    @Override
    public View showPositiveEnergyInterstitialView(Context context, String adType, IAdClickCallBack callBack) {
        return new PositiveEnergyInterstitialView(context, adType, callBack);
    }

    @Override
    public void showPositiveEnergyAdMobile(Context context, int pageType, ViewGroup viewGroup, int adSource, int showSource) {
        AdvertisementView adView = new AdvertisementView(context);
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        adView.startLoadAdvertise(pageType, new IAdListener() {
            @Override
            public void onAdLoaded(List<AdvertiseResponseDTO> advertiseList) {
                if (advertiseList == null || advertiseList.isEmpty()) {
                    onAdFailed(null);
                    return;
                }
                adView.FillDataByFirstPage(advertiseList.get(0), "");
                adView.browseAdvertise(pageType);
                adView.setOnClickListener(v -> adView.clickAdvertise2(pageType, false));
            }

            @Override
            public void onAdFailed(String errorMessage) {
                viewGroup.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showPositiveEnergyAdSdkSplash(FragmentActivity activity, ViewGroup viewGroup, OnJhAdSdkSplashListener jhAdSdkSplashListener) {
        new JhAdSdkSplashView(activity, viewGroup, jhAdSdkSplashListener);
    }

    @Override
    public void showPositiveEnergyDialog(int energyCount, String ptName, String titleImg, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        closed(onDiaLogClickIsClose);
    }

    @Override
    public void showPositiveEnergyAllDialog(int energyCount, String ptName, String titleImg, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        closed(onDiaLogClickIsClose);
    }

    @Override
    public void showPositiveEnergyFullOrHalfDialog(int source, String energyCount, String url, Activity activity, int style, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        closed(onDiaLogClickIsClose);
    }

    @Override
    public void showPositiveEnergyFullOrHalfDialog(List<AdvertiseResponseDTO> advertiseList, int source, String energyCount, String url, Activity activity, int style, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        closed(onDiaLogClickIsClose);
    }

    private void closed(OnDiaLogClickIsClose onDiaLogClickIsClose) {
        if (onDiaLogClickIsClose != null) {
            onDiaLogClickIsClose.isCloseActivity(0);
        }
    }

    // No dialog to show and nobody to tell.
    @Override
    public void showPositiveEnergyDialog(int energyCount, String ptName, String titleImg, Activity activity) {
    }

    @Override
    public void showPositiveEnergyDialog(List<AdvertiseResponseDTO> advertiseList, Activity activity) {
    }

    @Override
    public void showGoldDialog(Context context, double gold) {
    }

    @Override
    public void showADDialog(Context context, int type, double gold, int number, String icon) {
    }

    @Override
    public void showADDialog(Context context, List<AdvertiseResponseDTO> advertiseList) {
    }

    @Override
    public void showADPageDialog(Context context, String productName, String productTypeName, List<AdvertiseResponseDTO> advertiseList) {
    }

    @Override
    public void handlePositiveEnergyDialogState(boolean isGone, boolean isPaused) {
    }
}
