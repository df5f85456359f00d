/*
 * Implements the ad contract that other components call. Ads are fetched through GetCoastADP.
 * Visits and clicks are reported through AdvertiseOperateManager or the private post helper.
 * Display calls build this component's views into a container the caller supplies, or into
 * dialogs. Each dialog method with a body goes through showPlaceDialog (ads fetched for a place)
 * or showListDialog (ads already in hand), and both build the dialog with dialog(). dialog()
 * records the newest one in the static current so that handlePositiveEnergyDialogState can hide it
 * or show it again. Dismissal, a box that goes GONE and an empty list each end in closed().
 */
package com.jh.advertisement.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.admanagercomponent.impl.IAdViewImpl;
import com.jh.advertisement.adapter.PositiveEnergyLoopAdapter;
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
 * reported to it, and the ad views of this component show them, also in its dialogs.
 */
public class SubmitAdvertiseImpl implements ISubmitAdvertise {

    @Override
    public void getAdData(ArrayMap map, IGetAdData callBack) {
        // The map is posted unchanged as the request body; callBack gets the parsed
        // AdvertiseResponseBean or the error text.
        new GetCoastADP(callBack).getAdData(map);
    }

    @Override
    public void getCostAD(AdvertiseRequest requestParam, IGetCostAD callBack) {
        // Passes the generic IGetAdData result on to the IGetCostAD callback, so success and
        // failure reach the caller under their cost-ad names.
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
        // Posts to UserVisitADNew, the same endpoint that AdvertiseOperateManager.setEnergyAdCost
        // reports visits to, and parses the reply as EnergyAdCostBean for adData.
        post(map, AdsCommonData.UserVisitADNew, adData, EnergyAdCostBean.class);
    }

    @Override
    public void userVisitCostAD(ReqUserVisitCostAD adsSubmitRequestDTO, IUserVisitCostAD callBack) {
        post(adsSubmitRequestDTO, AdsCommonData.UserVisitADNew, null, Object.class);
    }

    @Override
    public void submitAdvertise(Context context, List<AdsSubmitRequestDTO> list) {
        // The whole list goes out as one request body to UserVisitAD.
        post(list, AdsCommonData.UserVisitAD, null, Object.class);
    }

