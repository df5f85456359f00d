/*
 * Holds the mutable state of the map page in fields that other code reads and writes directly: the
 * loaded category data, the map info entry selected from it, the default-selected events, and
 * location, region, search and flag values. setMapProjectData derives the selection and the event
 * list from mCategoryMapData, so that field has to be assigned before the call. The near filter
 * accessors keep the filter on the selected entry rather than in this class. A change of selection
 * clears the filter on the entry being replaced.
 */
package com.jh.amapcomponent.supermap.mode;

import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.liveinterface.dto.MarkMapData;
import com.jh.liveinterface.dto.NearFilterData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapProjectData {

    public CategoryMapData mCategoryMapData;// 当前页面切换分类,业务数据类型及图层的实体类
    public CategoryMapData.ContentBean.MapInfoListBean mMapInfoListBean;//当前选中的地图数据信息实体类
    /**
     * Rebuilt on every setMapProjectData call that finds content; several entries can be held at
     * once.
     */
    public List<CategoryMapData.ContentBean.MapInfoListBean> mEventInfoListBean = new ArrayList<>();//地图事件列表(多选)
    public int mTitleBackVisibility = 0;//地图上方返回按钮是否显示
    public String mCity = "";// 当前定位城市
    public LatLng mCenterLatLng; //地图中心点经纬度
    public int mMapType = 0;// 当前地图业务数据类型
    public String code;//当前行政区划的编码
    public int area;//当前行政区划的等级
    public String titleName;//当前页面上切换分类的数据值
    public List<MarkMapData> markMapdatas;//标注距离时，当前点对应的地图数据类型
    private boolean isNewStreetMananger = false;//新版内街地址管理
    private boolean isGetMapConfigData = false;//获取地图配置接口状态
    public HashMap<String,Boolean> isShowedFineRecommends = new HashMap<>();//增值服务精品推荐弹框是否弹出
    public String RiskTyp; //超级地图传复选框文本
    public String mSearchText, mSearchId; //搜索相关信息

    public String getRiskTyp() {
        return RiskTyp;
    }

    public void setRiskTyp(String riskTyp) {
        RiskTyp = riskTyp;
    }

    /**
     * Reads from the selected entry, so mMapInfoListBean must already be set, normally by
     * setMapProjectData.
     */
    public NearFilterData getNearFilterData() {
        return mMapInfoListBean.getNearFilterData();
    }
    /**
     * First write wins: a filter is stored only when an entry is selected and that entry has none
     * yet; otherwise the call does nothing. A new filter can be stored once setMapProjectData
     * switches entries, because it clears the old entry's filter.
     */
    public void setNearFilterData(NearFilterData nearFilterData) {
        if (mMapInfoListBean != null && mMapInfoListBean.getNearFilterData() == null) {
            mMapInfoListBean.setNearFilterData(nearFilterData);
        }
    }
    public List<MarkMapData> getMarkMapdatas() {
        return markMapdatas;
    }

    public void setMarkMapdatas(List<MarkMapData> markMapdatas) {
        this.markMapdatas = markMapdatas;
    }

    public boolean isGetMapConfigData() {
        return isGetMapConfigData;
    }

    public boolean isNewStreetMananger() {
        return isNewStreetMananger;
    }

    public void setNewStreetMananger(boolean newStreetMananger) {
        isNewStreetMananger = newStreetMananger;
    }

    public void setGetMapConfigData(boolean getMapConfigData) {
        isGetMapConfigData = getMapConfigData;
    }

    /**
     * 从分类数据实体类中 获取当前选中的地图信息实体类默认数据，和地图事件默认数据
     */
    public void setMapProjectData() {
        if (mCategoryMapData == null) {
            return;
        }
        CategoryMapData.ContentBean contentBean = mCategoryMapData.getContent();
        // With no content nothing changes: neither the selection nor the event list is reset.
        if (contentBean != null) {
            //地图数据信息实体类
            if (contentBean.getMapInfoList() != null) {
                for (CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean : contentBean.getMapInfoList()) {
                    if (mapInfoListBean.getIsDefault() == 1) {//初始页面显示的地图数据信息 默认设置此数据为选中
                        // Compared by reference; an entry that is already selected is not
                        // reassigned, so its filter stays.
                        if (mMapInfoListBean != mapInfoListBean) {
                            if (mMapInfoListBean != null) {
                                // Clearing the outgoing entry's filter lets setNearFilterData
                                // store a fresh one if that entry is selected again later.
                                mMapInfoListBean.setNearFilterData(null);
                            }
                            mMapInfoListBean = mapInfoListBean;
                            break;
                        }
                    }
                }
            }
            //地图事件数据实体类
            mEventInfoListBean.clear();
            // The list was emptied just above, so a null event list leaves no events selected;
            // otherwise each entry with isDefault 1 is added in list order.
            if (contentBean.getEventInfoList() != null) {
                for (CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean : contentBean.getEventInfoList()) {
                    if (mapInfoListBean.getIsDefault() == 1) {//初始页面显示的地图数据信息 默认设置此数据为选中
                        mEventInfoListBean.add(mapInfoListBean);
                    }
                }
            }
        }
    }

    private void MapProjectData() {}
}
