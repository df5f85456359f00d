package com.jh.amapcomponent.supermap.ui;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.message.AmapMessageDTO;
import com.jh.amapcomponent.message.AmapMessageOperate;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.AMapDecoratePresenter;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.eventdto.ShowRightViewEvent;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.MapAreaUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.MapLooperMessageView;
import com.jh.amapcomponent.supermap.widget.NearBottomView;
import com.jh.amapcomponent.utils.AmapAdvertisVisitCacheUtils;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.common.app.application.JHApplication;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.net.NetworkUtils;
import com.jh.placertemplateinterface.event.HomeViewTopEvent;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.event.GoToTabEvent;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.pelmedor.commonlib.amapcomponent.R;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View, AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {
    private float mScalePerPixel = 0;
    private PublicMapFragment mPublicMapFragment;
    private MapViewPagerComLayout mMapBottomComLayout;
    private Activity activity;
    private View rl_demonstration;
    private ImageView img_report, img_quan, img_jian, imgLoaction;
    private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();
    private List<MapModel> mMapDatas = new ArrayList<>();
    private RelativeLayout mNearParent;
    private String mSelectAnnotationId = "";
    private int mSelectPosition = -1;
    private MapDataSourceBean mSelectMapDataSourceBean;
    private MapModel mSelectMapModel;
    private AMapTopTitleView aMapTitle;
    private AreaDto mCureentAreDto;
    private AreaDto mInitArea;
    private AreaDto mAreaDto;
    private Dialog dialog;

    private MapProjectDataList mapProjectDataList;
    private String uuid;
    private MapLooperMessageView mMsgView;
    private AmapLevelUtils amapLevelUtils;
    private boolean isFristInto = true;
    private double mCurrentLng, mCurrentLat;

    /**
     * 当前地图范围
     */
    private LatLng sreenCenter, northeast, southwest;
    private boolean isPause;
    private boolean isShowYouHui;
    private boolean isShowNearing;
    private String mapIdLocal;
    private AMapDecoratePresenter mAmapDecoratePresenter;
    private AdvertiseResponseDTO tieDto;
    private String xiaoFeiQuanJumpUrl;
    private String actionId = "";
    private boolean hidden = false;
    private LatLng mSelfLocation;
    private LatLng mStartSelfLocation;
    private String youHuiQuanJumpUrl;
    private String youHuiQuanAdId, youHuiQuanAdPosition;
    public Circle mCurrentCircle;
    private NearBottomView mNearBottom;
    private TextView tv_report;
    private boolean isVisible;

    /**
     * Any message, whatever its what value, hides the message view. showNoData uses this for a
     * delayed hide.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideMessageView();
        }
    };


    //查询5分钟以内的响警消息
    private void toLoadPloiceMsg() {
        AmapMessageOperate amapMessageOperate = AmapMessageOperate.getInstance(getContext());
        // The list is fetched once before the loop, so removing stored messages inside the loop
        // does not change what is iterated.
        List<AmapMessageDTO> amapAllMessageList = amapMessageOperate.getMsgAllDTO(true);
        for (int i = 0; i < amapAllMessageList.size(); i++) {
            AmapMessageDTO amapMessageDTO = amapAllMessageList.get(i);
            // The pattern must match the stored date text exactly. It is parsed in the device's
            // default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Long messageTime = format.parse(amapMessageDTO.getDateTime(), new ParsePosition(0)).getTime();
            Long nowTime = System.currentTimeMillis();
            //当前时间和消息事件的时候 5分钟以内做的事客户端处理
            if (messageTime + 5 * 60 * 1000 > nowTime) {
                onEventMainThread(amapMessageDTO);
            } else {
                //五分钟以前的消息，把本地数据删除
                amapMessageOperate.removeMsg(amapMessageDTO.getStoreId(), true);
            }
        }
    }

    private void showDemon() {
        // Precondition: mSelectMapDataSourceBean must be non-null, because its data type is read
        // here.
        mPresenter.GetMapAreadrawStore(activity, mapProjectDataList.getMapProjectData(uuid).mSearchText,
                mapProjectDataList.getMapProjectData(uuid).mMapType, sreenCenter, northeast, southwest, mapProjectDataList.getMapProjectData(uuid)
                        .mMapInfoListBean, mapProjectDataList.getMapProjectData(uuid).mEventInfoListBean, mSelectAnnotationId, mSelectMapDataSourceBean.getMapDataType(), uuid);
        // Remembers whether the nearby panel was open when the demo started, so disDemon reports
        // state 0 only in that case.
        isShowNearing = mNearParent.getVisibility() == View.VISIBLE;
        if (onStateCallback != null) {
            onStateCallback.onStateChange(1);
        }
    }

    private void disDemon() {
        rl_demonstration.setVisibility(View.GONE);
        if (onStateCallback != null && isShowNearing) {
            onStateCallback.onStateChange(0);
        }
    }

    /**
     * 当view隐藏的时候关闭键盘
     */
    public void hideEditKeyboard() {
        if (aMapTitle.getAMapSeachTitleImp() != null) {
            aMapTitle.getAMapSeachTitleImp().hideEditKeyboard();
        }
    }

    //初始地图的区域相关信息
    private void initMapAreaManager(String uuidLoacl, PublicMapFragment.OnMapChangeFinish onMapChangeFinish) {
        mCureentAreDto = MapAreaUtils.getInitArea(uuidLoacl);
        // All three fields point to the same AreaDto object, so a name change made through
        // mAreaDto is also seen through mCureentAreDto and mInitArea.
        mInitArea = mCureentAreDto;
        mAreaDto = mCureentAreDto;
        if (mCureentAreDto != null) {
            if ("全国".equals(mAreaDto.getName())) {
                mAreaDto.setName(TextUtils.isEmpty(mAreaDto.getName()) ? "" : mAreaDto.getName());
            }
            //记录地图的区域的编号
            mapProjectDataList.getMapProjectData(uuid).code = mAreaDto.getCode();
            //记录地图的区域级别
            mapProjectDataList.getMapProjectData(uuid).area = mAreaDto.getLevel();
            //记录地图的城市
            mapProjectDataList.getMapProjectData(uuid).mCity = mAreaDto.getName();
            //搜索标题显示的城市
            aMapTitle.setSeachTitleCity(mAreaDto.getName());
        }
        if (mCureentAreDto != null) {
            aMapTitle.setSeachTitleCity(mCureentAreDto.getName());
        }
        // Precondition: mStartSelfLocation must be set before this runs. A copy is taken so later
        // changes to mSelfLocation leave the start point alone.
        mSelfLocation = new LatLng(mStartSelfLocation.latitude, mStartSelfLocation.longitude);
        // This listener removes itself before forwarding, so the caller's callback runs for only
        // the first camera change that finishes after this point.
        setMapChangeLinsener(new PublicMapFragment.OnMapChangeFinish() {
            @Override
            public void onMapChangeFinish(CameraPosition cameraPosition) {
                setMapChangeLinsener(null);
                if (onMapChangeFinish != null) {
                    onMapChangeFinish.onMapChangeFinish(cameraPosition);
                }
            }
        });
        // The icon shows whether any area polygon or risk polyline is currently drawn.
        if ((mPublicMapFragment.getpPolygonMap() != null && mPublicMapFragment.getpPolygonMap().size() > 0)
                || (mPublicMapFragment.getPolylineRisk() != null && mPublicMapFragment.getPolylineRisk().size() > 0)) {
            imgLoaction.setImageResource(R.drawable.ic_amap_left_down_gril);
        } else {
            imgLoaction.setImageResource(R.drawable.icon_amap_self_location_current);
        }
        setMapChange(mSelfLocation, 3000);
    }

    //切换区域的时候更新区域数据
    private void setMapChangeAreaData(AreaDto areaDto) {
        // mAreaDto must be updated first, because getYouHuiQuan reads its level and code for the
        // new area.
        mAreaDto = areaDto;
        getYouHuiQuan();
        // The interstitial ad is requested only if it has not already been recorded as visited for
        // this map id.
        if (!AmapAdvertisVisitCacheUtils.getInstance().isAdvertisVisit(mapIdLocal)) {
            getChaPing();
        }
        if (mNearBottom != null) {
            mNearBottom.setPostionValue(mapIdLocal, mAreaDto);
        }
        if (areaDto != null) {
            if ("全国".equals(areaDto.getName())) {
                areaDto.setName(areaDto.getName());
            }
            mapProjectDataList.getMapProjectData(uuid).code = areaDto.getCode();
            mapProjectDataList.getMapProjectData(uuid).area = areaDto.getLevel();
            mapProjectDataList.getMapProjectData(uuid).mCity = areaDto.getName();
            aMapTitle.setSeachTitleCity(areaDto.getName());
        }
    }

    /**
     * This is ignored when no marker is selected or the patrol component is not available.
     */
    public void onEventMainThread(GoToTabEvent goToTabEvent) {
        IPatrolInspectInterface iPatrolInspectInterface = (IPatrolInspectInterface) ImplerControl
                .getInstance().getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
        if (iPatrolInspectInterface != null && mSelectMapModel != null) {
            iPatrolInspectInterface.goToTabEventView(activity, goToTabEvent, mSelectMapModel.getflagId(),
                    mMapBottomComLayout.getStoreState(), mSelectMapModel.getOrdinateLat(), mSelectMapModel.getOrdinateLon(), "");
        }
    }

    private void collectPageData(boolean onload) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_xinzongheditu");
        collectLocationDto.setOper_type(onload ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    private void collectPageData(String opperType) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_xinzongheditu");
        collectLocationDto.setOper_type(opperType);
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Static variant with no actionId, used to log a click of the home button.
     */
    private static void collectPageData() {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_xinzongheditu");
        collectLocationDto.setOper_type("clk_btn_shouye");
        JHCollectUtils.collectData(collectLocationDto);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        isVisible = !hidden;
        mMsgView.setParentHide(hidden);
        // The first hide change is skipped and only clears the flag. After that, every show starts
        // a new actionId, so its load and unload records share one id.
        if (!isFristInto) {
            //返回主页才切地图才打开，否则使用在 生命周期中不管
            if (hidden) {
                collectPageData(false);
            } else {
                actionId = UUID.randomUUID().toString();
                collectPageData(true);
            }
        } else {
            isFristInto = false;
        }
        // While screen recording is active, the report button shows the recording state. Otherwise
        // a finished .mp4 is offered once, unless isShowed is already set.
        if (JHApplication.isScreen) {
            if (tv_report != null && img_report != null) {
                img_report.setImageResource(R.drawable.icon_amap_reporting);
                tv_report.setText("录制中");
            }
        } else {
            if (JHApplication.ScreencapPath != null && JHApplication.ScreencapPath.contains(".mp4") && !JHApplication.isShowed) {
                JHToastUtils.showShortToast("录制完成");
                showOtherDialog(getActivityContext(), JHApplication.ScreencapPath);
                Timer timer = new Timer();
                // The dialog is closed after 10000 ms (10 s). The timer is cancelled only when it
                // finds the dialog still showing.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            timer.cancel();
                        }
                    }
                }, 10000);
            }
            if (tv_report != null && img_report != null) {
                img_report.setImageResource(R.drawable.icon_amap_report);
                tv_report.setText("上报");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMsgView != null) {
            mMsgView.setParentLifeStatus(true);
        }
        // Puts this fragment's project data back as the shared instance if another screen has
        // replaced it while this one was away.
        if (mapProjectDataList != null && MapProjectDataList.getInstance() != mapProjectDataList) {
            MapProjectDataList.setMapProjectDataList(mapProjectDataList);
        }
        isPause = false;
        // Page load and unload are logged only while the fragment is not hidden, so these records
        // match the ones made in onHiddenChanged.
        if (!hidden) {
            actionId = UUID.randomUUID().toString();
            collectPageData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMsgView != null) {
            mMsgView.setParentLifeStatus(false);
        }
        isPause = true;
        if (!hidden) {
            collectPageData(false);
        }
    }

    /**
     * 重新刷新选中的mark点
     */
    public synchronized void reFrushmarker(boolean isShowDetail, String mSelectId) {
        if (!isShowDetail) {
            resetSelectPost();
        }
        // Nothing is refreshed when the id is empty, when nothing is selected (-1), or when the
        // index is past the end of mMapDatas.
        if (TextUtils.isEmpty(mSelectId) || mSelectPosition == -1 || mSelectPosition >= mMapDatas.size()) {
            return;
        }
        MapDataSourceBean mapDatasource = null;
        View view = mPresenter.getMapIconList(mapDataSourceBeans, activity,
                isShowDetail, mSelectPosition, mScalePerPixel, uuid);
        Boolean aiViolation = false;
        if (mapDataSourceBeans != null && mapDataSourceBeans.get(mSelectPosition) != null) {
            mapDatasource = mapDataSourceBeans.get(mSelectPosition);
            if (mapDatasource != null) {
                aiViolation = mapDatasource.getAIViolation();
            }
        }

        // For new street maps and subject maps, the icon view is built but no marker is refreshed.
        if (amapLevelUtils.isNewStreetMap() || amapLevelUtils.isSubjectMap()) {
            return;
        }
        //SelectType==1 时按选中状态刷新
        boolean isReport=false;
        if(mapDataSourceBeans!=null&&mapDataSourceBeans.get(mSelectPosition)!=null){
            mapDatasource=mapDataSourceBeans.get(mSelectPosition);
        }
        if(mapDatasource!=null){
            // Only selectType 1 is drawn as a reported marker.
            isReport=mapDatasource.getSelectType()==1 ?true:false ;
        }
        mPublicMapFragment.reFrushmarker(mSelectPosition, view, isShowDetail, isReport, aiViolation);
    }

    /**
     * 重置选中的位置
     */
    public void resetSelectPost() {
        // Precondition: the selected bean's annotation id must be non-null once its body id is.
        if (mSelectMapDataSourceBean == null || mSelectMapDataSourceBean.getMapBodyId() == null) {
            return;
        }
        int i = 0;
        for (MapDataSourceBean item : mapDataSourceBeans) {
            // A match needs both the body id and the annotation id. If nothing matches,
            // mSelectPosition keeps its old value.
            if ((mSelectMapDataSourceBean.getMapBodyId().equals(item.getMapBodyId()))
                    && mSelectMapDataSourceBean.getAnnotationId().equals(item.getAnnotationId())) {
                mSelectPosition = i;
                return;
            }
            i++;
        }
    }


    /**
     * 移动地图经纬度值
     */
    @Override
    public void setMapChange(LatLng latLng, float zoom) {
        // If the target equals the last requested point, latitude is nudged by 0.0001 degrees
        // (about 11 m), so two requests in a row never carry the same target. The one-shot
        // listener set in initMapAreaManager waits for a camera change to finish.
        if (latLng.latitude == mCurrentLat &&
                latLng.longitude == mCurrentLng) {
            latLng = new LatLng(latLng.latitude + 0.0001, latLng.longitude);
        }
        mCurrentLat = latLng.latitude;
        mCurrentLng = latLng.longitude;

        mPublicMapFragment.setMapChange(latLng, zoom);
    }

    /**
     * 清除地图的数据和mark点，并提示无数据
     */
    public void showNoData() {
        mPublicMapFragment.clearMapData();
        if (mCurrentCircle != null) {
            drawMapCircle(null);
        }
        // The text depends on network state. The view is hidden again after 3000 ms.
        showMessageView(NetworkUtils.isNetworkAvailable(activity) ? "暂无数据" : "无网络连接");
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    public void clearMap() {
        if (mMapBottomComLayout != null) {
            mMapBottomComLayout.dismisBottomView(true);
        }
        mPublicMapFragment.setLoadAll(true);
        mPublicMapFragment.setInitLevel(false);
        // This must run before the selected bean is cleared, because resetSelectPost looks up the
        // position from that bean.
        reFrushmarker(false, mSelectAnnotationId);
        removeCircle();
        mPublicMapFragment.clearMapData();
        mSelectMapDataSourceBean =null;
    }


    @Override
    public Context getActivityContext() {
        return activity;
    }

    @Override
    public void dismissRightFilter() {
        if (activity != null) {
            String name = activity.getClass().getName();
            // The event is chosen by the host activity's class name. Hosts whose name contains
            // "MainActivity" get the home top event; all others get the right-view event.
            if (!TextUtils.isEmpty(name) && name.contains("MainActivity")) {
                HomeViewTopEvent homeViewTopEvent = new HomeViewTopEvent();
                homeViewTopEvent.visibilty = View.GONE;
                EventControler.getDefault().post(homeViewTopEvent);
            } else {
                ShowRightViewEvent showRightViewEvent = new ShowRightViewEvent();
                showRightViewEvent.visibilty = View.GONE;
                EventControler.getDefault().post(showRightViewEvent);
            }
        }
    }

    @Override
    public void setXiaoFeiQuan(boolean isShow, String imageUrl, String jumpUrl) {
        if (isShow) {
            xiaoFeiQuanJumpUrl = jumpUrl;
            img_quan.setVisibility(View.VISIBLE);
            JHImageLoader.with(activity).url(imageUrl).into(img_quan);
        } else {
            img_quan.setVisibility(View.GONE);
        }
    }

    @Override
    public void setYouHuiQuan(String mapId, boolean isShow) {
        isShowYouHui = isShow;
        mapIdLocal = mapId;
    }

    private void getYouHuiQuan() {
        if (isShowYouHui && mAreaDto != null) {
            mAmapDecoratePresenter.getAmapPublicAd(mapIdLocal, mAreaDto.getLevel(),
                    mAreaDto.getCode(), 40, new ICallBack<AdvertiseResponseBean>() {
                        @Override
                        public void success(AdvertiseResponseBean o) {
                            // The flag is checked again because it may have been turned off while
                            // the request was running. Only the first ad in the list is used.
                            if (isShowYouHui && o != null && o.getData() != null && o.getData().size() > 0 && o.getData().get(0) != null) {
                                tieDto = o.getData().get(0);
                                youHuiQuanJumpUrl = o.getData().get(0).getURL();
                                youHuiQuanAdId = o.getData().get(0).getADId();
                                youHuiQuanAdPosition = o.getData().get(0).getAdPosition();

                                img_jian.setVisibility(View.VISIBLE);
                                JHImageLoader.with(activity).url(o.getData().get(0).getImageUrl()).into(img_jian);
                            } else {
                                img_jian.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void fail(String s, boolean isReLogin) {
                            // On failure the coupon image is hidden, so no ad left over from a
                            // previous area stays on screen.
                            img_jian.setVisibility(View.GONE);
                        }
                    });
        } else {
            img_jian.setVisibility(View.GONE);
        }
    }
}
