package com.jh.amapcomponent.supermap.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.amap.api.maps.AMap;
import com.jh.amapcomponent.dialog.WarnImgDialog;
import com.jh.amapcomponent.dto.AmapWarmImg;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.filter.fragments.AmapFillterFragment;
import com.jh.amapcomponent.supermap.impl.AMapSeachTitleImp;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.AMapDecoratePresenter;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.MapLooperMessageView;
import com.jh.amapcomponent.supermap.widget.NearBottomView;
import com.jh.amapcomponent.supermap.widget.RadarView;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.liveinterface.dto.MarkMapData;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.pelmedor.commonlib.amapcomponent.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Map screen that links the bottom data pager to marker highlighting, hosts the title and filter
 * drawer decoration, and reacts to warning-image and login events.
 */
public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter>
        implements MapCommonContract.View,
        AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

    private Activity activity;

    private RelativeLayout mFineParent;
    private RelativeLayout mDemonParent, mNearParent;
    private ImageView mImgDemon;
    private NearBottomView mDemonView;
    private ImageView imgLoaction;
    private MapViewPagerComLayout mMapBottomComLayout;
    private ImageView imgComeIn;//进店
    private View rl_demonstration;//体感门店（小视图）
    private TextView tv_demonstration_name, tv_open_time, tv_open_distance, tv_open_address, mTextDemonSize;
    private TextView store_info_messageview;

    private ImageView img_quan;//全屏

    private ImageView img_chaPing;//插屏

    private RelativeLayout rl_chaPing;
    private ImageView img_chaPing_close;//插屏关闭

    private ImageView img_jian;//简易插屏关闭
    private ImageView iv_up_msg_tip,iv_hide_store_list;//逛街公告调起，收起，门店list收起
    private FrameLayout frame_store_list;
    private View ivMapJiFen, ivChangMap,cover_view;
    private ImageView imgChangeMap;
    private AMapTopTitleView aMapTitle;
    private LinearLayout rlDecorateRoot;
    private RelativeLayout rlAdView;
    private FrameLayout flCheckCenter, flSurverDescribe;
    private RadarView mRadarView;
    private DrawerLayout drawerLayout;
    private RelativeLayout rlDecorateRootRight, rlDecorateRootLeft;
    private AMapDecoratePresenter mAmapDecoratePresenter;
    private RelativeLayout rl_img, rl_video;
    private ImageView ivWarnImg;

    private LinearLayout ll_right_bottom_button, ll_left_bottom_button;
    private LinearLayout ll_right_center_button, ll_right_center_list, ll_left_center_button, mListAction;
    private MapLooperMessageView mMsgView;


    private PublicMapFragment mPublicMapFragment;
    private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();
    private List<MapModel> mMapDatas = new ArrayList<>();
    private MapDataSourceBean mSelectMapDataSourceBean;
    private MapModel mSelectMapModel;
    /**
     * Empty means no marker is highlighted.
     */
    private String mSelectAnnotationId = "";
    /**
     * -1 means no bottom page is selected; it is set only when the models list holds the index.
     */
    private int mSelectPosition = -1;
    private boolean isShowNear, isShowFineRecommend;
    private View mView;
    boolean mIsLoadFinsh = true;//高德地图数据有没有加载完成
    private boolean isNewStreetMap;//是否新街景
    private long DURATION = 3000;
    private String uuid;
    private AmapLevelUtils amapLevelUtils;
    private MapProjectDataList mapProjectDataList;
    private boolean isShowedBottomDialog;//是否展示过底部子view
    private boolean isMapCanChange;//是否地图可以切换
    /**
     * In dp, converted to pixels with dip2px before use.
     */
    private int bottomViewHeight = 62;
    /**
     * Any Message sent to this handler hides the looping message view. Runnables given to
     * postDelayed do not pass through handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideMessageView();
        }
    };
    /**
     * Cleared on login so the level state is built again after the refresh.
     */
    private volatile boolean isInitLevel = false;


    /**
     * 警示图片加载
     */
    public void onEventMainThread(final AmapWarmImg amapMessageDTO) {
        // When isShowImg is false, the warning image is left exactly as it was.
        if (amapMessageDTO.isShowImg()) {
            JHImageLoader.with(getContext()).placeHolder(R.drawable.ic_public_place_img).error(R.drawable.ic_public_place_img)
                    .url(amapMessageDTO.getUrl()).rectRoundCorner(5).into(ivWarnImg);
            ivWarnImg.setVisibility(View.VISIBLE);
            ivWarnImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog comes from getInstance, so repeated clicks reuse one instance. An
                    // open dialog reloads with the new URL instead of being shown a second time.
                    WarnImgDialog instance = WarnImgDialog.getInstance(MapCommonFragment.this.getContext());
                    instance.setmUrl(amapMessageDTO.getUrl());
                    boolean showing = instance.isShowing();
                    if (!showing) {
                        instance.show();
                    } else {
                        instance.reShowImg();
                    }
                }
            });

        }
    }


    /**
     * 在登陆成功以后需要重新拉取
     */
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        // Two 1000 ms delays run in a row, so the map refresh starts about 2 s after login, always
        // after the cache reset below.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPublicMapFragment.setFirshGril(false);
                mPublicMapFragment.setInitLevel(false);
                // Only the new street map clears cached marks, level state, map models and the
                // config-loaded flag, so the refresh fetches them again. Other map types keep
                // their data and only lose the risk type.
                if (amapLevelUtils.isNewStreetMap()) {
                    List<MarkMapData> markMapdatas = mapProjectDataList.getMapProjectData(uuid).getMarkMapdatas();
                    if (markMapdatas != null) {
                        markMapdatas.clear();
                    }
                    isInitLevel = false;
                    if (amapLevelUtils != null) {
                        amapLevelUtils.clear();
                    }
                    if (mMapDatas != null) {
                        mMapDatas.clear();
                    }
                    mPublicMapFragment.clearMapData();
                    mapProjectDataList.getMapProjectData(uuid).setGetMapConfigData(false);
                }
                // The risk type is reset on every login, whichever map type is shown.
                MapProjectDataList.getInstance().getMapProjectData(uuid).setRiskTyp("");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshMapCommon(false);
                    }
                }, 1000);
            }
        }, 1000);
    }

    private void initBottomView() {
        Log.e("nearview", "initBottomView");
        // The bottom view is built once. The parent is emptied first so only this view fills it
        // (-1 is MATCH_PARENT).
        if (mDemonView == null) {
            mDemonParent.removeAllViews();
            mDemonView = new NearBottomView(activity);
            mDemonParent.addView(mDemonView, new RelativeLayout.LayoutParams(-1, -1));
            mDemonView.setTabVisibility(View.GONE);
            // A peek height of 0 leaves nothing of the sheet visible when collapsed.
            mDemonView.setPeekHeight(0);
            BottomBean.ShowStoreSetting showStoreSetting = new BottomBean.ShowStoreSetting();
            showStoreSetting.setListType(2);
            List<BottomBean.ShowStoreSetting> list = new ArrayList<>();
            list.add(showStoreSetting);
        }
    }

    /**
     * Must run before initData and initAmapDecorate, which call methods on these views and would
     * throw a NullPointerException on null fields.
     */
    private void initUI() {
        mFineParent = mView.findViewById(R.id.view_fine_recommend);
        mDemonParent = mView.findViewById(R.id.view_demon);
        mNearParent = mView.findViewById(R.id.view_near);
        ll_right_bottom_button = mView.findViewById(R.id.ll_right_bottom_button);
        ll_left_bottom_button = mView.findViewById(R.id.ll_left_bottom_button);
        ll_right_center_button = mView.findViewById(R.id.ll_right_center_button);
        ll_right_center_list = mView.findViewById(R.id.ll_right_center_list);
        ll_left_center_button = mView.findViewById(R.id.ll_left_center_button);
        imgComeIn = mView.findViewById(R.id.img_come_in);
        imgLoaction = mView.findViewById(R.id.img_location);
        mMapBottomComLayout = mView.findViewById(R.id.mapBottomComLayout);
        rl_demonstration = mView.findViewById(R.id.rl_demonstration);
        mTextDemonSize = mView.findViewById(R.id.text_shop_size);
        mImgDemon = mView.findViewById(R.id.img_demon);
        tv_demonstration_name = mView.findViewById(R.id.tv_demonstration_name);
        tv_open_time = mView.findViewById(R.id.tv_open_time);
        tv_open_distance = mView.findViewById(R.id.tv_open_distance);
        tv_open_address = mView.findViewById(R.id.tv_open_address);
        store_info_messageview = mView.findViewById(R.id.store_info_messageview);
        img_quan = mView.findViewById(R.id.img_quan);
        img_chaPing = mView.findViewById(R.id.img_chaPing);
        img_chaPing_close = mView.findViewById(R.id.img_chaPing_close);
        iv_up_msg_tip = mView.findViewById(R.id.iv_up_msg_tip);
        cover_view=mView.findViewById(R.id.cover_view);
        frame_store_list = mView.findViewById(R.id.frame_store_list);
        iv_hide_store_list = mView.findViewById(R.id.iv_hide_store_list);
        rl_chaPing = mView.findViewById(R.id.rl_chaPing);
        img_jian = mView.findViewById(R.id.img_jian);
        ivWarnImg = mView.findViewById(R.id.iv_warn_img);
        rl_video = mView.findViewById(R.id.rl_video);
        rl_img = mView.findViewById(R.id.rl_img);
    }

    private void initData() {
        mMapBottomComLayout.setOnSelectViewPagerBack(new MapViewPagerComLayout.OnSelectViewPagerBack() {
            @Override
            public void onSelectPager(int positon, MapDataSourceBean mapDataSourceBean) {
                if (mIsLoadFinsh) {
                    // Un-highlights the old marker before mSelectAnnotationId is overwritten.
                    // Reversing the order would un-highlight the new marker instead.
                    reFrushmarker(false, mSelectAnnotationId);
                    mSelectAnnotationId = mapDataSourceBean.getAnnotationId();
                    mSelectMapDataSourceBean = mapDataSourceBean;
                    int position = MapCommonViewUtils.getMapDataSourceBeanListPosition(mapDataSourceBean, mapDataSourceBeans);
                    // The selection and highlight change only when the map models list has an
                    // entry at this position. Otherwise only the annotation id and bean are
                    // updated.
                    if (mPublicMapFragment.getModels() != null && mPublicMapFragment.getModels().size() > position) {
                        mSelectMapModel = (MapModel) mPublicMapFragment.getModels().get(position);
                        mSelectPosition = position;
                        reFrushmarker(true, mapDataSourceBean.getAnnotationId());
                    }
                } else if (mSelectMapDataSourceBean != null) {
                    reFrushmarker(false, mSelectAnnotationId);
                    mSelectMapDataSourceBean = null;
                }

            }

            @Override
            public void reFrushSelectMarker(int position, String annotationId) {
                reFrushmarker(true, annotationId);
            }

            @Override
            public void onBottomAnimViewChange(ValueAnimator animation, int distance) {
                // The button follows the bottom sheet animation only once the bottom child view
                // has been shown.
                if (isShowedBottomDialog) {
                    float value = (float) animation.getAnimatedValue();
                    if (value == 0) {

                    } else {
                        if (isShowNear || isShowFineRecommend) {
                            // Lifts the button by at most the slide distance minus
                            // bottomViewHeight dp, and never pushes it below its resting place.
                            // With distance 300 px, 62 dp at density 2 (124 px) and value 100, it
                            // gives 100 - 300 + 124 = -76; with value 250 it would be +74, so it
                            // is clamped to 0.
                            ll_right_bottom_button.setTranslationY(value - distance + DisplayUtils.dip2px(getActivityContext(), bottomViewHeight) > 0 ? 0 : (value - distance + DisplayUtils.dip2px(getActivityContext(), bottomViewHeight)));
                        } else {
                            // With no near or recommend panel, the button follows the sheet
                            // exactly: value - distance.
                            ll_right_bottom_button.setTranslationY(value - distance);
                        }
                    }
                }
            }

            @Override
            public void onBottomViewShow(boolean isShow) {
                if (imgLoaction != null) {
                    imgLoaction.setVisibility(isShow ? View.GONE : View.VISIBLE);
                }
                if (ivWarnImg != null) {
                    ivWarnImg.setVisibility(isShow ? View.GONE : View.VISIBLE);
                }

            }
        });
    }

    private void initAmapDecorate() {
        drawerLayout = mView.findViewById(R.id.drawerLayout);
        mListAction = mView.findViewById(R.id.list_action);
        mMsgView = mView.findViewById(R.id.mv_map_msg);

        ivMapJiFen = mView.findViewById(R.id.iv_amap_jifen);
        ivChangMap = mView.findViewById(R.id.iv_amap_change);
        imgChangeMap = mView.findViewById(R.id.img_amap_change);
        JHImageLoader.with(activity).url(R.drawable.icon_amap_change_map).into(imgChangeMap);
        aMapTitle = mView.findViewById(R.id.title);
        flSurverDescribe = mView.findViewById(R.id.fl_title_bottom);
        flCheckCenter = mView.findViewById(R.id.fl_check_center);


        aMapTitle.setonMapChangeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored search text and id and the title's search field, so the filter
                // opens without a leftover search.
                mapProjectDataList.getMapProjectData(uuid).mSearchText = "";
                mapProjectDataList.getMapProjectData(uuid).mSearchId = "";
                if (aMapTitle != null) {
                    AMapSeachTitleImp aMapSeachTitleImp = aMapTitle.getAMapSeachTitleImp();
                    if (aMapSeachTitleImp != null) {
                        aMapSeachTitleImp.setEtSeachValue("");
                    }
                }

                // This listener runs only on click, after mAmapDecoratePresenter has been assigned
                // further down in this method.
                AmapFillterFragment mapFillterDialog = (AmapFillterFragment) mAmapDecoratePresenter.getMapFillterDialog(isMapCanChange);
                showRightFilterAndConfig(mapFillterDialog);
                collectPageData("clk_btn_yetaiqiehuan");
            }
        });
        aMapTitle.setFragment(this);
        aMapTitle.setUUid(uuid);
        rlDecorateRoot = mView.findViewById(R.id.rl_decorate_root);
        rlDecorateRootRight = mView.findViewById(R.id.rl_decorate_root_right);
        rlDecorateRootLeft = mView.findViewById(R.id.rl_decorate_root_left);
        rlAdView = mView.findViewById(R.id.rl_ad_view);

        imgLoaction.setOnClickListener(this);
        aMapTitle.setmOnTitleListener(this);
        aMapTitle.setAmapDecorateView(this);
        ivMapJiFen.setOnClickListener(this);
        ivChangMap.setOnClickListener(this);
        img_quan.setOnClickListener(this);
        img_jian.setOnClickListener(this);
        img_chaPing.setOnClickListener(this);
        img_chaPing_close.setOnClickListener(this);
        iv_up_msg_tip.setOnClickListener(this);
        iv_hide_store_list.setOnClickListener(this);
        frame_store_list.setOnClickListener(this);
        MapCommonViewUtils.setViewShape(mListAction, activity);
        MapCommonViewUtils.setViewShape(ll_right_center_button, activity, 6.0F);
        mAmapDecoratePresenter = new AMapDecoratePresenter(activity, this, this, uuid);
        // Locked closed so edge swipes cannot open the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mRadarView = (RadarView) mView.findViewById(R.id.radar_view);
        mRadarView.setBackgroundResource(R.drawable.radar_view_bg);
        // DURATION is in milliseconds. The radar is stopped right away so it does not animate
        // until started elsewhere.
        mRadarView.setDuration(DURATION);
        mRadarView.stop();


    }

}
