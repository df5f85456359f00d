package com.jh.amapcomponent.supermap.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.impl.AMapSeachTitleImp;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.MapCommonStartParm;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.mode.response.GetUserProjectReponse;
import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.AMapDecoratePresenter;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.FineRecommendBottomView;
import com.jh.amapcomponent.supermap.widget.NearBottomView;
import com.jh.amapcomponent.supermap.widget.RadarView;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.dto.MarkMapData;
import com.jh.util.LogUtil;
import java.util.ArrayList;
import java.util.List;

public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View
        , AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

    private IAutoConfigTempInterface iMineServiceInterface;
    private DrawerLayout drawerLayout;
    /**
     * Static, so the map id is shared by every instance of this fragment.
     */
    public static String mMapId = "";
    private String mSelectAnnotationId = "";
    private NearBottomView mNearBottom;
    private FineRecommendBottomView mFineRecommendBottom;
    //传递参数
    private MapCommonStartParm mMapCommonStartParm;
    private AmapLevelUtils amapLevelUtils;
    private AreaDto mAreaDto;
    private AreaDto mCureentAreDto;
    private AMapDecoratePresenter mAmapDecoratePresenter;
    private boolean mIsAreaChange = false;
    private boolean mIsMapMove = false;

    int mLoadFinshCount = 0;

    private PublicMapFragment mPublicMapFragment;

    private RadarView mRadarView;
    private View mView;

    private AMapTopTitleView aMapTitle;
    private MapProjectDataList mapProjectDataList;
    private String uuid;
    private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();
    private List<MapModel> mMapDatas = new ArrayList<>();

    private String roleAdmin = "网格管理员";

    private MapViewPagerComLayout mMapBottomComLayout;
    private String mToastMsg;
    /**
     * Every message received hides the message view, whatever its content.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideMessageView();
        }
    };

    int mIsShowBottom = 0;
    /**
     * Guards the one-time zoom to the grid bounds.
     */
    private volatile boolean isInitLevel = false;

    @Override
    public void showMapCommon(ChangeMapCommonData data, String uuid) {
        if (data.getContent() != null) {
            //地图id
            mMapId = data.getContent().getMapId();
            //附近和高质量过滤条件
            mapProjectDataList.getMapProjectData(uuid).setNearFilterData(data.getContent().getStoreFilter());
        }

        mIsShowBottom = 0;

        ///首先是否是街道网格业务 如果为true则不清空数据
        if (!mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger()) {  //老地图网格
            // Street grid data is kept here so that the append in the callback adds to it rather
            // than starting empty.
            if (mMapDatas != null)
                mMapDatas.clear();
            if (mapDataSourceBeans != null)
                mapDataSourceBeans.clear();
        }


        MapCommonViewUtils.tranMapSource(getTopCenter(), data, mIsMapMove, new MapCommonViewUtils.ITransMapSourceCallback() {
            @Override
            public void onSuccess(final String toastMsg, final List<MapModel> allMapModels, final List<MapDataSourceBean> mapDataSourceBeans) {
                // The callback result is applied through the handler, so every field below changes
                // on the handler's looper thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mToastMsg = toastMsg;
                        // New street grid maps and subject maps append to the lists, so results
                        // from several calls add up. Other maps replace the lists with the
                        // callback's own.
                        if (mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger() || amapLevelUtils.isSubjectMap()) { //判断新的网格地图判断是新的网格加载数据
                            mMapDatas.addAll(allMapModels);
                            MapCommonFragment.this.mapDataSourceBeans.addAll(mapDataSourceBeans);//获取数据源
                        } else {
                            mMapDatas = allMapModels;
                            MapCommonFragment.this.mapDataSourceBeans = mapDataSourceBeans;//获取数据源
                        }
                        mapProjectDataList.getMapProjectData(uuid).setGetMapConfigData(true);
                        //设置底层icon
                        mAmapDecoratePresenter.getStoreDetail(mapDataSourceBeans, mMapBottomComLayout);
                        // Holds the count of data sources for the bottom view. It is reset to 0 on
                        // each showMapCommon call.
                        mIsShowBottom = mapDataSourceBeans.size();
                        // An empty result on a new street map returns at this point, so the bottom
                        // views, mIsAreaChange and isLodingMapList are left as they are.
                        if (mMapDatas == null || mMapDatas.size() == 0) {   //网格地图
                            if (amapLevelUtils.isNewStreetMap())
                                return;
                            showNoData();
                            hideRadarView();
                            //隐藏底层
                            if (mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null
                                    && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom() != null
                                    && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().size() > 0 && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0) != null
                                    && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0).getShowStoreList() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0).getShowStoreList().size() > 0) {
                                // The near list is shown empty only when the first bottom config
                                // has a non-empty showStoreList. Otherwise the near view is
                                // hidden.
                                setNearViewData(new ArrayList<MapModel>(), 0);
                            } else {
                                if (mNearBottom != null) {
                                    mNearBottom.setVisibility(View.GONE);
                                }
                            }

                            if (mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null
                                    && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom() != null
                                    && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().size() > 0 && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0) != null
                                    && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0).getShowHighQualityList() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0).getShowHighQualityList().size() > 0) {
                                // Same rule as the near list, but keyed on showHighQualityList.
                                if (mFineRecommendBottom != null) {
                                    setFineRecommendViewData(new ArrayList<MapModel>());
                                }

                            } else {
                                if (mFineRecommendBottom != null) {
                                    mFineRecommendBottom.setVisibility(View.GONE);
                                }
                            }
                            mIsAreaChange = false;
                        } else {
                            LogUtil.println("club_LoadData：1.数据源接口数据成功返回:" + mapDataSourceBeans.size());
                            // Marks the first loading step as done before the icon download
                            // starts.
                            mLoadFinshCount = 1;
                            //下载地图图标
                            mPresenter.downloadMapIcon(mapDataSourceBeans);
                        }
                        isLodingMapList = false;
                    }
                });
            }
        }, uuid);
    }

    /**
     * 展示课题调研
     */
    @Override
    public void showSubjectSurvey(List<GetUserProjectReponse.ContentDTO> subject) {
        AmapRoleAdminUtils.subject = subject;
    }

    @Override
    public void showMapManagerData(boolean isStreetMananger, final List<MarkMapData> list, String uuid, int countLevel, int minLevel, int maxLevel) {
        Log.e("wlj", "isStreetMananger:" + isStreetMananger);
        //接口返回数据  是否街道网格
        mapProjectDataList.getMapProjectData(uuid).setNewStreetMananger(isStreetMananger);//街道网格id锁
        // For a subject map that is also a street grid, only the area is requested.
        if (amapLevelUtils.isSubjectMap() && isStreetMananger) {
            mPresenter.requestArea_only();//课题调研只请求一次区域
        }
        if (list != null)
            mapProjectDataList.getMapProjectData(uuid).setMarkMapdatas(list);//数据赋值

        // Level limits are applied only once the public map fragment exists.
        if (mPublicMapFragment != null) {
            amapLevelUtils.setCountLevel(countLevel);//层级
            amapLevelUtils.setMinLevel(minLevel);//最小层级
            amapLevelUtils.setMaxLevel(maxLevel);//最大层级
            mPresenter.reSetLevel();//计算层级
        }


        MapCommonViewUtils.tranMapSource(getTopCenter(), list, mIsMapMove, new MapCommonViewUtils.ITransMapSourceLevelCallback() {
            @Override
            public void onSuccess(String s, final List<MapModel> allMapModels, final List<MapDataSourceBean> mapDataSourceBeans1, final List<LatLng> latLngs) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger()) { //判断新的网格地图
                            mMapDatas = allMapModels;

                            mapDataSourceBeans = mapDataSourceBeans1;//获取数据源

                                // Only the role admin fills the shared caches and draws markers
                                // here. An empty result or a null latLngs keeps the values from
                                // the previous load.
                                if(AmapRoleAdminUtils.isRoleAdmin){

                                    if (mapDataSourceBeans1.size()>0){

                                        AmapRoleAdminUtils.mapDataSourceBeans.clear();
                                        AmapRoleAdminUtils.mapDataSourceBeans.addAll(mapDataSourceBeans1);
                                    }

                                    if (allMapModels.size()>0){
                                        AmapRoleAdminUtils.allMapModels.clear();
                                        AmapRoleAdminUtils.allMapModels.addAll(allMapModels);
                                    }


                                    if (latLngs!=null){
                                        AmapRoleAdminUtils.latLngs=latLngs;
                                    }

                                    mPublicMapFragment.setMapData(mMapDatas);////创建图标标注
                                }
                            //没有定位直接显示位置
                            if (!isInitLevel) { //网格地图view
                                mPublicMapFragment.zoomToSpan(latLngs);
                                isInitLevel = true;
                            }
                        }
                        // Runs for every map type, not only street grid maps.
                        loadMapOrginalSource();
                    }
                });
            }
        }, uuid);

    }


    public void zoomToSpan(List<LatLng> latLngs) {
        mPublicMapFragment.zoomToSpan(latLngs);
    }

    /**
     * Back handling closes one layer per press: the radar first, then the right drawer, then the
     * bottom view. It returns true when something was closed.
     */
    public boolean onkeyCallBack() {
        if (mRadarView.getVisibility() == View.VISIBLE) {
            mRadarView.setVisibility(View.GONE);
            return true;
        } else if (mView != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) { //右侧
            drawerLayout.closeDrawer(Gravity.RIGHT);
            return true;
        } else if (mMapBottomComLayout.dismisBottomView(true)) {
            return true;
        }
        return false;
    }

    @Override
    public void refreshMapCommon(boolean isResetData) {

        //当前如果是内嵌应用角色 显示网格员定位
        if(AmapRoleAdminUtils.isRoleAdmin){

           refreshRoleAdminAmap();
        }else {
            //如果是重置删除搜索信息
            if (isResetData) {
                mapProjectDataList.getMapProjectData(uuid).mSearchText = "";
                mapProjectDataList.getMapProjectData(uuid).mSearchId = "";
                if (aMapTitle != null) {
                    AMapSeachTitleImp mAMapSeachTitleImp = aMapTitle.getAMapSeachTitleImp();
                    if (mAMapSeachTitleImp != null) {
                        mAMapSeachTitleImp.setEtSeachValue("");
                    }
                }

                setMapChangeAreaData(mCureentAreDto);
            }

            mIsMapMove = false;
            mSelectAnnotationId = "";

            if (mMapBottomComLayout != null)
                mMapBottomComLayout.dismisBottomView(true);

            // The risk filter is reapplied from the map config only on a refresh that keeps the
            // data. A reset clears the search and area instead.
            if (!isResetData) {
                getRiskPointLevels(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean);
            }

            changeMapCommon();
        }



        Log.e("wlj", "右边数据请求");
        //右边数据刷新
        mAmapDecoratePresenter.getRightButtonData(mAreaDto);
    }

    /**
     * Selected keys are collected for RiskPointStatus and selected values for RiskPointLevel.
     * Other columns are ignored. A null bean or filter still calls refreshRiskData, with empty
     * lists.
     */
    private void getRiskPointLevels(CategoryMapData.ContentBean.MapInfoListBean mMapInfoListBeans) {
        List<String> riskLevel = new ArrayList<>();
        List<String> status = new ArrayList<>();
        if (mMapInfoListBeans != null) {
            ResMapFilterData.ColumnItemsBeanX mapFilterData = mMapInfoListBeans.getMapFilterData();
            if (mapFilterData != null && mapFilterData.getColumnItems() != null) {
                List<ResMapFilterData.ColumnItemsBean> columnItems = mapFilterData.getColumnItems();
                if (columnItems != null && columnItems.size() > 0) {
                    for (ResMapFilterData.ColumnItemsBean columnItemsBean : columnItems) {
                        if ("RiskPointStatus".equals(columnItemsBean.getData_FieldName())) {
                            if (columnItemsBean.getData_FieldItem() != null) {
                                for (ResMapFilterData.DataFieldItemBean dataFieldItemBean : columnItemsBean.getData_FieldItem()) {
                                    if (dataFieldItemBean.isIsSelected()) {
                                        status.add(dataFieldItemBean.getKey());
                                    }
                                }
                            }
                        } else if ("RiskPointLevel".equals(columnItemsBean.getData_FieldName())) {
                            if (columnItemsBean.getData_FieldItem() != null) {
                                for (ResMapFilterData.DataFieldItemBean dataFieldItemBean : columnItemsBean.getData_FieldItem()) {
                                    if (dataFieldItemBean.isIsSelected()) {
                                        riskLevel.add(dataFieldItemBean.getValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        aMapTitle.refreshRiskData(riskLevel, status);
    }

    private boolean isLodingMapList;

    /**
     * 改变地图配置,切换地图
     */
    public void changeMapCommon() {
        showRadarView();
        // In search mode only the radar is shown, and no map config is loaded.
        if (mMapCommonStartParm.isSearch()) {
            return;
        } else { //改地图配置
            // Grid markers are cleared on every non-search map switch.
            AmapRoleAdminUtils.grildMarkers.clear();
            // The category map is requested only while none is loaded. isLodingMapList blocks a
            // second request while one is pending and is cleared when the data source callback
            // finishes.
            if (mapProjectDataList.getMapProjectData(uuid).mCategoryMapData == null && !isLodingMapList) {
                isLodingMapList = true;
                getCategoryMap();
            } else {
                if (aMapTitle.getAMapSeachTitleImp() != null)
                    mapProjectDataList.getMapProjectData(uuid).mSearchText = aMapTitle.getAMapSeachTitleImp().getEtSeachText();
                loadMapSourceData();
            }
        }
    }

    private boolean isNewStreetMap = false;

    /**
     * 判断当前是否是街道网格业务
     *
     * @return
     */
    private boolean isStreetMap() {
        // Decides the map type from the default entry in the category map: the last entry with
        // isDefault equal to 1, or index 0 when none has it. A data type of 9 marks a subject map
        // and returns false at once, skipping the role check and the filter reset below. A type of
        // 110 or 120 marks a new street grid map.
        isNewStreetMap = false;
        CategoryMapData mCategoryMapData = mapProjectDataList.getMapProjectData(uuid).mCategoryMapData;
        if (mCategoryMapData != null && mCategoryMapData.getContent() != null &&
                mCategoryMapData.getContent().getMapInfoList().size() > 0) {
            List<CategoryMapData.ContentBean.MapInfoListBean> mapInfoList = mapProjectDataList.getMapProjectData(uuid).mCategoryMapData.getContent().getMapInfoList();
            int number = 0;
            for (int i = 0; i < mapInfoList.size(); i++) {
                if (1 == mapInfoList.get(i).getIsDefault()) {
                    number = i;
                }
            }
            //课题调研
            for (int i = 0; i < mapInfoList.get(number).getMapDataTypeInfoList().size(); i++) {
                if (mapInfoList.get(number).getMapDataTypeInfoList().get(i).getMapDataType() == 9) {
                    amapLevelUtils.setSubjectMap(true);
                    amapLevelUtils.setNewStreetMap(false);
                    return false;
                }
            }
            amapLevelUtils.setSubjectMap(false);
            mPresenter.setSubjectAmap(false);
            for (int i = 0; i < mapInfoList.get(number).getMapDataTypeInfoList().size(); i++) {
                CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean infoListBean = mapInfoList.get(number).getMapDataTypeInfoList().get(i);
                if (infoListBean.getMapDataType() == 110 || infoListBean.getMapDataType() == 120) {
                    isNewStreetMap = true;
                    amapLevelUtils.setNewStreetMap(true);
                    break;
                } else {
                    isNewStreetMap = false;
                    amapLevelUtils.setNewStreetMap(false);

                }
            }
        }
        if (isNewStreetMap) {
            // Role admin status comes from comparing the current role name with roleAdmin. Any
            // other role clears the shared role admin state.
            if (roleAdmin.equals(iMineServiceInterface.getCurrentRoleName())) {
                AmapRoleAdminUtils.isRoleAdmin = true;
            }else {
                AmapRoleAdminUtils.clear();
            }
            reSetFliterDatas();
        }


        return isNewStreetMap;
    }


    /**
     * 重新判断
     */

    private void loadMapSourceData() {
        // Subject maps request the cascade tree before any map data. Street grid maps for the role
        // admin reuse the results cached in AmapRoleAdminUtils when there are any, request the
        // cascade tree when cascade codes exist, and otherwise request the area first. All other
        // maps load the original source directly.
        isNewStreetMap = isStreetMap();
        if (amapLevelUtils.isSubjectMap()) { //课题业务 首先请求 区域 接口在调用  跟随街道网格联动  再请求 地图数据
            mPresenter.setSubjectAmap(true);
            mPresenter.getCascadeTreeInfo(uuid);
        } else if (isNewStreetMap && AmapRoleAdminUtils.isRoleAdmin) {
                if (AmapRoleAdminUtils.CASCADECODE != null && AmapRoleAdminUtils.CASCADECODE.size() != 0) {

                    // Both caches must be non-empty to skip the network. The cached results are
                    // appended to the current lists rather than replacing them.
                    if(AmapRoleAdminUtils.mapDataSourceBeans.size()>0&&AmapRoleAdminUtils.allMapModels.size()>0){
                        mMapDatas.addAll(AmapRoleAdminUtils.allMapModels);
                        mapDataSourceBeans.addAll(AmapRoleAdminUtils.mapDataSourceBeans);
                        mPublicMapFragment.setMapData(AmapRoleAdminUtils.allMapModels);////创建图标标注
                        loadMapOrginalSource();
                        return;
                    }

                    mPresenter.getCascadeTreeInfo(uuid);
                } else {
                    //级联网格请求
                    mPresenter.requestArea(uuid);
                }

        } else {
            loadMapOrginalSource();
        }
    }

}
