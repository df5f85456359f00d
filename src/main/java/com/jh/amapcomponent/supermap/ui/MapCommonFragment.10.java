package com.jh.amapcomponent.supermap.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.AMapDecoratePresenter;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.layout.MapRightActionFactory;
import com.jh.amapcomponent.supermap.utils.AnimationUtil;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.MapLooperMessageView;
import com.jh.amapcomponent.utils.AmapAdvertisVisitCacheUtils;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.menu.JHMenuItem;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.permission.JHPermission;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.pelmedor.commonlib.amapcomponent.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Map screen fragment that combines the shared map view, title bar search, side action buttons and
 * advertisement overlays. Data loads go through the MVP presenter, and the decorate presenter
 * supplies ads, right-side buttons and the map config dialog.
 */
public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View, AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

    private AMapTopTitleView aMapTitle;
    private Activity activity;
    private AmapLevelUtils amapLevelUtils;
    private ImageView imgLoaction;
    private AreaDto mCureentAreDto;
    private AreaDto mInitArea;
    private MapSearchCommonFragment mMapSearchCommonFragment;
    private PublicMapFragment mPublicMapFragment;
    private LatLng mSelfLocation;
    private LatLng mStartSelfLocation;
    private String mapIdLocal;
    private MapProjectDataList mapProjectDataList;
    private LatLng northeast;
    private LatLng southwest;
    private LatLng sreenCenter;
    private String uuid;
    private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();
    private List<MapModel> mMapDatas = new ArrayList<>();
    private String mSelectAnnotationId = "";
    private boolean mIsMapMove = false;
    private int closeChaPingButtonListenerType = -1;

    private AMapDecoratePresenter mAmapDecoratePresenter;

    private MapLooperMessageView mMsgView;

    private RelativeLayout rl_chaPing;
    private ImageView img_chaPing;
    private ImageView img_chaPing_close;
    private ImageView img_jian;
    private ImageView img_quan;
    private AdvertiseResponseDTO chaDto;
    private AdvertiseResponseDTO tieDto;

    private String xiaoFeiQuanJumpUrl;

    @Override
    public void OnMsgVisibility(int isShow, IMessageCenterInterface imci, int jhUrlServer) {
        mMsgView.setVisibility(isShow);
        mMsgView.getHttpMsg(imci, true);
    }

    private View ivMapJiFen;

    @Override
    public void OnMapJiFenVisibility(int isShow) {
        ivMapJiFen.setVisibility(isShow);
    }

    private View cover_view;
    private ImageView iv_up_msg_tip;

    private View ivChangMap;
    private ImageView imgChangeMap;
    private boolean isMapCanChange;

    @Override
    public void OnMapMapChangeVisibility(int isShow, String imageUrl, int jhUrlServer) {
        // The flag follows the requested visibility, but the button view itself is set GONE here
        // either way. The image and size are prepared only when it is requested visible.
        isMapCanChange = isShow == View.VISIBLE;
        ivChangMap.setVisibility(View.GONE);
        if (isShow == View.VISIBLE) {
            if (!TextUtils.isEmpty(imageUrl)) {
                JHImageLoader.with(activity).url(imageUrl).placeHolder(R.drawable.icon_amap_change_map).into(imgChangeMap);
            } else {
                JHImageLoader.with(activity).url(R.drawable.icon_amap_change_map).into(imgChangeMap);
            }
            // 设置右边距
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivChangMap.getLayoutParams();
            // Layout params can be null before the view has params. In that case sizing is
            // skipped.
            if (lp != null) {
                // With jhUrlServer 2 the button is 48dp square with a 6dp right margin. Otherwise
                // it is 44dp with an 8dp right margin. The top margin of 10 is raw pixels, not dp.
                int wdith = jhUrlServer == 2 ? 48 : 44;
                lp.width = JHDimensUtils.dp2px(activity, wdith);
                lp.height = lp.width;
                lp.setMargins(0, 10, JHDimensUtils.dp2px(activity, jhUrlServer == 2 ? 6 : 8), JHDimensUtils.dp2px(activity, 2));
                ivChangMap.setLayoutParams(lp);
            }
        }
    }

    private LinearLayout mListAction;

    @Override
    public void OnMapTwoLayoutVisibility(int isShow) {
        mListAction.setVisibility(isShow);
    }

    @Override
    public void setActionListData(List<JHMenuItem> rightTopMenus, List<JHMenuItem> twoLineMenus, boolean isExpand) {
        // Cleared first so repeated calls do not stack duplicate buttons. Only the second-line
        // menus are rendered into this container.
        mListAction.removeAllViews();
        MapRightActionFactory mMapRightActionFactory = new MapRightActionFactory(activity);
        mMapRightActionFactory.addView(mListAction, twoLineMenus);
    }

    @Override
    public void onSearchOnClick() {
        // Created lazily. The location and bounds handed over are the ones current at creation
        // time.
        if (mMapSearchCommonFragment == null) {
            mMapSearchCommonFragment = MapSearchCommonFragment.create(new ChangeMapRequest());
            if (aMapTitle != null && aMapTitle.getAMapSeachTitleImp() != null) {
                mMapSearchCommonFragment.setSearchHint(aMapTitle.getAMapSeachTitleImp().getEtHintText());
            }
            mMapSearchCommonFragment.setUUid(uuid, mStartSelfLocation, sreenCenter, northeast, southwest);
            mMapSearchCommonFragment.setOnSearchCommonCallBack(new MapSearchCommonFragment.OnSearchCommonCallBack() {
                @Override
                public void onSearchCommonCallBack(String keyWordParams) {
                    if (!TextUtils.isEmpty(keyWordParams)) {
                        String seachText = keyWordParams;
                        // This sentinel keyword leaves the search field empty but still triggers a
                        // refresh.
                        if ("xx**XX".equals(keyWordParams)) {
                            seachText = "";
                        }
                        aMapTitle.getAMapSeachTitleImp().setEtSeachValue(seachText);
                        refreshMapCommon(false);
                    }

                    // The fragment is removed and dropped after each callback, so the next search
                    // click builds a fresh one with up-to-date bounds.
                    if (mMapSearchCommonFragment != null) {
                        getChildFragmentManager().beginTransaction().remove(mMapSearchCommonFragment).commit();
                        mMapSearchCommonFragment = null;
                    }
                }

                @Override
                public void onSearchCommonIdCallBack(String id) {
                    MapProjectDataList.getInstance().getMapProjectData(uuid).mSearchId = id;
                }
            });
        }
        hideRadarView();
        try {
            // Prevents adding the same fragment twice when the button is tapped again.
            if (null == mMapSearchCommonFragment || mMapSearchCommonFragment.isAdded()) {
                return;
            }

            getChildFragmentManager().beginTransaction().add(R.id.search_fragment_context, mMapSearchCommonFragment, "mMapSearchCommonFragment").commit();
            // Runs the add immediately so the fragment is attached before it receives the title's
            // current text.
            getChildFragmentManager().executePendingTransactions();
            mMapSearchCommonFragment.setSearchContent(aMapTitle.getAMapSeachTitleImp().getEtSeachText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelSearchOnClick() {
        ivChangMap.setEnabled(true);
        // The previous search id is cleared so the refresh is not narrowed to the deleted search.
        mapProjectDataList.getMapProjectData(uuid).mSearchId = "";
        refreshMapCommon(false);
    }

    @Override
    public void onRefreshDatas() {
        // Admins get a full reload: overlays, cached lists and the static LOADDATA flag are reset
        // before the source data loads again. Other roles refresh in place.
        if (AmapRoleAdminUtils.isRoleAdmin) {
            mPublicMapFragment.clearMapData();
            mPublicMapFragment.setLoadAll(true);
            mMapDatas.clear();
            mapDataSourceBeans.clear();
            MapCommonViewUtils.LOADDATA = false;
            loadMapSourceData();
        } else {
            ivChangMap.setEnabled(true);
            refreshMapCommon(true);
        }
    }

    @Override
    public void toScanActivity() {
        IStartQRcodeActivity impl = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode", "IStartQRcodeActivity", null);
        if (impl != null) {
            impl.startQRcodeActivityForResult(this, 1001, 2, "ocr");
        } else {
            BaseToastV.getInstance(activity).showToastShort("未集成二维码扫描功能！");
        }
    }

    @Override
    public void toApplyStore() {
        // Without the permission, this only requests it and returns. The user has to tap again
        // after granting it.
        if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
            JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
            return;
        }
        IEntityInformationInterface impl = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
        if (impl != null) {
            impl.toPlatformActivity(activity);
        }
    }

    @Override
    public void toChangeStore() {
        IPatrolInspectInterface component = (IPatrolInspectInterface) ImplerControl.getInstance().getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
        if (component != null) {
            component.toChangeStoreActivity(this, "", "", "", 2, 21);
        } else {
            JHToastUtils.showShortToast("不支持此功能");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Project data is keyed by uuid, so each instance removes its own entry. Pending recommend
        // messages are removed so they cannot touch views after destroy.
        MapProjectDataList.getInstance().removeDataByKey(uuid);
        handlerRecommend.removeMessages(0);
    }

    private static long lastClickTime;
    private boolean isGetLoactionData;

    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        // lastClickTime is static, so this 1000 ms guard is shared by every instance of this
        // fragment. A click within a second of any earlier click on any instance is dropped.
        if ((time - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = time;
        if (v.getId() == R.id.iv_amap_jifen) {
            IIntegralInterface integralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
            if (integralInterface != null) {
                integralInterface.startMyIntegralNewActivity(activity);
            } else {
                BaseToast.getInstance(activity, "不支持此功能").show();
            }
        } else if (v.getId() == R.id.iv_amap_change) {
            showRightFilterAndConfig(mAmapDecoratePresenter.getMapConfigDialog());
            collectPageData("clk_btn_dituqiehuan");
        } else if (v.getId() == R.id.img_location) {
            //定位在地图中间
            isGetLoactionData = false;
            // Runs each time the camera settles after centring on self. If the target latitude is
            // still more than 0.001 degrees (about 111 m) from the start location, the move is
            // retried after 500 ms, but only when no polygons or risk polylines are shown. Only
            // latitude is compared.
            setMapChangeLinsener(new PublicMapFragment.OnMapChangeFinish() {
                @Override
                public void onMapChangeFinish(CameraPosition position) {
                    // mStartSelfLocation must be set before this listener can fire.
                    double sub = position.target.latitude - mStartSelfLocation.latitude;
                    if (Math.abs(sub) > (double) 0.001) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!(mPublicMapFragment.getpPolygonMap() != null && mPublicMapFragment.getpPolygonMap().size() > 0
                                        || mPublicMapFragment.getPolylineRisk() != null && mPublicMapFragment.getPolylineRisk().size() > 0)) {
                                    setMapChange(mStartSelfLocation, 3000);
                                }
                            }
                        },500);

                    } else if (!isGetLoactionData) {
                        // Set before unregistering and refreshing, so a second camera callback
                        // that arrives late cannot trigger another refresh.
                        isGetLoactionData = true;
                        setMapChangeLinsener(null);
                        if ((mPublicMapFragment.getpPolygonMap() != null && mPublicMapFragment.getpPolygonMap().size() > 0
                                || mPublicMapFragment.getPolylineRisk() != null && mPublicMapFragment.getPolylineRisk().size() > 0)) {
                            refreshMapCommon(true);
                        } else if ("YOUR_APP_ID".equals(AppSystem.getInstance().getAppId())) {
                            refreshMapCommon(true);
                        } else {
                            refreshMapCommon(false);
                        }
                    }
                }
            });
            // Selection and area are reset to the initial area before the camera moves, so the
            // refresh started by the listener uses the initial area.
            mSelectAnnotationId = "";
            mCureentAreDto = mInitArea;
            setMapChange(mStartSelfLocation, 3000);
            if (mPublicMapFragment.getpPolygonMap() != null && mPublicMapFragment.getpPolygonMap().size() > 0 || mPublicMapFragment.getPolylineRisk() != null && mPublicMapFragment.getPolylineRisk().size() > 0) {
                imgLoaction.setImageResource(R.drawable.ic_amap_left_down_gril);
            } else {
                imgLoaction.setImageResource(R.drawable.icon_amap_self_location_current);
            }
            if (mInitArea != null) {
                aMapTitle.setAreaName(mInitArea.getName());
                aMapTitle.setSeachTitleCity(mInitArea.getName());
                mAmapDecoratePresenter.getRightButtonData(mInitArea);
            }

            collectPageData("clk_btn_ziwodingwei");
        } else if (v.getId() == R.id.img_jian) {
            mAmapDecoratePresenter.visitAd(getActivityContext(), tieDto, 40, 0);
        } else if (v.getId() == R.id.img_quan) {
            JHWebViewData jhWebViewData = new JHWebViewData();
            jhWebViewData.setUrl(xiaoFeiQuanJumpUrl);
            JHWebReflection.startJHWebview(activity, jhWebViewData);
        } else if (v.getId() == R.id.img_chaPing_close) {
            rl_chaPing.setVisibility(View.GONE);
            //首次广告访问次数记录
            AmapAdvertisVisitCacheUtils.getInstance().setAmapAdvertisVisitCache(mapIdLocal);
            if (closeChaPingButtonListenerType == 1) {
                mAmapDecoratePresenter.visitAd(getActivityContext(), chaDto, 27, 0);
            }
        } else if (v.getId() == R.id.img_chaPing) {
            rl_chaPing.setVisibility(View.GONE);
            mAmapDecoratePresenter.visitAd(getActivityContext(), chaDto, 27, 0);
        } else if (v.getId() == R.id.iv_up_msg_tip) {
            // Stores the current version code before the tip animates away. The tip and the cover
            // are hidden only when the animation ends.
            JHSharedPreferencesUtils.init(getActivityContext()).put("amap_app_version", getVersionCode());
            AnimationUtil.doScaleAnim(iv_up_msg_tip, iv_up_msg_tip.getWidth() - DisplayUtils.dip2px(getActivityContext(), 10), iv_up_msg_tip.getHeight(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    iv_up_msg_tip.setVisibility(View.GONE);
                    cover_view.setVisibility(View.GONE);
                }
            }, 1.0f, 1.1f, 1.0f, 0.5f, 0.0f);
        } else if (v.getId() == R.id.iv_hide_store_list) {
            hideStoreList();
        }
    }

    private void loadMapOrginalSource() {
        // A null mMapInfoListBean means no jurisdiction. Nothing is requested then, and "no data"
        // is shown unless this is a new street map.
        boolean isHasJurisdiction = mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null;
        if (isHasJurisdiction) {
            // The lists are cleared only for subject maps that are not new-street, and only when
            // the map was not moved. Panning therefore keeps the earlier results.
            if (!AmapLevelUtils.getInstance(uuid).isNewStreetMap() && amapLevelUtils.isSubjectMap() && !mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger() && !mIsMapMove) {//如果是主体管理就需要清除掉
                if (mapDataSourceBeans != null) {
                    mapDataSourceBeans.clear();
                }
                if (mMapDatas != null && !amapLevelUtils.isNewStreetMap()) {
                    mMapDatas.clear();
                }
            }
            //执行数据请求
            if (!TextUtils.isEmpty(mapProjectDataList.getMapProjectData(uuid).mSearchText) && !mIsMapMove && mCureentAreDto != null) {
                sreenCenter = new LatLng(mCureentAreDto.getLat(), mCureentAreDto.getLng());
                northeast = new LatLng(mCureentAreDto.getNelat(), mCureentAreDto.getNelng());
                southwest = new LatLng(mCureentAreDto.getSwlat(), mCureentAreDto.getSwlng());
            } else {
                sreenCenter = mSelfLocation;
                northeast = mPublicMapFragment.getLatLngBounds().northeast;
                southwest = mPublicMapFragment.getLatLngBounds().southwest;
            }
            mPresenter.changeMapCommon(activity, mapProjectDataList.getMapProjectData(uuid).mSearchText, mapProjectDataList.getMapProjectData(uuid).RiskTyp, mapProjectDataList.getMapProjectData(uuid).mMapType,
                    mStartSelfLocation, sreenCenter, northeast, southwest, mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean, mapProjectDataList.getMapProjectData(uuid).mEventInfoListBean, uuid, mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger());
        } else if (!amapLevelUtils.isNewStreetMap()) {
            showNoData();
        }
    }

    /**
     * Every message hides the message view. Runnables posted to this handler, such as the delayed
     * re-centre, run directly and skip handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideMessageView();
        }
    };

    /**
     * Every message sets the bottom recommend view's scroller state. The null check covers the
     * view not existing yet.
     */
    private Handler handlerRecommend = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mFineRecommendBottom != null) {
                mFineRecommendBottom.setScrollerState(3);
            }
        }
    };
    private ImageView iv_hide_store_list;
}
