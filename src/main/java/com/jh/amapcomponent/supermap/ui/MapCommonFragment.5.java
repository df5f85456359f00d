package com.jh.amapcomponent.supermap.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.AMap;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectData;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.AMapDecoratePresenter;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.FineRecommendBottomView;
import com.jh.amapcomponent.supermap.widget.GenralSurvey;
import com.jh.amapcomponent.supermap.widget.NearBottomView;
import com.jh.amapcomponent.supermap.widget.RiskCheckView;
import com.jh.amapcomponent.supermap.widget.VenueSieving;
import com.jh.amapcomponent.utils.AmapAdvertisVisitCacheUtils;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.jhtool.utils.JHViewUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome;
import com.jh.util.DensityUtil;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.interfaces.IAdClickCallBack;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View ,
        AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

    private String mapIdLocal;

    private Activity activity;
    private MapProjectData mMapProjectData;

    private FrameLayout flCheckCenter,flSurverDescribe;//地图中心点（专用于开关指示）

    private LinearLayout ll_left_bottom_button;//左下角
    private LinearLayout ll_right_bottom_button;//右下角

    private NearBottomView mNearBottom;//附近的底部栏
    private RelativeLayout mNearParent;
    VenueSieving genralSurvey;

    private FineRecommendBottomView mFineRecommendBottom;//精选的底部栏
    private RelativeLayout mFineParent;
    private PublicMapFragment mPublicMapFragment;
    private AmapLevelUtils amapLevelUtils;
    private AMapDecoratePresenter mAmapDecoratePresenter;
    private boolean isShowNear,isShowFineRecommend;
    private IOpenSmartECommHome iOpenSmartECommHome;
    private LinearLayout rlDecorateRoot;

    private RelativeLayout rlAdView,rlDecorateRootLeft,rlDecorateRootRight;

    private AreaDto mAreaDto;//选中的对象
    private AreaDto mCureentAreDto;

    /**
     * The bottom bar height in dp, used for the button paddings.
     */
    private int bottomViewHeight = 62;

    //插屏广告
    private AdvertiseResponseDTO chaDto;
    private String chaPingJumpUrl;
    private String chaPingAdId;
    private String chaPingAdPosition;
    /**
     * Set to 1 when the current ad is closable, otherwise -1. It is read when the video is closed.
     */
    private int closeChaPingButtonListenerType = -1;
    private RelativeLayout rl_chaPing;
    private RelativeLayout rl_img;
    private RelativeLayout rl_video;
    private ImageView img_chaPing;

    @Override
    public void setChaPing(String mapIdLocal, boolean isShowChaPing) {
        this.isShowChaPing = isShowChaPing;
        this.mapIdLocal = mapIdLocal;
    }

    private boolean isShowChaPing;//是否显示插屏
    private void getChaPing(){
        // The request needs both the switch and a selected area. Otherwise the overlay is hidden
        // at once.
        if (isShowChaPing && mAreaDto!=null){
            // 27: 地图插屏广告位
            mAmapDecoratePresenter.getAmapPublicAd(mapIdLocal, mAreaDto.getLevel(), mAreaDto.getCode(), 27, new ICallBack<AdvertiseResponseBean>() {
                @Override
                public void success(AdvertiseResponseBean result) {
                    // isShowChaPing is checked again because setChaPing may have turned it off
                    // while the request was in flight. An empty or null result hides the overlay.
                    if (isShowChaPing && result!=null && result.getData()!=null && result.getData().size()>0 && result.getData().get(0)!=null){
                        chaDto = result.getData().get(0);
                        chaPingJumpUrl = result.getData().get(0).getURL();
                        chaPingAdId = result.getData().get(0).getADId();
                        chaPingAdPosition = result.getData().get(0).getAdPosition();
                        closeChaPingButtonListenerType = result.getData().get(0).isCloseAd() ? 1 : -1;
                        // Platform type 0 is drawn here. Type 1 shows nothing and only reports the
                        // visit. Any other value leaves the overlay as it was.
                        if(result.getData().get(0).getPlatformType() == 0){
                            rl_chaPing.setVisibility(View.VISIBLE);
                            // Passing null still marks the overlay clickable, so taps on it are
                            // consumed and do not reach the map below; it also drops any click
                            // handler set by an earlier load.
                            rl_chaPing.setOnClickListener(null);
                            if (TextUtils.isEmpty(result.getData().get(0).getADVideo())){
                                rl_img.setVisibility(View.VISIBLE);
                                rl_video.setVisibility(View.GONE);
                                JHImageLoader.with(activity)
                                        .rectRoundCorner(10)
                                        .url(result.getData().get(0).getImageUrl())
                                        .into(img_chaPing);
                            }else {
                                rl_img.setVisibility(View.GONE);
                                ISubmitAdvertise mISubmitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement",
                                        "ISubmitAdvertise",
                                        null);
                                // The video view appears only when the advertisement
                                // implementation is found. The image container is already hidden
                                // either way.
                                if (mISubmitAdvertise!=null){
                                    rl_video.setVisibility(View.VISIBLE);
                                    // Cleared first so a repeated load does not stack a second
                                    // video view.
                                    rl_video.removeAllViews();
                                    View videoView = mISubmitAdvertise.showPositiveEnergyInterstitialView(getActivityContext(), result.getData().get(0).getADVideo(), new IAdClickCallBack() {
                                        @Override
                                        public void adClose() {
                                            rl_chaPing.setVisibility(View.GONE);
                                            // Closing records the visit in the cache for this map
                                            // id. The visit is reported to the presenter only when
                                            // the ad was flagged as closable.
                                            AmapAdvertisVisitCacheUtils.getInstance().setAmapAdvertisVisitCache(mapIdLocal);
                                            if (closeChaPingButtonListenerType == 1){
                                                mAmapDecoratePresenter.visitAd(getActivityContext(),chaDto,27, 0);
                                            }
                                        }

                                        @Override
                                        public void adContentClick() {
                                            rl_chaPing.setVisibility(View.GONE);
                                            mAmapDecoratePresenter.visitAd(getActivityContext(),chaDto,27, 0);
                                        }
                                    });
                                    rl_video.addView(videoView);
                                }
                            }
                        }else if(result.getData().get(0).getPlatformType() == 1){
                            mAmapDecoratePresenter.visitAd(getActivityContext(),chaDto,27, 0);
                        }
                    }else {
                        rl_chaPing.setVisibility(View.GONE);
                    }
                }
                @Override
                public void fail(String errCord, boolean isLoadMoreLoadFail) {
                    rl_chaPing.setVisibility(View.GONE);
                }
            });
        }else {
            rl_chaPing.setVisibility(View.GONE);
        }
    }

    /**
     * 展示附近list页面
     */
    @Override
    public void showNearView(List<BottomBean.ShowStoreSetting> dataList) {
        if (dataList==null || dataList.size()==0){
            ll_right_bottom_button.setPadding(0,0,DisplayUtils.dip2px(getActivityContext(),0),DisplayUtils.dip2px(getActivityContext(), 10));
            isShowNear = false;
        }else {
            // The right buttons are lifted above the bar: 62 + 10 = 72 dp of bottom padding. With
            // no bar they keep 10 dp.
            ll_right_bottom_button.setPadding(0,0,DisplayUtils.dip2px(getActivityContext(),0),DisplayUtils.dip2px(getActivityContext(), bottomViewHeight+10));
            // The bar is built once and reused. Later calls only refresh its data.
            if (null == mNearBottom) {
                mNearParent.removeAllViews();
                mNearBottom = new NearBottomView(activity);
                mNearBottom.setOnBottomClick(new NearBottomView.onBottomClick() {
                    @Override
                    public void onClick() {
                        changeMapCommon();
                    }
                });
                mNearParent.addView(mNearBottom, new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            isShowNear = true;

            if (dataList == null) {
                return;
            }

            mNearBottom.setMinHeight(TextUtil.dp2px(activity, 40));
            // Peek height is 149 dp plus the 40 dp minimum height, that is 189 dp in pixels.
            mNearBottom.setPeekHeight(DensityUtil.dip2px(getActivityContext(), 149) + TextUtil.dp2px(activity, 40));

            int catgoryNum = 0;
            // This keeps the last index whose list type is 1. If there are several, only that one
            // moves to the front.
            for (int i = 0; i < dataList.size(); i++) {
                if (1 == dataList.get(i).getListType()) {
                    catgoryNum = i;
                }
            }
            // Index 0 is already the front, so no swap is needed.
            if (catgoryNum > 0) {
                Collections.swap(dataList, catgoryNum, 00);
            }
            mNearBottom.setData(dataList);
        }
    }

    @Override
    public void isSurveyMap(boolean iscompeSurvey) {
        amapLevelUtils.setSurveyAmap(iscompeSurvey);
        mPresenter.setSurveryMap(iscompeSurvey);
        if (iscompeSurvey){
            flSurverDescribe.setVisibility(View.VISIBLE);
            // A new survey view is built on each call, and the container is cleared first so only
            // one is shown.
            GenralSurvey genralSurvey = new GenralSurvey(getContext(), new GenralSurvey.OnGenralSurveyListener() {
                @Override
                public void onSurverRefreshMap(int pkId) {//适配设置
                    // The static type id is set before the reload is started.
                    AmapRoleAdminUtils.PuChaTypeId = pkId;
                    loadMapOrginalSource();
                }

                @Override
                public void refreshMap() {
                    loadMapOrginalSource();
                }
            });
            flSurverDescribe.removeAllViews();
            flSurverDescribe.addView(genralSurvey);
        }else {
            flSurverDescribe.setVisibility(View.GONE);
        }
    }

    // 底部栏状态，初始为收起（4）
    private int state = 4;

    /**
     * 隐藏必选条件配置项
     */
    private void hideVenue(){
        // This is null until showCheckRisk has run.
        if (null != genralSurvey) {
            genralSurvey.goneTriangleIndicator();
        }
    }

    /**
     * 显示必选条件筛选视图
     *
     */
    public void showCheckRisk() {
        //必选条件
        genralSurvey = new VenueSieving(getContext(), new VenueSieving.OnVenueSievingListener() {
            @Override
            public void onSievingRefreshMap(int typeId) {//适配设置
                AmapRoleAdminUtils.PuChaTypeId = typeId;
                loadMapOrginalSource();
            }

            @Override
            public void refreshMap() {
                loadMapOrginalSource();
            }
        });

        //风险检查
        RiskCheckView riskCheckView = new RiskCheckView(getContext(), new RiskCheckView.OnRiskCheckListener() {
            @Override
            public void onRiskCheckRefreshMap(int typeId) {
                loadMapOrginalSource();
            }

            @Override
            public void refreshMap() {
                loadMapOrginalSource();
            }
        });

        flCheckCenter.setVisibility(View.VISIBLE);
        // The container is cleared so repeated calls leave a single filter view.
        flCheckCenter.removeAllViews();

        flCheckCenter.addView(genralSurvey);
    }

    /**
     * Created without an explicit Looper, so it runs on the thread that builds the fragment.
     */
    private Handler handlerRecommend = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mFineRecommendBottom != null) {
                // 3: 展开
                mFineRecommendBottom.setScrollerState(3);
            }
        }
    };

    /**
     * 显示精选项目
     * @param dataList
     */
    @Override
    public void showFineRecommendView(List<BottomBean.ShowStoreSetting> dataList,String mapId) {
        // The featured bar also needs the e-commerce home implementation. Without it the bar is
        // treated as hidden and the paddings go back to their defaults.
        if (dataList==null || dataList.size()==0 || iOpenSmartECommHome==null) {
            ll_right_bottom_button.setPadding(0,0,DisplayUtils.dip2px(getActivityContext(),0),DisplayUtils.dip2px(getActivityContext(), 10));
            ll_left_bottom_button.setPadding(0,0,0,0);
            isShowFineRecommend = false;
        }else {
            ll_right_bottom_button.setPadding(0,0,DisplayUtils.dip2px(getActivityContext(),0),DisplayUtils.dip2px(getActivityContext(), bottomViewHeight+10));
            // The left buttons clear the 62 dp bar. The right buttons get that plus 10 dp.
            ll_left_bottom_button.setPadding(0,0,0,DisplayUtils.dip2px(getActivityContext(), bottomViewHeight));
            if (null == mFineRecommendBottom) {
                mFineParent.removeAllViews();
                mFineRecommendBottom = new FineRecommendBottomView(activity);
                mFineRecommendBottom.setOnBottomSheetCallback(new FineRecommendBottomView.OnBottomSheetCallback() {
                    @Override
                    public void onBottomSheetCallback(int i) {
                        // The decorate views are refreshed only on a real state change, and the
                        // near bar's parent is passed only while that bar is shown.
                        if (i != state){
                            state = i;
                            mAmapDecoratePresenter.controlFillterViewVisible(rlDecorateRoot,rlDecorateRootRight,rlDecorateRootLeft,rlAdView,isShowNear? mNearParent : null,null);
                        }
                    }
                });
                mFineParent.addView(mFineRecommendBottom, new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            isShowFineRecommend = true;

            if (dataList == null) {
                return;
            }

            // Peek height is 5 dp, so the collapsed bar barely shows.
            mFineRecommendBottom.setPeekHeight(TextUtil.dp2px(activity, 5));
            mFineRecommendBottom.setData(dataList);
            mFineRecommendBottom.setMapId(mapId);

            // The bar auto-expands at most once per map id for this MapProjectData. The flag is
            // stored only when the expand is queued, so while the saved preference disables
            // auto-show it is read again on each call.
            if ((mMapProjectData.isShowedFineRecommends.get(mapId) == null || !mMapProjectData.isShowedFineRecommends.get(mapId))){
                boolean isNotAutoShow = SharedPreferencesUtil.getInstance().getIsNotAutoShow(mapId);
                if (!isNotAutoShow) {
                    // After a 1000 ms delay the handler sets the bar to state 3 (expanded). The
                    // message's what value is not read.
                    handlerRecommend.sendEmptyMessageDelayed(0, 1000);
                    mMapProjectData.isShowedFineRecommends.put(mapId,true);
                }
            }
        }
    }

    private MapDataSourceBean mSelectMapDataSourceBean;//当前选中图层

    /**
     *
     * @return  当前地区
     */
    @Override
    public AreaDto getCurrentArea() {
        return mCureentAreDto;
    }

    /**
     * 设置监听
     * @param mOnMapChangeFinish
     */
    @Override
    public void setMapChangeLinsener(PublicMapFragment.OnMapChangeFinish mOnMapChangeFinish) {
        mPublicMapFragment.setOnCameraChangeFinish(mOnMapChangeFinish);
    }

    /**
     * 关闭右侧二次筛选框
     */
    @Override
    public void dismissRightFilterConfig() {
        dismissRightFilter();
        hideRadarView();
    }

    private ImageView mImgDemon;
    private TextView mTextDemonSize,tv_demonstration_name, tv_open_time,tv_open_distance,tv_open_address;
    private View rl_demonstration;
    @Override
    public void getMapAreadrawStoreSuccess(ChangeMapCommonData result) {
        if (result!=null && result.getContent()!=null && result.getContent().getDemoAreaInfo()!=null) {
            ChangeMapCommonData.DemoAreaInfoBean demoAreaInfo = result.getContent().getDemoAreaInfo();
            tv_demonstration_name.setText(demoAreaInfo.getDemoName());
            tv_open_time.setText(demoAreaInfo.getBusTime());
            tv_open_distance.setText(changeDiatanceNew(demoAreaInfo.getDistance()));
            tv_open_address.setText(demoAreaInfo.getAddress());

            // The first image is used when present. Otherwise the default icon is shown so a stale
            // image from an earlier area is replaced.
            if (demoAreaInfo.getImgUrl() != null && demoAreaInfo.getImgUrl().size() > 0 && demoAreaInfo.getImgUrl().get(0) != null) {
                JHImageLoader.with(activity)
                        .placeHolder(R.drawable.icon_demon_defalt)
                        .rectRoundCorner(JHDimensUtils.sp2px(activity, 4))
                        .url(demoAreaInfo.getImgUrl().get(0).getValue())
                        .into(mImgDemon);
            } else {
                mImgDemon.setImageResource(R.drawable.icon_demon_defalt);
            }

            // This sums the counts of all non-null annotation entries. A total of 0 shows the "no
            // merchants yet" text instead of a number.
            int denmonSizeNum = 0;
            if (result.getContent().getMapAnnotationInfoList()!=null){
                for (ChangeMapCommonData.MapAnnotationInfoListBean mapAnnotationInfoListBean : result.getContent().getMapAnnotationInfoList()) {
                    if (mapAnnotationInfoListBean!=null){
                        denmonSizeNum+=mapAnnotationInfoListBean.getCount();
                    }
                }
            }
            JHViewUtils.setTextViewValue(mTextDemonSize,denmonSizeNum == 0?"暂无商家入驻":denmonSizeNum+"家商家入驻","");
            rl_demonstration.setVisibility(View.VISIBLE);
            rl_demonstration.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IStartLiveInterface demonActivityImpl = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                    if (demonActivityImpl!=null && demoAreaInfo.getDrawPoints()!=null){
                        // The points are expected as two comma-separated values. The second value
                        // is passed first. Any other count shows the unsupported toast.
                        String[] drawPoints = demoAreaInfo.getDrawPoints().split(",");
                        boolean isCommercialComplex = false;
                        if (mSelectMapDataSourceBean!=null){
                            // 41、43: 商业综合体图层
                            result.setDetailTitle(mSelectMapDataSourceBean.getMapDataType() == 41 || mSelectMapDataSourceBean.getMapDataType() == 43?"商业综合体介绍":"示范街介绍");
                            isCommercialComplex = mSelectMapDataSourceBean.getMapDataType() == 43;
                            result.setZhongheti(mSelectMapDataSourceBean.getMapDataType() == 41 || mSelectMapDataSourceBean.getMapDataType() == 43);
                        }
                        if (drawPoints.length == 2){
                            demonActivityImpl.toStartDemonActivity(activity, drawPoints[1], drawPoints[0], result, isCommercialComplex?1:0);
                        }else {
                            JHToastUtils.showShortToast("不支持此功能");
                        }
                    }else {
                        JHToastUtils.showShortToast("不支持此功能");
                    }
                }
            });
        }
    }

    //距离转换
    private String changeDiatanceNew(double distance) {
        DecimalFormat decimalFormat;
        //距离格式
        if (distance < 1000) {
            //单位为米
            decimalFormat = new DecimalFormat("0");
            return decimalFormat.format(distance) + "m";
        } else if (distance >= 1000) {
            //单位为千米
            decimalFormat = new DecimalFormat("0.0");
            return decimalFormat.format(distance / 1000) + "km";
        }
        return null;
    }
}
