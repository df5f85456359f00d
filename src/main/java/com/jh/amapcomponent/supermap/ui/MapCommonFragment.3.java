package com.jh.amapcomponent.supermap.ui;
import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jh.amapcomponent.dialog.WarnImgDialog;
import com.jh.amapcomponent.dto.AmapWarmImg;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.impl.MapViewImpl;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.mapgroup.utils.FrameAnimationUtils;
import com.jh.amapcomponent.risk_point.RiskPointListAllActivity;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.AMapDecoratePresenter;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.MapAreaUtils;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.RadarView;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.net.NetworkUtils;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.umenginterface.constants.UmengOutConstant;
import com.jh.umenginterface.interfaces.UmengInterface;
import com.jh.util.LogUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.amapcomponent.R;
import java.util.ArrayList;
import java.util.List;

public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View, AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

    private PublicMapFragment mPublicMapFragment;
    private ImageView imgLoaction;
    // 用于存储marker的总数据，包括组内marker（模版）和其他
    private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();
    private List<MapModel> mMapDatas = new ArrayList<>();
    private Activity activity;
    private int mSelectPosition = -1;
    // 底部弹出界面
    private MapViewPagerComLayout mMapBottomComLayout;
    private float mScalePerPixel = 0.0f;
    private String mSelectAnnotationId = "";
    private AreaDto mInitArea;
    private boolean isLoadLocation = false;
    boolean mIsLoadFinsh = true;
    private AreaDto mCureentAreDto;
    int mLoadFinshCount = 0;
    private AMapTopTitleView aMapTitle;
    private RadarView mRadarView;
    /**
     * Runs one delayed reload after a camera move. It first clears the camera-finish callback, so
     * a callback registered for one move fires only once. It then marks the map as moved before
     * reloading.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mPublicMapFragment.setOnCameraChangeFinish(null);
            mIsMapMove = true;
            changeMapCommon();
        }
    };
    private LatLng mStartSelfLocation;

    private RegeocodeAddress mRegeocodeAddress;
    private View rl_demonstration;
    private RelativeLayout mNearParent;
    private RelativeLayout mFineParent;
    private AmapLevelUtils amapLevelUtils;

    /**
     * Every message this handler receives hides the message view. Runnables posted to it are
     * simply run on the thread that created the handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideMessageView();
        }
    };
    private MapDataSourceBean mSelectMapDataSourceBean;
    private MapModel mSelectMapModel;
    private LinearLayout rlDecorateRoot;
    private RelativeLayout rlDecorateRootLeft;
    private RelativeLayout rlDecorateRootRight;
    private RelativeLayout rlAdView;
    private AMapDecoratePresenter mAmapDecoratePresenter;
    private boolean isShowFineRecommend;
    private LatLng mSelfLocation;
    private boolean isShowNear;
    private String uuid;
    private MapProjectDataList mapProjectDataList;
    private boolean isNewStreetMap;
    private boolean isShowedBottomDialog;

    /**
     * isCreate decides whether location is started, the camera listener is attached and location
     * fixes are handled. When it is false, the map is only built and wired.
     */
    private void initMapFragment(final boolean isCreate) {
        AreaDto initDto = MapAreaUtils.getInitArea(null);
        // The initial and current area start as the same object, and the map centre is seeded from
        // it until a real fix arrives.
        mInitArea = mCureentAreDto = initDto;
        JHSharedPreferencesUtils.init(getActivity()).put("amap_code", mCureentAreDto.getCode());
        mSelfLocation = mStartSelfLocation = new LatLng(mCureentAreDto.getLat(), mCureentAreDto.getLng());
        mPublicMapFragment = new PublicMapFragment(new PublicMapFragment.MapListner() {
            @Override
            public void onInitFinish() {
                if (isCreate) {
                    mPublicMapFragment.initLocation(6);
                    mPublicMapFragment.setOncameraChangeLisener(MapCommonFragment.this);
                }
            }
        });
        mPublicMapFragment.setAmapLevelUtils(amapLevelUtils);
        mPublicMapFragment.setMapRiskListener(new PublicMapFragment.MapRiskListener() {
            @Override
            public void requestRiskTitle() {
                // This assumes mapProjectDataList and uuid are set before the map asks for risk
                // titles.
                getRiskPointLevels(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean);
            }

            @Override
            public void toChangeLocationIcon() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imgLoaction.setImageResource(R.drawable.ic_amap_left_down_gril);
                    }
                });
            }

            @Override
            public void reLoadAmapOfRoleAdmin() {
                // The risk levels are refreshed and load-all is enabled before both lists are
                // cleared. Clearing first keeps the reload from appending to the old markers.
                getRiskPointLevels(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean);
                mPublicMapFragment.setLoadAll(true);
                mMapDatas.clear();
                mapDataSourceBeans.clear();
                loadMapSourceData();
            }
        });
        // The transaction is committed asynchronously, so the child fragment is attached after
        // this method returns.
        getChildFragmentManager().beginTransaction().add(R.id.content_view, mPublicMapFragment).commit();
        mPublicMapFragment.getMapIconView(new MapViewImpl.GetViewCallBack() {
            @Override
            public void onPersonClick(String annotationId) {

            }

            @Override
            public void HandlePolygonOption(String polygonOption) {
                mMapBottomComLayout.handlerPolygonOption(polygonOption);
            }

            @Override
            public void onClickPolyLine(String lineId, String lineName) {
                mMapBottomComLayout.showPolyLineDialog(lineId, lineName);
            }

            @Override
            public View getClickView(boolean isClick, int position) {
                mScalePerPixel = mPublicMapFragment.getScalePerPixel();
                List<MapModel> models = mPublicMapFragment.getModels();
                // A stale or out-of-range position yields an empty view instead of throwing.
                if (null == models || position >= models.size()) {
                    return new View(activity);
                }
                // If no bean matches, index 0 is used. The same index is then read from both
                // getModels() and mapDataSourceBeans, so the two lists must stay in the same
                // order.
                int selectPosition = 0;
                MapModel model = models.get(position);
                // Types 110, 120 and 122 to 129 are matched by annotation code. All other types
                // are matched by annotation id, and the first match wins.
                if (model.getMapDataType() == 110 || model.getMapDataType() == 120 || (model.getMapDataType() >= 122 && model.getMapDataType() < 130)) {
                    String annotationCode = model.getAnnotationCode();
                    // 设置当前选中的位置
                    for (int i = 0; i < mapDataSourceBeans.size(); i++) {
                        if (mapDataSourceBeans.size() > i && mapDataSourceBeans.get(i).getAnnotationCode().equals(annotationCode)) {
                            selectPosition = i;
                            if (model.getMapDataType() == 110) {
                                // For a type 110 marker with markType 2 and status 1 or 2, the
                                // template entry follows the marker with the same code. For
                                // example, if entries 4 and 5 both carry code "A", entry 5 is
                                // selected.
                                if (model.getMarkType() == 2 && (model.getStatus() == 2 || model.getStatus() == 1) && mapDataSourceBeans.size() > i + 1) {
                                    // 判断点击状态下是否为模版，确定哪个位置的位置为角标
                                    if (mapDataSourceBeans.get(i + 1).getAnnotationCode().equals(annotationCode)) {
                                        selectPosition = i + 1;
                                    }
                                }
                            }
                            break;
                        }
                    }
                } else {
                    String annotationId = model.getAnnotationId();
                    // 设置当前选中的位置
                    for (int i = 0; i < mapDataSourceBeans.size(); i++) {
                        if (mapDataSourceBeans.size() > i && mapDataSourceBeans.get(i).getAnnotationId().equals(annotationId)) {
                            selectPosition = i;
                            break;
                        }
                    }
                }
                View mCurrentView = mPresenter.getMapIconList(mapDataSourceBeans, activity, isClick, selectPosition, mScalePerPixel, uuid);
                boolean isAllow = true;
                if (isClick) {
                    // Hiding the radar is deferred to the handler rather than done while this view
                    // is being built.
                    if (mRadarView.isShowing()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                hideRadarView();
                            }
                        });
                    }
                    MapModel mapModel = mPublicMapFragment.getModels().get(selectPosition);
                    reFrushmarker(false, mapModel.getflagId());
                    mSelectPosition = selectPosition;
                    mSelectAnnotationId = mapModel.getflagId();
                    mSelectMapModel = mapModel;
                    mSelectMapDataSourceBean = mapDataSourceBeans.get(selectPosition);
                    // The warning image opens only when this annotation's icon click is not
                    // handled by the frame animation and the model has an AI violation. A newly
                    // opened dialog sets isAllow to false, which suppresses the bottom panel, and
                    // tags the view "app_anim". A dialog that is already open only reloads its
                    // image.
                    if (!FrameAnimationUtils.clickAmapIcon(mSelectAnnotationId) && mapModel.getAIViolation()) {
                        WarnImgDialog instance = WarnImgDialog.getInstance(getContext());
                        instance.setmUrl(mapModel.getAIViolationUrl());
                        EventControler.getDefault().post(new AmapWarmImg(true, mapModel.getAIViolationUrl()));
                        if (!instance.isShowing()){
                            instance.show();
                            instance.reShowImg();
                            isAllow = false;
                            mCurrentView.setTag("app_anim");
                        }else{
                            instance.reShowImg();
                        }
                    }

                    // Without a network connection, none of the actions below run and only a
                    // message is shown.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        if (mSelectMapDataSourceBean.getOperateType() == 0 && mSelectMapDataSourceBean.getPopType() == 2) {
                            showDemon();
                        } else if (mSelectMapDataSourceBean.getOperateType() == 3 && mSelectMapDataSourceBean.getCustomAddress() != null && mSelectMapDataSourceBean.getCustomAddress().length() > 0) {
                            String url = mSelectMapDataSourceBean.getCustomAddress();
                            // Every "chooseStore=1" in the address becomes the store id. For
                            // example, "...?chooseStore=1" becomes "...?storeId=42" when the
                            // annotation id is 42.
                            if (url.contains("chooseStore=1")) {
                                url = url.replace("chooseStore=1", "storeId=" + mSelectMapDataSourceBean.getAnnotationId());
                            }
                            JHWebViewData data = new JHWebViewData();
                            data.setUrl(url);
                            JHWebReflection.startJHWebview(getContext(), data);
                        } else if (mSelectMapDataSourceBean.getOperateType() == 1 && mSelectMapDataSourceBean.getJumpPageType() == 2) {
                            IStartLiveInterface iLiveImpl = (IStartLiveInterface) ImplerControl.getInstance()
                                    .getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                            // If no live implementation is registered, the click does nothing.
                            if (iLiveImpl != null) {
                                iLiveImpl.startLiveStoreDetailActivityNew(AppSystem.getInstance().getAppId(), mSelectMapModel.getAnnotationId(), mSelectMapModel.getAppId(), mSelectMapModel.getOrdinateLat(), mSelectMapModel.getOrdinateLon(), mSelectMapModel.getEmImage(), 1, mSelectMapModel.getEmName(), 0, mSelectMapModel.getStoreSecTypeId());
                            }
                        } else if ("是".equals(model.getIsggpoint())) {
                            RiskPointListAllActivity.Companion.startUpActivityList(getContext(),model.getChilds());
                            // The current marker is cleared after opening the list of child risk
                            // points.
                            mPublicMapFragment.setmCurrentMarker(null);
                        } else {
                            if (isAllow) {
                                // The flag is set before the panel content is posted, because the
                                // content is filled in after a delay.
                                isShowedBottomDialog = true;
                                mPresenter.setFrameContentDelayed(activity, mSelectMapDataSourceBean, mMapBottomComLayout, mapDataSourceBeans, mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean, mSelfLocation, mRegeocodeAddress, selectPosition, onStateCallback);
                            }
                        }

                    } else {
                        showMessageView("无网络连接");
                    }
                }
                return mCurrentView;
            }

            @Override
            public void onClick(int clickCount) {
            }

            @Override
            public void loadMapDatas() {
                loadMapSourceData();
            }
        }, true);
        mPublicMapFragment.setOnLoadDataListener(new PublicMapFragment.OnLoadDataListener() {
            @Override
            public void onLoadDataListenerSucc() {
                // Loading counts as finished only when mLoadFinshCount is exactly 2. Any other
                // value leaves mIsLoadFinsh unchanged.
                if (mLoadFinshCount == 2) {
                    LogUtil.println("club_LoadData：3.数据源加载结束");
                    toLoadPloiceMsg();
                    mIsLoadFinsh = true;

                }
            }
        });
        mPublicMapFragment.setOnTouchEvent(false, new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Any drag switches the location button to its "moved" icon. The risk listener
                    // sets the other icon back.
                    imgLoaction.setImageResource(R.drawable.icon_amap_self_location_move);
                }
            }
        });
        mPublicMapFragment.setMapOutSideLisener(new MapViewImpl.OnMapClickOutsideLisener() {
            @Override
            public void onClickViewOutSide(final int viewType, final int type) {
                // The outside-click handling is forced onto the main thread because it changes
                // views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideEditKeyboard();
                        hideVenue();
                        // Type 2 only hides the keyboard and the venue view. Inside this branch,
                        // dismisBottomView always receives true.
                        if (type != 2) {
                            boolean isBottomViewGone = mMapBottomComLayout.dismisBottomView(type != 2);
                            // The demonstration panel is closed only if no bottom view was
                            // dismissed. Closing it counts as a dismissal, which stops the filter
                            // toggle below.
                            if (!isBottomViewGone && rl_demonstration.getVisibility() == View.VISIBLE) {
                                disDemon();
                                isBottomViewGone = true;
                            }
                            if (mSelectMapModel != null && !amapLevelUtils.isNewStreetMap()) {
                                reFrushmarker(false, mSelectMapModel.getflagId());
                            }
                            // Only a type 1 click that dismissed nothing toggles the decoration
                            // and filter views. The near and fine panels are passed only while
                            // they are enabled.
                            if (type == 1 && !isBottomViewGone) {
                                mAmapDecoratePresenter.controlFillterViewVisible(rlDecorateRoot, rlDecorateRootRight, rlDecorateRootLeft, rlAdView, isShowNear ? mNearParent : null, isShowFineRecommend ? mFineParent : null);
                            } else {
                                if (type == 3) {
                                    // Type 3 registers a camera-finish callback. The delayed
                                    // runnable clears it, so it serves a single move.
                                    mPublicMapFragment.setOnCameraChangeFinish(new PublicMapFragment.OnMapChangeFinish() {
                                        @Override
                                        public void onMapChangeFinish(CameraPosition cameraPosition) {

                                            // A new street manager map that is not a subject map
                                            // keeps its current data and never reloads on camera
                                            // moves.
                                            if (mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger() && !amapLevelUtils.isSubjectMap()) {
                                                return;
                                            }
                                            // On a subject map, both lists are replaced with the
                                            // role-admin cached data before reloading.
                                            if (amapLevelUtils.isSubjectMap()) {
                                                mMapDatas.clear();
                                                mapDataSourceBeans.clear();
                                                if (AmapRoleAdminUtils.mapDataSourceBeans.size() > 0) {
                                                    mapDataSourceBeans.addAll(AmapRoleAdminUtils.mapDataSourceBeans);
                                                }
                                                if (AmapRoleAdminUtils.allMapModels.size() > 0) {
                                                    mMapDatas.addAll(AmapRoleAdminUtils.allMapModels);
                                                }
                                            }

                                            // Removing before posting debounces reloads. Several
                                            // camera finishes within 600 ms produce a single
                                            // reload.
                                            handler.removeCallbacks(runnable);
                                            handler.postDelayed(runnable, 600);
                                            if(aMapTitle!=null){
                                                aMapTitle.hideRealSearchGroup();
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }
        });

        mPublicMapFragment.setMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (isCreate) {
                    imgLoaction.setVisibility(View.VISIBLE);

                    // A latitude or longitude of exactly 0 counts as a failed fix. The position
                    // then falls back to the current area centre and the event is reported.
                    if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                        mSelfLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        mStartSelfLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    } else {
                        UmengInterface umengInterface = (UmengInterface) ImplerControl.getInstance().getImpl("UmengComponet", "UmengInterfaceLmpl", null);
                        if (umengInterface != null) {
                            umengInterface.onEvent(AppSystem.getInstance().getContext(), UmengOutConstant.upload_okhttp_code, "MapCommonFragment定位为0");
                        }
                        mSelfLocation = new LatLng(mCureentAreDto.getLat(), mCureentAreDto.getLng());
                        mStartSelfLocation = new LatLng(mCureentAreDto.getLat(), mCureentAreDto.getLng());
                    }

                    // The raw fix is saved even when its coordinates are 0.
                    MapCommonViewUtils.saveLocation(activity, location.getLatitude(), location.getLongitude());

                    // Reverse geocoding and initData run for the first fix only. The flag is set
                    // right after the request, not in its callback.
                    if (!isLoadLocation) {
                        Log.e("map_debug", "定位。。。");
                        LatLng latLng = mStartSelfLocation;
                        LocationService.LatLng latlng = new LocationService.LatLng(latLng.latitude, latLng.longitude);
                        mPublicMapFragment.getAddressDesc(latlng, activity, new PublicMapFragment.OnLocationCallback() {
                            @Override
                            public void onState(boolean isSuccess, RegeocodeAddress regeocodeResult) {
                                LogUtil.println("club_AddressDesc");
                                Log.e("map_debug", "定位。。。" + isSuccess);

                                if (isSuccess) {
                                    LocationInfo info = new LocationInfo();
                                    info.setCurrentTime(System.currentTimeMillis());
                                    List<String> list = new ArrayList<>();
                                    list.add(regeocodeResult.getFormatAddress());
                                    info.setAddresses(list);
                                    info.setProvider(0);
                                    info.setCity(regeocodeResult.getCity());
                                    info.setCityCode(regeocodeResult.getCityCode());
                                    info.setCity(regeocodeResult.getCity());
                                    info.setAdCode(regeocodeResult.getAdCode());
                                    info.setCountry(regeocodeResult.getCountry());
                                    // The collected record stores the raw fix, not the fallback
                                    // centre.
                                    info.setLatitude(location.getLatitude());
                                    info.setLongitude(location.getLongitude());
                                    info.setProvince(regeocodeResult.getProvince());
                                    info.setDistrict(regeocodeResult.getDistrict());
                                    RegeocodeAddress address = regeocodeResult;
                                    // This assumes the geocode result always has a street number
                                    // object.
                                    info.setStreet(address.getStreetNumber().getStreet());
                                    info.setStreetNum(address.getStreetNumber().getNumber());
                                    CollectLocationDto dto = new CollectLocationDto();
                                    dto.setLocation(info);
                                    dto.setService_type("ditu");
                                    dto.setOper_type("ditudingwei");
                                    JHCollectUtils.collectData(dto);
                                    mRegeocodeAddress = regeocodeResult;
                                    // After the area manager is set up for the resolved district,
                                    // categories load once the camera has finished moving.
                                    initMapAreaManager(regeocodeResult.getAdCode(), new PublicMapFragment.OnMapChangeFinish() {
                                        @Override
                                        public void onMapChangeFinish(CameraPosition cameraPosition) {
                                            getCategoryMap();
                                        }
                                    });
                                } else {
                                    // On failure an empty address is kept, so later reads see an
                                    // object rather than null. A debounced reload is still
                                    // scheduled.
                                    mRegeocodeAddress = new RegeocodeAddress();
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 600);
                                }
                            }
                        });

                        mScalePerPixel = mPublicMapFragment.getScalePerPixel();
                        isLoadLocation = true;
                        initData();
                    }
                }

            }
        });

    }
}
