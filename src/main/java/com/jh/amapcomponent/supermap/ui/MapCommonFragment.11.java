package com.jh.amapcomponent.supermap.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.eventdto.ShowRightViewEvent;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.AnimationUtil;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.MapLooperMessageView;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.JHApplication;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.businterface.IStartFindFaultGame;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.HideStoreList;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.liveinterface.menuinterface.IGetStoreListInterface;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.net.NetworkUtils;
import com.jh.placertemplateinterface.event.HomeViewTopEvent;
import com.jh.placertemplateinterface.event.MessageBus;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.views.banner.DensityUtils;
import com.pelmedor.commonlib.amapcomponent.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Map screen fragment that ties the shared map (PublicMapFragment) to the title bar, area
 * switching, scan search, the store list panel and screen-recording reports; its per-map state is
 * read from mapProjectDataList under the current uuid.
 */
public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View, AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

    private Activity activity;

    private AreaDto mInitArea;//初始地区
    private AreaDto mCureentAreDto;//当前地区

    private MapProjectDataList mapProjectDataList;//不但一个地理版块配置集
    private ImageView img_report;
    private TextView tv_report;
    private boolean isVisible;
    /**
     * 动画提示消息列表
     */
    private MapLooperMessageView mMsgView;
    private LottieAnimationView imgUpMsg;//录屏布局
    private int[] imgUpMsgLocation;
    private Dialog dialog;

    /**
     * 底部弹出布局
     */
    private MapViewPagerComLayout mMapBottomComLayout;//地图业务组件中心

    private String uuid;//当前的UUID
    private AMapTopTitleView aMapTitle;// 搜索框
    private DrawerLayout drawerLayout;//右侧筛选

    private MapScanSearchFragment mMapScanSearchFragment;
    private View ivChangMap;//切换底图
    private FrameLayout frame_store_list;
    private ImageView iv_hide_store_list;
    private AmapLevelUtils amapLevelUtils;
    private ImageView imgLoaction;
    private PublicMapFragment mPublicMapFragment;
    private LatLng mSelfLocation;
    private LatLng mStartSelfLocation;
    private String mToastMsg;
    private LatLng northeast;
    private LatLng southwest;
    private LatLng sreenCenter;
    private List<MapModel> mMapDatas = new ArrayList<>();
    private String mSelectAnnotationId = "";

    private void startFindFaultGame() {
        IStartFindFaultGame findFaultGame = (IStartFindFaultGame) ImplerControl.getInstance().getImpl("JHFINDFAULT", "IStartFindFaultGame", null);
        if (findFaultGame != null) {
            findFaultGame.startFindFaultGameActivity(getActivityContext());
        } else {
            JHToastUtils.showShortToast("不支持此功能");
        }
    }

    /**
     * Hosts whose class name contains "MainActivity" receive HomeViewTopEvent; every other host
     * receives ShowRightViewEvent. Either way the local drawer is then locked closed so the two
     * filter panels do not both open. Nothing happens without a fragment or an attached activity.
     */
    private void showRightFilterAndConfig(final Fragment fragment) {
        if (fragment != null && activity != null) {
            String name = activity.getClass().getName();
            if (!TextUtils.isEmpty(name) && name.contains("MainActivity")) {
                HomeViewTopEvent homeViewTopEvent = new HomeViewTopEvent();
                homeViewTopEvent.visibilty = View.VISIBLE;
                homeViewTopEvent.fragment = fragment;
                EventControler.getDefault().post(homeViewTopEvent);
            } else {
                ShowRightViewEvent eventDto = new ShowRightViewEvent();
                eventDto.visibilty = View.VISIBLE;
                eventDto.fragment = fragment;
                EventControler.getDefault().post(eventDto);
            }
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void showStoreList() {
        if (!NetworkUtils.isNetworkAvaliable(getActivityContext())) {
            JHToastUtils.showShortToast("无网络连接,请检查网络");
            return;
        }
        IGetStoreListInterface getStoreListInterface = (IGetStoreListInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IGetStoreListInterface", null);
        if (getStoreListInterface == null) {
            BaseToast.getInstance(getActivityContext(), "未集成该组件").show();
            return;
        }
        Fragment storeFragment = getStoreListInterface.getStoreList(true);
        // commitAllowingStateLoss does not throw if state was already saved, but the replacement
        // may then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_store_list, storeFragment).commitAllowingStateLoss();

        AnimationUtil.showViewAnim(frame_store_list, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Starts the panel one screen height below its place and makes it visible only
                // once the animation begins, so it slides up from the bottom.
                frame_store_list.setTranslationY(DisplayUtils.getHeight(getActivityContext()));
                frame_store_list.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                iv_hide_store_list.setVisibility(View.GONE);
            }
        });
    }

    private void hideStoreList() {

        // Visibility becomes GONE only when the animation ends, so the slide-out stays visible
        // while it runs.
        AnimationUtil.hideViewAnim(frame_store_list, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                frame_store_list.setVisibility(View.GONE);

            }


            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                iv_hide_store_list.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops onEventMainThread calls from reaching views that are being
        // destroyed.
        EventControler.getDefault().unregister(this);
        if (mMsgView != null) {
            mMsgView.stopMsg();
        }
        super.onDestroyView();
    }

    @Override
    public void removeCircle() {
        if (mCurrentCircle != null) {
            mCurrentCircle.remove();
            mCurrentCircle = null;
        }
    }
    @Override
    public void onMapChange(PublicMapFragment.OnMapChangeFinish mapChangeFinish) {
        //初始地图
        initMapAreaManager(null != mInitArea ? mInitArea.getCode() : null, mapChangeFinish);
        //设置地理标题
        if(null!=mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean) {
            setMapTitle(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getName());
        }
        // Search text and id are cleared per map so a new map does not start filtered by the
        // previous search.
        mToastMsg = "";
        mapProjectDataList.getMapProjectData(uuid).mSearchText = "";
        mapProjectDataList.getMapProjectData(uuid).mSearchId = "";
        ivChangMap.setEnabled(true);
        aMapTitle.removeAllViews();
        aMapTitle.initView(activity);
        aMapTitle.setAreaClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("tag", "onClick: 44444");
                mMapBottomComLayout.dismisBottomView(true);
                reFrushmarker(false, mSelectAnnotationId);
                IStartChangeAreaInterface startChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                if (startChangeAreaInterface != null) {
                    if (mCureentAreDto != null) {
                        // Request code 1002 is the one onActivityResult handles for the chosen
                        // area.
                        startChangeAreaInterface.startChangeAreaActivity(MapCommonFragment.this, 1002, mCureentAreDto.getCode(), true);
                    }
                }
            }
        });
        aMapTitle.controlView();

        // Every map switch resets the current area to the initial one and persists its code under
        // "amap_code", the same key the area-change result writes.
        mCureentAreDto = mInitArea;
        if (null != mCureentAreDto) {
            JHSharedPreferencesUtils.init(getActivity()).put("amap_code", mCureentAreDto.getCode());
            aMapTitle.setAreaName(mCureentAreDto.getName());
        }

    }
    public Circle mCurrentCircle;
    @Override
    public void drawMapCircle(LatLng ptCenter) {
        // Only one circle is tracked, so the previous one is removed before a new one is drawn. A
        // null centre falls back to the starting self location. The radius is 500, passed as an
        // int.
        removeCircle();
        double distance = 500;
        if (ptCenter == null) ptCenter = mStartSelfLocation;
        mCurrentCircle = mPublicMapFragment.drawCircle(ptCenter,"","",5, (int) distance);
    }
    //地图的比例
    private float mScalePerPixel = 0.0f;
    private float mCameraPositionZoom = 0.0f;//地图层级改变才重刷数据(连续滑动)
    /**
     * The zoom comparison must run before mCameraPositionZoom is overwritten below. Otherwise the
     * old-style map would never see a level change and would not refresh markers. The comparison
     * is exact float equality, so any zoom change counts.
     */
    @Override
    public void onCameraChangeFinish( CameraPosition cameraPosition) {
        mapProjectDataList.getMapProjectData(uuid).mCenterLatLng = cameraPosition.target;
        mScalePerPixel = mPublicMapFragment.getScalePerPixel();
        if (!amapLevelUtils.isNewStreetMap()) {
            //新的社微地图不根据层级重刷数据
            if (mCameraPositionZoom != cameraPosition.zoom)
                mPublicMapFragment.reFrushmarkerTask();
        }
        mCameraPositionZoom = cameraPosition.zoom;
        amapLevelUtils.setCurrentAmapLevel(cameraPosition.zoom);
        if (amapLevelUtils.isNewStreetMap()) {
            //社微 改变leval 绘制图标
            if (AmapRoleAdminUtils.isRoleAdmin) {
                amapLevelUtils.isChangeGrilLevel();
                if(null!=mMapDatas){
                    mPublicMapFragment.drawGrilNickMarker(mMapDatas);
                }
            } else {
                if(amapLevelUtils.isChangeGrilLevel()){
                    mPublicMapFragment.drawGrilNickMarker(mMapDatas);
                }
            }
        }
    }
    private boolean mIsAreaChange = false;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Puts this fragment's data list back as the shared instance before any branch runs,
        // because later callbacks such as onSearchCommonIdCallBack read
        // MapProjectDataList.getInstance().
        if(null!=mapProjectDataList){
            if( MapProjectDataList.getInstance()!=mapProjectDataList) {
                MapProjectDataList.setMapProjectDataList(mapProjectDataList);
            }
        }
        if (requestCode == 111 && data != null) {
            ResChangeStore.DataBean dataBean = data.getParcelableExtra("ResChangeStore");
        }else if (requestCode == 1001) {
            if (data != null) {
                //获取二维码的值
                String result = data.getStringExtra("result_qrcode_ocr");
                // OCR text takes precedence; only when it is empty is the plain QR result handed
                // to the presenter.
                if (!TextUtils.isEmpty(result)) {
                    showOcrList(result);
                } else {
                    String resultQrcode = data.getStringExtra("result_qrcode");
                    mPresenter.scanCode(activity, resultQrcode);
                    return;
                }
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                // A chosen area clears the map data, stores and persists the new area, and moves
                // the camera to the area's coordinates.
                imgLoaction.setImageResource(R.drawable.icon_amap_self_location_move);
                AreaDto areaDto = (AreaDto) data.getSerializableExtra(LiveContants.RESULT_CHANGE_AREA);
                if (areaDto != null) {
                    mPublicMapFragment.clearMapData();
                    setMapChangeAreaData(areaDto);
                    mCureentAreDto = areaDto;
                    JHSharedPreferencesUtils.init(getActivity()).put("amap_code", mCureentAreDto.getCode());
                    aMapTitle.setAreaName(areaDto.getName());
                    aMapTitle.setSeachTitleCity(areaDto.getName());
                    mSelfLocation = new LatLng(areaDto.getLat(), areaDto.getLng());//然后地图刷新会改变

                    // One-shot listener: it unregisters itself on the first camera finish, so only
                    // the move started below triggers the area-change refresh.
                    mPublicMapFragment.setOnCameraChangeFinish(new PublicMapFragment.OnMapChangeFinish() {
                        @Override
                        public void onMapChangeFinish(CameraPosition cameraPosition) {
                            mPublicMapFragment.setOnCameraChangeFinish(null);
                            mIsAreaChange = true;
                            if(!mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger()) {
                                changeMapCommon();//设置坐标主动刷新
                            }
                        }
                    });
                    // Must run after the listener is registered, or the finish of this move would
                    // be missed.
                    setMapChange(mSelfLocation, 18000.0f);
                }
            }
        }
    }

    public void showOcrList(String resultQrcode) {
        // Created lazily and kept until a search callback removes it and nulls the field, so the
        // next scan builds a fresh fragment with current locations and bounds.
        if (mMapScanSearchFragment == null) {
            mMapScanSearchFragment = MapScanSearchFragment.create(new ChangeMapRequest());
            if (aMapTitle != null && aMapTitle.getAMapSeachTitleImp() != null) {
                mMapScanSearchFragment.setSearchHint(aMapTitle.getAMapSeachTitleImp().getEtHintText());
            }
            mMapScanSearchFragment.setUUid(uuid, mStartSelfLocation, sreenCenter, northeast, southwest);
            mMapScanSearchFragment.setOnSearchCommonCallBack(new MapScanSearchFragment.OnSearchCommonCallBack() {
                @Override
                public void onSearchCommonCallBack(String text) {
                    if (!TextUtils.isEmpty(text)) {

                        // This exact text clears the search box. It is still non-empty on input,
                        // so the map refresh below still runs.
                        if("xx**XX".equals(text)){
                            text = "";
                        }
                        aMapTitle.getAMapSeachTitleImp().setEtSeachValue(text);
                        refreshMapCommon(false);
                    }
                    if (mMapScanSearchFragment != null) {
                        getChildFragmentManager().beginTransaction().remove(mMapScanSearchFragment).commit();
                        mMapScanSearchFragment = null;
                    }
                }
                @Override
                public void onSearchCommonIdCallBack(String searchId) {
                    MapProjectDataList.getInstance().getMapProjectData(uuid).mSearchId = searchId;
                }
            });
        }
        hideRadarView();
        try {
            // The isAdded check prevents adding the same fragment twice. setSearchContent is
            // called only after the pending add has executed, so the search fragment is attached
            // when it receives the content.
            if (mMapScanSearchFragment != null && !mMapScanSearchFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().add(R.id.ocr_scan_search_fragment_context, mMapScanSearchFragment, "mMapScanSearchFragment").commit();
                //立即提交事务  Fragment*会领先一步显示
                getChildFragmentManager().executePendingTransactions();
                //主动搜索
                //设置搜索内容
                mMapScanSearchFragment.setSearchContent(resultQrcode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始录屏上报
     */
    public void onEventMainThread(MessageBus event) {
        if (event == null || tv_report == null || img_report == null) return;
        if (event.msg == MessageBus.START) {
            img_report.setImageResource(R.drawable.icon_amap_reporting);
            tv_report.setText("录制中");

        }
        if (event.msg == MessageBus.STOP) {
            img_report.setImageResource(R.drawable.icon_amap_report);
            tv_report.setText("上报");

            // The preview opens only for an .mp4 capture that has not been shown yet, while the
            // upload view and this fragment are visible. Any other stop resets isShowed so the
            // next recording can be previewed.
            if (JHApplication.ScreencapPath != null && JHApplication.ScreencapPath.contains(".mp4") && !JHApplication.isShowed && imgUpMsg.getVisibility() == View.VISIBLE && isVisible) {
                showOtherDialog(getActivityContext(), JHApplication.ScreencapPath);
                // Closes the preview automatically 10000 ms (10 s) after it opens, if it is still
                // showing.
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            timer.cancel();
                        }
                    }
                };
                timer.schedule(timerTask, 10000);
            } else {
                JHApplication.isShowed = false;
            }
        }
    }

    /**
     * 全局隐藏筛选
     */
    public void onEventMainThread(HideStoreList list) {
        hideStoreList();
    }

    /**
     * 其他人的录屏页面
     */
    public void showOtherDialog(Context context, String path) {
        // Shows the recorded video in a small 80x120 dp window at the top right, 10 dp from the
        // edge.
        dialog = new Dialog(context, R.style.Dialog_Plaint);
        View view = View.inflate(context, R.layout.dialog_screen_first, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        Window window2 = dialog.getWindow();
        // Both window variables refer to the same window, so this RIGHT|TOP gravity replaces the
        // TOP set above.
        window2.setGravity(Gravity.RIGHT | Gravity.TOP);

        WindowManager.LayoutParams params = window2.getAttributes();
        params.width = DensityUtils.dp2px(getActivityContext(), 80);
        params.height = DensityUtils.dp2px(getActivityContext(), 120);

        //设置x,y坐标
        params.x = DensityUtils.dp2px(getActivityContext(), 10);
        // Places the window's top 120 dp above the upload view's on-screen y. For example, at y =
        // 1500 px and density 3: 1500 - 360 = 1140 px. Without a recorded location, y keeps its
        // default.
        if (imgUpMsgLocation != null) params.y = imgUpMsgLocation[1] - DensityUtils.dp2px(getActivityContext(), 120);
        window.setAttributes(params);

        VideoView mVideoView = (VideoView) view.findViewById(R.id.iv_screen);

        mVideoView.setVideoPath(path);
        //开始播放或者继续播放
        mVideoView.start();
        mVideoView.setOnClickListener(this);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Marks the recording as shown so the next STOP event does not reopen the same
                // preview.
                JHApplication.isShowed = true;
            }
        });
    }

    @Override
    public void setTitleRightMenuData(List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean> rightMenuBeans) {

    }

    public void onEventMainThread(CommunicateEvent event) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }
    @Override
    public void toChangeStoreActivity(Context ctx, String projectId, String netType, String machineConfig, int bizId) {
    }


}