    /**
     * Shared POST helper: HttpRequestUtils sends the body and parses the reply into resultClass.
     * callBack, when not null, gets the parsed result or only the error message, without the
     * no-network flag.
     */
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
        // Takes the click path with isPublish false and no promotion callback: the click is
        // reported and the ad's page opened, with no result signal.
        AdvertiseOperateManager.getInstance().clickAdvertiseNew(context, ad, pageType, productType, false);
    }

    @Override
    public void visitAd2(Context context, AdvertiseResponseDTO ad, int pageType, int productType, IPromotionCallBack callBack) {
        // Same click path as visitAd, but callBack hears promotionFailed when the ad has no URL or
        // no web view component is found, and promotionSuccess once the page is started.
        AdvertiseOperateManager.getInstance().clickAdvertiseNew2(context, ad, pageType, productType, false, callBack);
    }

    @Override
    public void openThirdAd(Context context, AdvertiseResponseDTO advertise, int pageType, int productType, IPromotionCallBack callBack) {
        // Same call as visitAd2, so third-party ads take the same report-then-open route.
        AdvertiseOperateManager.getInstance().clickAdvertiseNew2(context, advertise, pageType, productType, false, callBack);
    }

    @Override
    public void browseAd(AdvertiseResponseDTO ad, int pageType, int productType) {
        // Reports a showing (VisitType 1) using the application context; the product type in the
        // report comes from the ad itself.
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
        // adLocation becomes the carousel's page type and adCount its showCount.
        showPositiveEnergyLoopAdAllView(context, adLocation, box, 0, adCount);
        adViewCallBack.getView(box);
    }

    @Override
    public void showPositiveEnergyLoopAdAllView(Context context, int pageType, ViewGroup view, int type, int showCount) {
        new PositiveEnergyLoopAdAllView(context, pageType, view, context.getResources().getDisplayMetrics().widthPixels, showCount);
    }

    @Override
    public View showPositiveEnergyInterstitialView(Context context, String adType, IAdClickCallBack callBack) {
        // The returned view is not attached here; the caller adds it to its own layout.
        return new PositiveEnergyInterstitialView(context, adType, callBack);
    }

    @Override
    public void showPositiveEnergyAdMobile(Context context, int pageType, ViewGroup viewGroup, int adSource, int showSource) {
        AdvertisementView adView = new AdvertisementView(context);
        // Clearing the container first means a repeated call replaces the earlier ad instead of
        // stacking a second one.
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        adView.startLoadAdvertise(pageType, new IAdListener() {
            @Override
            public void onAdLoaded(List<AdvertiseResponseDTO> advertiseList) {
                // A null or empty list is treated like a failure, so the container hides instead
                // of showing an empty ad view.
                if (advertiseList == null || advertiseList.isEmpty()) {
                    onAdFailed(null);
                    return;
                }
                // Only the first ad is shown. Its showing is reported right after it is filled,
                // and a tap reports the click and opens the ad with isPublish false.
                adView.FillDataByFirstPage(advertiseList.get(0), "");
                adView.browseAdvertise(pageType);
                adView.setOnClickListener(v -> adView.clickAdvertise2(pageType, false));
            }

            @Override
            public void onAdFailed(String errorMessage) {
                // Hides the caller's whole container, not only the ad view, so its space
                // collapses.
                viewGroup.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showPositiveEnergyAdSdkSplash(FragmentActivity activity, ViewGroup viewGroup, OnJhAdSdkSplashListener jhAdSdkSplashListener) {
        // The instance is not kept; the activity, viewGroup and listener are handed to it.
        new JhAdSdkSplashView(activity, viewGroup, jhAdSdkSplashListener);
    }

    @Override
    public void showPositiveEnergyDialog(int energyCount, String ptName, String titleImg, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        // energyCount is passed on as the ad place to fetch, as in showPositiveEnergyAllDialog.
        showPlaceDialog(energyCount, activity, onDiaLogClickIsClose);
    }

    /** energyCount is the ad place (the ProductType): 79 settle-in success, 74 task, 62 report, 85 letter to the boss. */
    @Override
    public void showPositiveEnergyAllDialog(int energyCount, String ptName, String titleImg, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        showPlaceDialog(energyCount, activity, onDiaLogClickIsClose);
    }

    @Override
    public void showPositiveEnergyFullOrHalfDialog(int source, String energyCount, String url, Activity activity, int style, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        // source is taken as the ad place, so this dialog fetches that place's ads like the other
        // place dialogs.
        showPlaceDialog(source, activity, onDiaLogClickIsClose);
    }

    @Override
    public void showPositiveEnergyFullOrHalfDialog(List<AdvertiseResponseDTO> advertiseList, int source, String energyCount, String url, Activity activity, int style, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        // The ads are already in hand, so no fetch is made and the list is shown as given.
        showListDialog(advertiseList, activity, onDiaLogClickIsClose);
    }

    /**
     * Each close route in this class reports here, and 0 is the only value passed to
     * isCloseActivity; a null listener is skipped.
     */
    private void closed(OnDiaLogClickIsClose onDiaLogClickIsClose) {
        if (onDiaLogClickIsClose != null) {
            onDiaLogClickIsClose.isCloseActivity(0);
        }
    }

    /** The dialog shown last, which handlePositiveEnergyDialogState hides and shows again. */
    private static Dialog current;

    /** The ads over the page with a 关闭 button; closing it (button or back) reports closed. */
    private Dialog dialog(Context context, View ads, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(ads);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, 24, 0, 24);
        // The button calls dismiss instead of reporting directly, so the button and the back key
        // take the same route through the dismiss listener.
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        // The width is 80% of the screen: on a 1080-pixel screen, 1080 * 4 / 5 = 864 pixels. The
        // height wraps the ads plus the close row.
        dialog.setContentView(content, new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setOnDismissListener(d -> {
            // current is cleared only if it is still this dialog, because a newer dialog may have
            // replaced it and must stay reachable for handlePositiveEnergyDialogState.
            if (current == dialog) {
                current = null;
            }
            closed(onDiaLogClickIsClose);
        });
        // Set when the dialog is created, before show, so a place dialog still waiting for its ads
        // is already the one that state changes act on.
        current = dialog;
        return dialog;
    }

    /**
     * The place's ads as the service gives them, in the carousel of this component: the dialog
     * shows when the carousel takes its ads, and closed is reported at once when there is none.
     */
    private void showPlaceDialog(int place, Activity activity, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        int width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        // A one-element array lets the anonymous FrameLayout reach the dialog, which can only be
        // created after the box exists.
        Dialog[] shown = new Dialog[1];
        FrameLayout box = new FrameLayout(activity) {
            @Override
            public void onViewAdded(View child) {
                super.onViewAdded(child);
                // A finishing activity gets no dialog; the caller hears closed instead, so its
                // flow still ends.
                if (!activity.isFinishing()) {
                    shown[0].show();
                } else {
                    closed(onDiaLogClickIsClose);
                }
            }

            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                // GONE on the box is taken as the sign that there are no ads and is reported as
                // closed; VISIBLE and INVISIBLE pass through without a report.
                if (visibility == GONE) {
                    closed(onDiaLogClickIsClose);
                }
            }
        };
        // Built before the carousel starts, so shown[0] is set by the time a child can be added to
        // the box.
        shown[0] = dialog(activity, box, onDiaLogClickIsClose);
        // A square carousel: 80% of the screen width is passed as both width and height, e.g. 864
        // x 864 on a 1080-pixel screen.
        new PositiveEnergyLoopAdAllView(activity, place, box, width, width);
    }

    /** Ads that the caller already has, in the carousel's pages. */
    private void showListDialog(List<AdvertiseResponseDTO> advertiseList, Context context, OnDiaLogClickIsClose onDiaLogClickIsClose) {
        // A null or empty list shows no dialog and reports closed at once.
        if (advertiseList == null || advertiseList.isEmpty()) {
            closed(onDiaLogClickIsClose);
            return;
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper makes the horizontal list settle on one ad per swipe, so it pages like a
        // carousel; nothing here scrolls it automatically.
        new PagerSnapHelper().attachToRecyclerView(list);
        PositiveEnergyLoopAdapter adapter = new PositiveEnergyLoopAdapter(advertiseList, context,
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        // A tap reports the click for that item and opens its page, with RotatePage as the page
        // type and product type 0.
        adapter.setmOnItemClickListener(position -> visitAd(context, advertiseList.get(position), AdsCommonData.RotatePage, 0));
        list.setAdapter(adapter);
        // Unlike showPlaceDialog, this dialog is shown at once because its content is already
        // there.
        dialog(context, list, onDiaLogClickIsClose).show();
    }

    @Override
    public void showPositiveEnergyDialog(int energyCount, String ptName, String titleImg, Activity activity) {
        // With a null listener no one hears closed; closed() skips the call.
        showPlaceDialog(energyCount, activity, null);
    }

    @Override
    public void showPositiveEnergyDialog(List<AdvertiseResponseDTO> advertiseList, Activity activity) {
        showListDialog(advertiseList, activity, null);
    }

    // No caller; the gold and point dialogs are not ads of a place.
    @Override
    public void showGoldDialog(Context context, double gold) {
    }

    @Override
    public void showADDialog(Context context, int type, double gold, int number, String icon) {
    }

    @Override
    public void showADDialog(Context context, List<AdvertiseResponseDTO> advertiseList) {
        showListDialog(advertiseList, context, null);
    }

    @Override
    public void showADPageDialog(Context context, String productName, String productTypeName, List<AdvertiseResponseDTO> advertiseList) {
        showListDialog(advertiseList, context, null);
    }

    @Override
    public void handlePositiveEnergyDialogState(boolean isGone, boolean isPaused) {
        // getWindow can return null, hence the check before the decor view is touched.
        if (current != null && current.getWindow() != null) {
            // Only the decor view is hidden, so the dialog stays open and keeps its content;
            // showing it again needs no reload.
            current.getWindow().getDecorView().setVisibility(isGone ? View.GONE : View.VISIBLE);
        }
    }
}
