package com.jh.amapcomponent.supermap.ui;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.MapCommonStartParm;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.AMapDecoratePresenter;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.FineRecommendBottomView;
import com.jh.amapcomponent.supermap.widget.MapLooperMessageView;
import com.jh.amapcomponent.supermap.widget.NearBottomView;
import com.jh.amapcomponent.supermap.widget.RadarView;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.net.NetworkUtils;
import com.jh.smartecommhomecomponentinterface.bean.GetStoreListDto;
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.LogUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import java.util.ArrayList;
import java.util.List;

public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements
        MapCommonContract.View , AMap.OnCameraChangeListener , View.OnClickListener , AmapDecorateView,
        AMapTopTitleView.OnTitleListner{

    private AMapTopTitleView aMapTitle;
    private Activity activity;
    private AMapDecoratePresenter mAmapDecoratePresenter;
    private MapCommonStartParm mMapCommonStartParm;
    private PublicMapFragment mPublicMapFragment;
    private MapViewPagerComLayout mMapBottomComLayout;
    private FineRecommendBottomView mFineRecommendBottom;
    private NearBottomView mNearBottom;
    private MapModel mSelectMapModel;
    private MapLooperMessageView mMsgView;
    private MapProjectDataList mapProjectDataList;
    private IOpenSmartECommHome iOpenSmartECommHome;
    private AreaDto mCureentAreDto;
    private RadarView mRadarView;
    private TextView store_info_messageview;
    private String uuid;
    public Circle mCurrentCircle;
    private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<MapDataSourceBean>();
    private MapDataSourceBean mSelectMapDataSourceBean;
    private List<MapModel> mMapDatas = new ArrayList<MapModel>();
    private String mSelectAnnotationId = "";
    private String mToastMsg;
    private int mSelectPosition = -1;
    private boolean mIsAreaChange = false;
    private boolean mIsMapMove = false;
    private RegeocodeAddress mRegeocodeAddress;
    private LatLng mSelfLocation;
    private AmapLevelUtils amapLevelUtils;
    boolean mIsLoadFinsh = true;
    int mLoadFinshCount = 0;
    private boolean isShowedBottomDialog;

    /**
     * Every message hides the message view, whatever its what value. The delayed message sent when
     * there is no network relies on this.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideMessageView();
        }
    };
    int mIsShowBottom = 0;

    @Override
    public void setMapListData(List<MapModel> mapDatas) {
        // The radar is stopped one second after any result arrives, whatever the outcome of the
        // branches below.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideRadarView();
            }
        }, 1000);
        //  筛选出显示的待客推荐点
        if(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null
                && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().size() > 0
                && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0) != null
                && ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowStoreList() != null && ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowStoreList().size() > 0){
            if (mNearBottom != null){
                mNearBottom.setVisibility(View.VISIBLE);
                setNearViewData(mapDatas, ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowStore().getStoreListType());
            }
        }else {
            if (mNearBottom != null){
                mNearBottom.setVisibility(View.GONE);
            }
        }
        // 筛选出显示的臻品推荐的数据
        if(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null
                && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().size() > 0
                && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0) != null
                && ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowHighQualityList() != null && ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowHighQualityList().size() > 0){
            if (mFineRecommendBottom != null){
                setFineRecommendViewData(mapDatas);
            }
        }else {
            if (mFineRecommendBottom != null){
                mFineRecommendBottom.setVisibility(View.GONE);
            }
        }
        LogUtil.println("club_LoadData：" + "2." + "数据源图像下载结束" + mapDatas.size());
        // These fields are set here, after the data has arrived. Other code reads mIsLoadFinsh and
        // mLoadFinshCount as load-state markers.
        mLoadFinshCount = 2;
        mIsLoadFinsh = false;
        // This is skipped on survey maps. An annotation that is already selected keeps its index
        // when present. Otherwise its model and source bean are pushed to the head, so
        // mSelectPosition becomes 0.
        if (!TextUtils.isEmpty(mSelectAnnotationId) && !amapLevelUtils.isSurveyAmap()){
            int postion = MapCommonViewUtils.isExisMapModel(mMapDatas, mSelectAnnotationId);
            if (postion == -1){
                mSelectPosition = 0;
                mMapDatas.add(0, mSelectMapModel);
                mapDataSourceBeans.add(0, mSelectMapDataSourceBean);
            }else {
                mSelectPosition = postion;
            }
        }

        // From here on mMapDatas is the incoming list, and every later index and size check runs
        // against it.
        mMapDatas = mapDatas;
        if (!TextUtils.isEmpty(mapProjectDataList.getMapProjectData(uuid).mSearchText) && !mIsMapMove){
            // A single source bean is centred directly instead of being fitted to bounds, since
            // bounds around one point have no extent.
            if (mapDataSourceBeans.size() == 1){
                mPublicMapFragment.setMapChange(new LatLng(mapDataSourceBeans.get(0).getLatitude(), mapDataSourceBeans.get(0).getLongitude()), 950.0f);
            }else {
                List<MapModel> mapDatas1 = mMapDatas;
                // 0 and 65536 are "nothing seen yet" sentinels for the max and min values. Any
                // bound still at its sentinel after the loop is taken from the current area DTO
                // below, one coordinate at a time.
                double maxLat = 0;
                double minLat = 65536;
                double maxLon = 0;
                double minLon = 65536;
                if (mapDatas1 != null){
                    for (MapModel mapBean : mapDatas1) {
                        // A value that fails to parse is skipped without error. If the latitude
                        // parses but the longitude does not, only the latitude bounds move. For
                        // example, points (30.5, 120.1) and (31.0, 121.2) give minLat 30.5, maxLat
                        // 31.0, minLon 120.1, maxLon 121.2.
                        try {
                            minLat = Math.min(minLat, Double.valueOf(mapBean.getOrdinateLat()));
                            maxLat = Math.max(maxLat, Double.valueOf(mapBean.getOrdinateLat()));
                            minLon = Math.min(minLon, Double.valueOf(mapBean.getOrdinateLon()));
                            maxLon = Math.max(maxLon, Double.valueOf(mapBean.getOrdinateLon()));
                        }catch (Exception e){
                        }
                    }
                }
                // Without an area DTO, an empty or unparseable list leaves the sentinels in place
                // and they go into the bounds as they are.
                if (mCureentAreDto != null){
                    if (minLat == 65536) minLat = mCureentAreDto.getNelat();
                    if (minLon == 65536) minLon = mCureentAreDto.getNelng();
                    if (maxLat == 0) maxLat = mCureentAreDto.getSwlat();
                    if (maxLon == 0) maxLon = mCureentAreDto.getSwlng();
                }
                LatLng southwest = new LatLng(maxLat, maxLon);
                LatLng northeast = new LatLng(minLat, minLon);
                LatLngBounds latlngBounds = new LatLngBounds(northeast, southwest);
                mPublicMapFragment.setMapChange(latlngBounds, 50);
            }
        }
        // The area-change flag is cleared before the possible early return, so it is reset even
        // when the result is empty.
        mIsAreaChange = false;
        // An empty result clears the markers and any drawn circle, then returns. Nothing after
        // this point runs for an empty list.
        if(mMapDatas.size() == 0){
            mPublicMapFragment.clearMapData();
            if (mCurrentCircle != null) {
                drawMapCircle(null);
            }
            return;
        }
        // After a search, and only when mIsMapMove is false and a bottom panel was requested, the
        // first result is auto-selected. mIsShowBottom is reset to 0 below, so this happens once
        // per request. The code assumes mapDataSourceBeans has at least one entry.
        if (!mIsMapMove && !TextUtils.isEmpty(mapProjectDataList.getMapProjectData(uuid).mSearchText) && mIsShowBottom > 0 ){
            mPublicMapFragment.setMapData(mMapDatas);
            mSelectMapDataSourceBean = mapDataSourceBeans.get(0);
            mSelectMapModel = mMapDatas.get(0);
            mSelectPosition = 0;
            if ( mSelectMapDataSourceBean != null && mSelectMapDataSourceBean.getOperateType() == 0
                    && mSelectMapDataSourceBean.getPopType() == 2) {
                showDemon();
            }else if (mSelectMapDataSourceBean.getOperateType() == 3
                    && mSelectMapDataSourceBean.getCustomAddress() != null && mSelectMapDataSourceBean.getCustomAddress().length() > 0){
                String url = mSelectMapDataSourceBean.getCustomAddress();
                // The placeholder is swapped for the selected store's id. For example,
                // "x?chooseStore=1" with annotation id "42" becomes "x?storeId=42".
                if (url.contains("chooseStore=1")){
                    url = url.replace("chooseStore=1", "storeId=" + mSelectMapDataSourceBean.getAnnotationId());
                }
                JHWebViewData webViewData = new JHWebViewData();
                webViewData.setUrl(url);
                JHWebReflection.startJHWebview(getContext(), webViewData);
            }else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is set inside the delayed runnable, so it only becomes true
                        // once the 100 ms delay has actually fired.
                        isShowedBottomDialog = true;
                        mPresenter.setFrameContentDelayed(activity,(MapDataSourceBean) mSelectMapDataSourceBean,mMapBottomComLayout, mapDataSourceBeans,mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean,mSelfLocation,mRegeocodeAddress,0, onStateCallback);
                    }
                }, 100);
            }
            // 延迟刷新选中点的图标
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reFrushmarker(true, mSelectAnnotationId);
                }
            }, 300);
        }
        else if(AmapRoleAdminUtils.isRoleAdmin && (AmapRoleAdminUtils.allMapModels.size() > 0  && !amapLevelUtils.isSubjectMap())){
            mPublicMapFragment.setLoadAll(true);
            List<MapModel> searchMapModels = new ArrayList<>();
            for (int i = AmapRoleAdminUtils.allMapModels.size() - 1; i < mMapDatas.size(); i++) {
                if (mMapDatas.size() > i)
                    searchMapModels.add(mMapDatas.get(i));
            }
            mPublicMapFragment.addMapData(searchMapModels);
        }else{
            mPublicMapFragment.setMapData(mMapDatas);
        }
        mIsShowBottom = 0;

        if(mMapDatas.size() == 0){
            showNoData();
            hideRadarView();
        }else{
            if (NetworkUtils.isNetworkAvailable(activity)) {
                if (!TextUtils.isEmpty(mToastMsg)) {
                    hideMessageView();
                    CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean topCenterBean = getTopCenter();
                    // The toast text is shown only when the top-centre item with id "3" has code
                    // "true". Otherwise it stays hidden.
                    if (topCenterBean != null && "true".equals(topCenterBean.getCode())) {
                        showMessageView(mToastMsg);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideMessageView();
                            }
                        }, 2000);
                    }
                } else {
                    hideMessageView();
                }
            }else{
                showMessageView("无网络连接");
                hideRadarView();
                // The no-network text stays up for 3 seconds before the handler hides it.
                handler.sendEmptyMessageDelayed(1,3000);
            }
        }

    }
    /**
     * 获取顶部中间配置中 id 为 3 的项
     * @return
     */
    private CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean getTopCenter() {
        // Returns the first non-null item whose id is "3". Returns null when the layout config or
        // its top-centre list is missing or empty.
        if (mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null
                && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getTopCenter() != null
                && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getTopCenter().size() > 0) {
            for (CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean topCenterBean : mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getTopCenter()) {
                if (topCenterBean != null && "3".equals(topCenterBean.getId()))
                    return topCenterBean;
            }
        }
        return null;
    }

    /**
     * 设置待客推荐业务场景view
     * @param mapDatas
     * @param storeListType
     */
    private void setNearViewData(List<MapModel> mapDatas, int storeListType) {
       // The panel is made visible even when mapDatas is null. In that case its content is simply
       // left unchanged.
       if (mNearBottom != null){
           mNearBottom.setVisibility(View.VISIBLE);
           if (mapDatas == null) return;
           mNearBottom.setVisibility(View.VISIBLE);
           List<MapModel> dataList = new ArrayList<>();
           for (MapModel mapBean : mapDatas) {
               // Only models with map data type 5, 10, 6 or 11 are passed to the panel. Others are
               // dropped.
               if (mapBean.getMapDataType() == 5
                       || mapBean.getMapDataType() == 10
                       || mapBean.getMapDataType() == 6
                       || mapBean.getMapDataType() == 11)  dataList.add(mapBean);
           }
           mNearBottom.setPostionValue(dataList, storeListType, true, this.uuid);
       }

    }

    /**
     *
     * 设置臻品推荐业务场景view
     * @param mapDatas
     */
    private void setFineRecommendViewData(List<MapModel> mapDatas) {
       if (mFineRecommendBottom != null){
           if (mapDatas == null || mapDatas.size() == 0) {
               mFineRecommendBottom.setVisibility(View.GONE);
               return;
           }

           List<GetStoreListDto> fineRecommendList = new ArrayList<>();
           for (MapModel mapModel : mapDatas) {
               // Models with status 4 are left out of the list.
               if(mapModel.getStatus()==4){
                   continue;
               }

               GetStoreListDto dto  = new GetStoreListDto();
               String address = mapModel.getAddress();
               dto.setStoreAddress(address);
               dto.setStoreId(mapModel.getAnnotationId());
               dto.setShopId(mapModel.getApplicationId());
               dto.setShopAppId(mapModel.getAppId());
               dto.setOrdinateLon(mapModel.getOrdinateLon());
               dto.setOrdinateLat(mapModel.getOrdinateLat());
               dto.setStoreSecTypeId(mapModel.getStoreSecTypeId());
               dto.setStoreVr(mapModel.getOpenUrl());
               dto.setStoreImg(mapModel.getEmImage());
               dto.setStoreDistance(mapModel.getDistance());
               dto.setStoreCameraState(mapModel.getStatus());
               dto.setStoreAkIndex(mapModel.getWarningScore());
               dto.setStoreName(mapModel.getEmName());
               dto.setRecommendScore(mapModel.getRecommendScore());
               fineRecommendList.add(dto);
           }

           // 设置列表数据
           if (fineRecommendList.size() > 0 && iOpenSmartECommHome != null) {
               mFineRecommendBottom.setVisibility(View.VISIBLE);
               mFineRecommendBottom.setPostionValue(fineRecommendList);
           } else {
               mFineRecommendBottom.setVisibility(View.GONE);
           }
       }

    }

    private void showMessageView(String msg) {
        store_info_messageview.setText(msg);
        store_info_messageview.setVisibility(View.VISIBLE);
    }

    private void hideMessageView() {
        store_info_messageview.setVisibility(View.GONE);
    }
    //显示雷达波
    private void showRadarView(){
        if(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.isIsShowFeel()) {
            // The radar animation runs only when feel display is on and feelRange equals 2.
            if(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getFeelRange()==2) {
                mRadarView.start();
            }
        }
    }
    //隐藏雷达波
    private void hideRadarView(){
        mRadarView.stop();
    }

    //扫一扫结果
    @Override
    public void onQrCodeResult(String string) {
        aMapTitle.getAMapSeachTitleImp().setEtSeachValue(string);
        // The scanned text is placed in the search field first, so the refresh that follows uses
        // it.
        refreshMapCommon(false);
    }

    @Override
    public void setMapTitle(String name) {
        // The title name is stored and redrawn only when map info is present. Otherwise the call
        // does nothing.
        if (mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null) {
            mapProjectDataList.getMapProjectData(uuid).titleName = name;
            aMapTitle.setTitleView();
        }
    }

    private void getCategoryMap() {
        mAmapDecoratePresenter.getCategoryMap(mMapCommonStartParm.getCategoryId(), activity);

    }

    @Override
    public void showCategoryMap(CategoryMapData mCategoryMapData) {
        // The data is stored before the callback, so code reached from onMapCallBack can read it
        // from the project data.
        mapProjectDataList.getMapProjectData(uuid).mCategoryMapData = mCategoryMapData;
        mAmapDecoratePresenter.onMapCallBack(true);
    }

    public int getVersionCode() {
        // Returns -1 when the package lookup fails.
        int versionCode = -1;
        PackageManager pm = getActivityContext().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getActivityContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void setMsgVisiblity(int visibility) {
        if (mMsgView != null)
            mMsgView.setVisibility(visibility);
    }
}
