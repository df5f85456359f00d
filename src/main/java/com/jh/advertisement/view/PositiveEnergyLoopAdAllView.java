/*
 * Shows a horizontally swiping ad carousel inside a caller-supplied container, or hands the
 * container to a third-party ad loader, depending on what the ad service returns. The constructor
 * clears the container and fires one ad request; the response callback picks the branch through
 * platformType. For in-app ads it builds the list, the indicator dots, a scroll listener that
 * syncs dots and exposure reports, and an optional auto-play loop driven by a weak-referencing
 * Handler. Touch events pause and resume that loop, and exposure reports are sent once per ad id
 * through setEnergyAdCost.
 */
package com.jh.advertisement.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.advertisement.adapter.PositiveEnergyLoopAdapter;
import com.jh.advertisement.impl.AdOperationCallBackImpl;
import com.jh.advertisement.manager.AdvertiseOperateManager;
import com.jh.advertisement.util.AdvertisementUtils;
import com.jh.advertisement.webservice.GetCoastADP;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.bean.EnergyAdCostBean;
import com.norradex.publicAdvertisementInterface.bean.LoadAdBean;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;
import com.norradex.publicAdvertisementInterface.interfaces.IPromotionCallBack;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.norradex.publicAdvertisementInterface.interfaces.IThreeAdCallBack;
import com.pelmedor.commonlib.publicadvertisement.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PositiveEnergyLoopAdAllView extends LinearLayout {

    private Context mContext;
    private RecyclerView rv_item;
    private PositiveEnergyLoopAdapter mPositiveEnergyLoopAdapter;
    private LinearLayout ll_add_point;
    private ViewGroup viewContainer;
    private PagerSnapHelper mPagerSnapHelper;
    /**
     * Adapter position of the page last settled on; written only by the scroll listener when
     * scrolling goes idle, and read by handleAutoPlay to pick the next page.
     */
    private int currentPosition;
    /**
     * Number of in-app ads received; with a single request it equals the response list size, and
     * auto-play and touch handling need it above 1.
     */
    private int dataSize = 0;
    private AutoPlayTaskHandler handler;
    /**
     * Delay in milliseconds between auto-play steps, replaced by the server value (or 5000) before
     * the loop can start.
     */
    private int AutoPlayInterval=1000;
    private boolean IsAutoPlayAble; // 这个字段是让列表自动播放的意思

    /**
     * Width is fixed by the caller; height may be recomputed from the server aspect ratio for
     * in-app ads.
     */
    private int width;
    private int height;

    /**
     * The container is emptied at once, but this view is added to it only later by initView when
     * in-app ads arrive, so until then the container shows nothing.
     */
    public PositiveEnergyLoopAdAllView(Context context,int productType,  ViewGroup viewContainer,int width, int height) {
        super(context);
        mContext = context;
        this.width = width;
        this.height = height;
        this.viewContainer = viewContainer;
        viewContainer.removeAllViews();
        // An empty store id makes the request fall back to AdvertisementUtils.getStoreId().
        initPositiveEnergyData("",productType);
    }


    /**
     * -1 until a response arrives, then 0 for the in-app carousel or 1 for the third-party branch;
     * dispatchTouchEvent only touches the timer when it is 0.
     */
    private int platformType=-1;

    /**
     * Builds the request parameters, posts them through GetCoastADP, and in the callback either
     * builds the carousel, delegates to a third-party loader, or hides the container on a null
     * result, an empty list, an unknown platform type or an error.
     */
    private void initPositiveEnergyData(String storeId, int productType) {

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        // 产品ID
        arrayMap.put("AppId", AppSystem.getInstance().getAppId());
        // 互融云来源接入系统商
        arrayMap.put("FromAppId", AppSystem.getInstance().getAppId());
        // 用户ID
        if (ILoginService.getIntance().isUserLogin()) {
            arrayMap.put("UserId", ILoginService.getIntance().getLoginUserId());
        } else {
            arrayMap.put("UserId", "00000000-0000-0000-0000-000000000000");
        }

        // 产品类型
        arrayMap.put("ProductType", productType);
        // 匿名用户
        arrayMap.put("IsAnon", !ILoginService.getIntance().isUserLogin());

        // TextUtils.isEmpty treats both null and "" as empty, so either one takes the store id
        // from AdvertisementUtils.
        if (TextUtils.isEmpty(storeId)){
            // 单位编号
            arrayMap.put("StoreId", AdvertisementUtils.getStoreId());
        }else {
            arrayMap.put("StoreId", storeId);
        }

        // 地区编码
        arrayMap.put("AreaCode", getAreCode());
        // 客户端版本号
        arrayMap.put("AppVersion", AppSystem.getInstance().getVersionName());
        // 手机品牌
        arrayMap.put("PhoneBrand", android.os.Build.BRAND);
        // 手机型号
        arrayMap.put("PhoneModel", android.os.Build.MODEL);
        // 设备型号
        arrayMap.put("Device_Model", android.os.Build.MODEL); // 设备型号
        // 设备信息
        arrayMap.put("Device_Info", android.os.Build.VERSION.RELEASE); // 设备信息
        // 客户端类型
        arrayMap.put("ClientType", "android");
        // 获取广告个数
        arrayMap.put("PageSize", 100);
        // 广告页码
        arrayMap.put("PageIndex", 1);
        //用户的身份或者是人群
        arrayMap.put("RoleName", AdvertisementUtils.getUserRole());
        //广告的版本
        arrayMap.put("Version", 1.0);
        Log.e("ppp", "请求接口");
        new GetCoastADP(new IGetAdData<AdvertiseResponseBean>() {

            @Override
            public void getAdSuccess(AdvertiseResponseBean result) {

                // A null result, an error, an empty list or an unknown platform type all end the
                // same way: the container is hidden and nothing is added.
                if (result == null) {
                    viewContainer.setVisibility(GONE);
                    return;
                }
                if (result.getPlatformType() == 0) {


                    if (result.getData() != null && result.getData().size() > 0) {
                        platformType=0;
                        // Must run before the adapter is set, because rv_item and ll_add_point
                        // only exist after the layout is inflated here.
                        initView();

                        // Height follows the server ratio only when it is positive, e.g. width
                        // 1080 and ratio 2.5 give 432; it is computed before the adapter is built
                        // so items get the new height.
                        if (result.getAspectRatio()>0){
                            height=(int)(width/result.getAspectRatio());
                        }

                        dataSize = dataSize + result.getData().size();
                        // Intervals under one second are replaced, e.g. 800 becomes 5000 while
                        // 3000 is kept as is.
                        if (result.getAutoPlayInterval() < 1000) {
                            // 如果服务器返回的值小于1000，那么我们默认5000
                            AutoPlayInterval = 5000;
                        } else {
                            AutoPlayInterval = result.getAutoPlayInterval();
                        }

                        IsAutoPlayAble = result.isAutoPlayAble();
                        mPositiveEnergyLoopAdapter = new PositiveEnergyLoopAdapter(result.getData(), mContext,height);
                        rv_item.setAdapter(mPositiveEnergyLoopAdapter);


                        // 先初始化回来就给他
                        setEnergyReward(result.getData().get(0));

                        // Dots are added only for two or more ads, one per ad with 3dp margins on
                        // each side, the first drawn as selected.
                        if (result.getData().size() > 1) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                ImageView imageView = new ImageView(mContext);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.leftMargin = dp2px(mContext, 3);
                                layoutParams.rightMargin = dp2px(mContext, 3);
                                imageView.setLayoutParams(layoutParams);
                                if (i == 0) {
                                    imageView.setImageResource(R.drawable.banner_select_positive_energy);
                                } else {
                                    imageView.setImageResource(R.drawable.banner_unselect_positive_energy);
                                }
                                ll_add_point.addView(imageView);
                            }
                        }

                        // When a swipe or auto-play step settles, the page snapped into view
                        // decides which dot is selected and which ad gets its exposure reported.
                        rv_item.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    /*获取当前所显示的子View*/
                                    if (recyclerView != null) {
                                        if (recyclerView.getChildCount() > 0) {

                                            try {
                                                // findSnapView can return null, and the cast or
                                                // lookups can fail; any such exception is caught and
                                                // that settle is skipped.
                                                View centerView = mPagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                                                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) centerView.getLayoutParams();
                                                currentPosition = layoutParams.getViewAdapterPosition();
                                                int childCount = ll_add_point.getChildCount();
                                                for (int i = 0; i < childCount; i++) {
                                                    Log.e("weizhi", currentPosition % ll_add_point.getChildCount() + "//");
                                                    // Positions are reduced modulo the dot count, e.g.
                                                    // adapter position 5 with 3 dots selects dot 2; with
                                                    // one ad there are no dots and this loop does not
                                                    // run.
                                                    if (i == currentPosition % ll_add_point.getChildCount()) {
                                                        ((ImageView) ll_add_point.getChildAt(i)).setImageResource(R.drawable.banner_select_positive_energy);
                                                    } else {
                                                        ((ImageView) ll_add_point.getChildAt(i)).setImageResource(R.drawable.banner_unselect_positive_energy);
                                                    }
                                                }
                                                // Same modulo on the ad list, so position 5 with 3
                                                // ads reports ad 2; setEnergyReward drops repeats.
                                                setEnergyReward(result.getData().get(currentPosition % result.getData().size()));
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                }
                            }

                        });
                        mPositiveEnergyLoopAdapter.setmOnItemClickListener(new PositiveEnergyLoopAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                // 推广类型为 5、6、7 时不刷新列表
                                int adProductType = mPositiveEnergyLoopAdapter.getData().get(position).getPopularizingType();
                                if (adProductType != 5 && adProductType !=6 && adProductType!=7){
                                    refreshRecycleviewUI();
                                }
                                AdvertiseOperateManager.getInstance().clickAdvertiseNew2(mContext, result.getData().get(position), 80, 0, true, new IPromotionCallBack() {
                                    @Override
                                    public void promotionSuccess() {
                                        refreshRecycleviewUI();

                                    }

                                    @Override
                                    public void promotionFailed() {

                                    }
                                });
                            }
                        });
                        // Auto-play starts only for more than one ad and when the server enables
                        // it; the same conditions gate the touch handling.
                        if (dataSize > 1) {
                            if (IsAutoPlayAble) {
                                openTimTask();
                            }
                        }
                    } else {
                        viewContainer.setVisibility(GONE);
                    }
                } else if (result.getPlatformType() == 1) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        platformType=1;
                        AdOperationCallBackImpl adOperationCallBack = new AdOperationCallBackImpl();

                        LoadAdBean.AdAllPlatformEnum adAllPlatformEnum = null;
                        // 按渠道商选择第三方广告平台
                        if (result.getData().get(0).getChannelMerchant()==1){
                            adAllPlatformEnum=LoadAdBean.AdAllPlatformEnum.AD_SHU_YIN;
                        }else if (result.getData().get(0).getChannelMerchant()==2){
                            adAllPlatformEnum=LoadAdBean.AdAllPlatformEnum.AD_KUAI_YOU;
                        }else if (result.getData().get(0).getChannelMerchant()==5){
                            adAllPlatformEnum=LoadAdBean.AdAllPlatformEnum.AD_BEI_ZI;
                        }else if (result.getData().get(0).getChannelMerchant()==4){
                            adAllPlatformEnum=LoadAdBean.AdAllPlatformEnum.AD_MOBILE;
                        }else if (result.getData().get(0).getChannelMerchant()==6){
                            adAllPlatformEnum=LoadAdBean.AdAllPlatformEnum.AD_CHUAN_SJ;
                        }else if (result.getData().get(0).getChannelMerchant()==7){
                            adAllPlatformEnum=LoadAdBean.AdAllPlatformEnum.AD_YOU_LH;
                        }else if (result.getData().get(0).getChannelMerchant()==8){
                            adAllPlatformEnum=LoadAdBean.AdAllPlatformEnum.AD_KUAI_SHOU;
                        }

                        // The third-party ad is given the container together with the constructor
                        // width and height; the aspect ratio is not applied on this branch.
                        LoadAdBean loadAdBean = LoadAdBean.creat("0ed63e006d5982a581", LoadAdBean.AdTypeEnum.INFO_FLOW).setWidth(width).setHeight(height).setViewContainer(viewContainer).setAdAllPlatform(adAllPlatformEnum).build();
                        // initAd needs an Activity; with any other Context nothing is loaded and
                        // the emptied container stays visible.
                        if (mContext instanceof Activity) {
                            adOperationCallBack.initAd((Activity) mContext, loadAdBean, new IThreeAdCallBack() {
                                @Override
                                public void onAdReceive() {

                                }

                                @Override
                                public void onAdExpose() {
                                    // Exposure and click of the third-party ad are reported for
                                    // the first response item through AdvertiseOperateManager,
                                    // with visit type 1 for exposure and 0 for click, not through
                                    // this class's setEnergyAdCost.
                                    AdvertiseOperateManager.getInstance().setEnergyAdCost(mContext, result.getData().get(0), 1);
                                    Log.e("kkk","发送---"+result.getData().get(0).getADId()+"//"+result.getData().get(0).getAdProductType());
                                }

                                @Override
                                public void onAdClick() {
                                    AdvertiseOperateManager.getInstance().setEnergyAdCost(mContext, result.getData().get(0), 0);
                                    Log.e("kkk","点击---"+result.getData().get(0).getADId()+"//"+result.getData().get(0).getAdProductType());

                                }

                                @Override
                                public void onAdClose() {

                                }

                                @Override
                                public void onAdFailed(String message) {

                                }

                                @Override
                                public void onAdReady() {

                                }

                                @Override
                                public void onVideoComplete() {

                                }

                                @Override
                                public void onReward() {

                                }

                                @Override
                                public void onVideoCache() {

                                }

                                @Override
                                public void onVideoError() {

                                }
                            });
                            adOperationCallBack.loadAd();
                        }
                    } else {
                        viewContainer.setVisibility(GONE);
                    }
                } else {
                    viewContainer.setVisibility(GONE);
                }
            }

            @Override
            public void getADError(String error) {
                viewContainer.setVisibility(GONE);
            }
        }).getAdData(arrayMap);
    }

    /**
     * Prefixes a non-empty last-known area code with "3-", e.g. "110105" becomes "3-110105"; a
     * null or empty code is returned unchanged.
     */
    private String getAreCode() {
        String areaCode = LocationUtils.getInstance().getLastAdCode();
        if (!TextUtils.isEmpty(areaCode)) {
            areaCode = "3-" + areaCode;
        }
        return areaCode;
    }

    private void initView() {
        // Inflating with attachToRoot true puts the layout inside this LinearLayout, so the
        // findViewById calls below search it.
        LayoutInflater.from(mContext).inflate(R.layout.lay_positive_energy_loop, this, true);
        rv_item = findViewById(R.id.rv_item);
        ll_add_point = findViewById(R.id.ll_add_point);
        // A horizontal LinearLayoutManager plus PagerSnapHelper makes each swipe settle on exactly
        // one item, which the scroll listener reads back through findSnapView.
        mPagerSnapHelper = new PagerSnapHelper();
        rv_item.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPagerSnapHelper.attachToRecyclerView(rv_item);
        // Adds this view to the container only now, so the container stays empty when no in-app
        // ads come back.
        viewContainer.addView(PositiveEnergyLoopAdAllView.this);
    }

    /**
     * Rounds to the nearest pixel, e.g. 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, cast to 8.
     */
    public int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Ad ids already reported as exposed by this view instance; it is never cleared, so each id is
     * reported at most once while the view lives.
     */
    private List<String> adIds = new ArrayList<>();

    /**
     * Reports an exposure (visit type 1) the first time an ad id is seen; later calls for the same
     * id do nothing.
     */
    private void setEnergyReward(AdvertiseResponseDTO dto) {
        if (!adIds.contains(dto.getADId())) {
            adIds.add(dto.getADId());
            // visitType 曝光1 点击0
            setEnergyAdCost(mContext, dto, 1);
        }
    }

    /**
     * 广告数据埋点
     */
    public void setEnergyAdCost(Context mContext, AdvertiseResponseDTO dto, int visitType) {
        // Builds the report map from the ad's own fields plus app and device data; the user id
        // here comes from ContextDTO, not from the login service used in the request.
        ArrayMap<String, Object> arrayMapSd = new ArrayMap<>();
        // 广告id
        arrayMapSd.put("ADId", dto.getADId());
        //广告接口代码
        arrayMapSd.put("ADPageCode", dto.getAdPageCode());
        //广告位编码
        arrayMapSd.put("AdPosition", dto.getAdPosition());
        // 产品ID
        arrayMapSd.put("AppId", AppSystem.getInstance().getAppId());
        // 互融云来源接入系统商
        arrayMapSd.put("FromAppId", AppSystem.getInstance().getAppId());
        // 用户ID
        arrayMapSd.put("UserId", ContextDTO.getUserId());
        // 产品类型
        arrayMapSd.put("ProductType", dto.getAdProductType());
        // 匿名用户
        arrayMapSd.put("IsAnon", !ILoginService.getIntance().isUserLogin());
        //访问类型  0点击  1浏览
        arrayMapSd.put("VisitType", visitType);
        // 客户端版本号
        arrayMapSd.put("AppVersion", AppSystem.getInstance().getVersionName());
        // 手机品牌
        arrayMapSd.put("PhoneBrand", android.os.Build.BRAND);
        // 手机型号
        arrayMapSd.put("PhoneModel", android.os.Build.MODEL);
        // 设备型号
        arrayMapSd.put("Device_Model", android.os.Build.MODEL); // 设备型号
        // 设备信息
        arrayMapSd.put("Device_Info", android.os.Build.VERSION.RELEASE); // 设备信息
        // 客户端类型
        arrayMapSd.put("ClientType", "android");

        // 分享Id
        arrayMapSd.put("ShareId", dto.getShareId());

        // The submitter is looked up at run time; if none is registered, no report is sent and the
        // call returns quietly.
        ISubmitAdvertise submitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (submitAdvertise != null) {
            // Both the success and error results are ignored, so a failed report is neither
            // retried nor shown.
            submitAdvertise.setEnergyADCost(arrayMapSd, new IGetAdData<EnergyAdCostBean>() {

                @Override
                public void getAdSuccess(EnergyAdCostBean energyAdCostBean) {

                }

                @Override
                public void getADError(String s) {

                }
            });
        }
    }

    private void refreshRecycleviewUI() {
        setRecycleviewSmooth();
    }

    private void setRecycleviewSmooth() {

    }



    /**
     * Static and holding only a weak reference, so queued messages do not keep the view alive; the
     * no-argument Handler constructor binds it to the looper of the creating thread.
     */
    private static class AutoPlayTaskHandler extends Handler {

        private WeakReference<PositiveEnergyLoopAdAllView> mReference;

        public AutoPlayTaskHandler(PositiveEnergyLoopAdAllView reference) {
            mReference = new WeakReference<PositiveEnergyLoopAdAllView>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the view has been collected, the message is dropped and nothing is posted again,
            // so the loop ends.
            if (mReference.get() != null) {
                mReference.get().handleAutoPlay();
            }
        }
    }

    /**
     * 处理自动播放逻辑
     */
    private void handleAutoPlay() {
        // The Activity checks apply only when mContext is an Activity. Once the Activity is finishing or destroyed,
        // all queued messages are removed and the loop stops.
        if (mContext == null || (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()))) {
            // Clearing the queue here is what ends the loop; a plain return would still leave it
            // ended, but this also drops any other pending message.
            handler.removeCallbacksAndMessages(null);
            return;
        }
        // Moves one page forward unless the last page is showing, e.g. with 3 ads and
        // currentPosition 2 nothing scrolls; the next step is still scheduled, so the loop keeps
        // ticking.
        if (currentPosition < mPositiveEnergyLoopAdapter.getItemCount() - 1) {
            rv_item.smoothScrollToPosition(currentPosition + 1);
        }
        // Each step posts the next one, so one posted message keeps a chain running until
        // closeTimTask or the Activity check stops it.
        handler.sendEmptyMessageDelayed(0, AutoPlayInterval);
    }

    /**
     * Creates the handler on first use and posts one delayed step; each call starts a further
     * chain, so callers pair it with closeTimTask as the touch handling does.
     */
    private void openTimTask() {
        if (handler == null) {
            handler = new AutoPlayTaskHandler(this);
        }
        handler.sendEmptyMessageDelayed(0, AutoPlayInterval);
    }

    /**
     * Removes every pending step; does nothing when auto-play was never started.
     */
    private void closeTimTask() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 自动播放中解决滑动冲突问题，如果手按着的时候就先停止自动轮播；
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (platformType==0) {
            if (dataSize > 1) {
                if (IsAutoPlayAble) {
                    // ACTION_CANCEL resumes the loop like ACTION_UP, so auto-play restarts even
                    // when a parent takes over the gesture after the press.
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            closeTimTask();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            openTimTask();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // The event is always passed on, so the RecyclerView still receives swipes and item clicks
        // while auto-play is paused.
        return super.dispatchTouchEvent(ev);
    }
}
