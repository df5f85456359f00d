/*
 * Builds and sends the store-list, filter-option, display-settings and feature-label requests for
 * a store list screen, and reports each result to the presenter callback. getPresenterCallback
 * stores that callback in mCallback; until it is set, every result path finds it null and drops
 * the result. The filter, refresh and load-more methods change mPageNum and the shared mFilter,
 * then call getLiveStoreList, whose initRequest reads page, search text, area, location, filter,
 * risk-count flag and score type code when the task builds its request. A successful
 * getStoreListShowParams updates the score type code that later list requests send; until then "1"
 * is sent.
 */
package com.jh.live.models;

import android.text.TextUtils;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.bases.BaseModel;
import com.jh.live.bases.IBasePresenterCallback;
import com.jh.live.contants.LiveComContants;
import com.jh.live.db.DBHelper;
import com.jh.live.personals.callbacks.ILiveStoreListCallback;
import com.jh.live.tasks.GetLiveStoreListFilterTask;
import com.jh.live.tasks.GetLiveStoreListTask;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.tasks.dtos.requests.GetSpelFilterConfigReq;
import com.jh.live.tasks.dtos.requests.GetStoreListShowParamsReq;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreFilterDto;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreFilterSubDto;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreListDto;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreListSubDto;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreListSubFilterDto;
import com.jh.live.tasks.dtos.results.GetSpelFilterConfigRes;
import com.jh.live.tasks.dtos.results.GetStoreListShowParamsRes;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreListDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.LocationDto;

import java.util.ArrayList;

public class LiveStoreListModel extends BaseModel {

    /**
     * Page numbers start at 1; refresh and each filter change reset it to 1, load-more increments
     * it, and resetPageNum steps it back after an empty or failed page.
     */
    private int mPageNum = 1; // 默认第一页
    private int mPageSize = 20; // 默认每页20个
    /**
     * Sent as the store score code in every list request; setFoodSafeScoreTypeCode can replace it
     * and getFoodSafeScoreTypeCode falls back to "1" if it becomes empty.
     */
    private String foodSafeScoreTypeCode = "1"; // 食安评分类型code
    private String mSeachContent = "";

    private ILiveStoreListCallback mCallback; // 网络请求回调
    private AreaDto currAreaDto; // 当前区域
    private LocationDto currLocationDto; // 当前定位
    /**
     * One filter object is changed in place by filterList and clearFilter and attached to every
     * list request, so a choice stays in force across refreshes and pages until it is overwritten
     * or cleared.
     */
    private ReqLiveStoreListSubFilterDto mFilter = new ReqLiveStoreListSubFilterDto(); // 筛选条件
    /**
     * Sent unchanged with each list request; false until setIsShowCount is called.
     */
    private boolean isShowCount; // 是否查询风险等级数量

    public LiveStoreListModel(IBasePresenterCallback basePresenterCallback) {
        super(basePresenterCallback);
    }

    public AreaDto getCurrAreaDto() {
        return currAreaDto;
    }

    public void setCurrAreaDto(AreaDto areaDto) {
        currAreaDto = areaDto;
    }

    public LocationDto getCurrLocationDto() {
        return currLocationDto;
    }

    public int getPageNum() {
        return mPageNum;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setCurrLocationDto(LocationDto locationDto) {
        currLocationDto = locationDto;
    }

    @Override
    public void getPresenterCallback() {
        // Casts the generic presenter callback, so a presenter that does not implement
        // ILiveStoreListCallback throws ClassCastException here.
        mCallback = (ILiveStoreListCallback) mBasePresenterCallback;
    }

    /**
     * Empties every filter field, but neither resets the page nor sends a request, and the search
     * text is kept; the change takes effect with the next list request such as refreshList.
     */
    public void clearFilter() {
        mFilter.setAreaCode("");
        mFilter.setDistance("");
        mFilter.setGovGrade("");
        mFilter.setMarketCode("");
        mFilter.setRestaurantType("");
        mFilter.setTradeAreaCode("");
        mFilter.setBusinessstatusvalue("");
        mFilter.setStorescore("");
        mFilter.setLabelIds(new ArrayList<String>());
        mFilter.setOperateType(new ArrayList<String>());
        mFilter.setNewlableid(""); // 标签置空
        mFilter.setRisklevel("");
    }

    /**
     * Order of lookup: the last location saved in the local database; else the area whose code is
     * read from the storeArea entry of the storeConfigure.xml asset; else the fixed area code
     * "110000". A fallback that is used is written back as the last location, so the next call
     * takes the first branch. Example: empty database and empty asset entry, so the "110000"
     * area's coordinates are stored and returned.
     */
    public LocationDto getCacheLocation() {
        DBHelper helper = new DBHelper(AppSystem.getInstance().getContext());
        LocationDto locationDto = helper.selectLastLocation();
        if (locationDto == null) {
            String areaCode = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
            if (!TextUtils.isEmpty(areaCode)) {
                AreaDto defaultAreaDto = new DBHelper(AppSystem.getInstance().getContext()).getAreaByCode(areaCode);
                if (defaultAreaDto != null) {
                    locationDto = new LocationDto();
                    locationDto.setmCacheLat(defaultAreaDto.getLat());
                    locationDto.setmCacheLng(defaultAreaDto.getLng());
                    new DBHelper(AppSystem.getInstance().getContext()).updateLastLocation(defaultAreaDto.getLat(),
                            defaultAreaDto.getLng());
                }
            }
        }
        // Reached when nothing is stored and the configured area is empty or not found; the lookup
        // result here is used without a null check, so the fixed area must be present in the
        // database.
        if (locationDto == null) {
            AreaDto defaultAreaDto = new DBHelper(AppSystem.getInstance().getContext()).getAreaByCode("110000");
            locationDto = new LocationDto();
            locationDto.setmCacheLat(defaultAreaDto.getLat());
            locationDto.setmCacheLng(defaultAreaDto.getLng());
            new DBHelper(AppSystem.getInstance().getContext()).updateLastLocation(defaultAreaDto.getLat(),
                    defaultAreaDto.getLng());
        }
        return locationDto;
    }

    // 根据当前code获取父级区域
    public AreaDto getParentArea(String currAreaCode) {
        DBHelper helper = new DBHelper(AppSystem.getInstance().getContext());
        return helper.selectParentArea(currAreaCode);
    }

    public String getSeachContent() {
        return mSeachContent;
    }

    public void setSeachContent(String seachContent) {
        mSeachContent = seachContent;
    }

    public void setIsShowCount(boolean isShowCount) {
        this.isShowCount = isShowCount;
    }

    // 获取筛选数据
    public void getFilter(final String currAreaCode, final int currAreaLevel) {
        GetLiveStoreListFilterTask task = new GetLiveStoreListFilterTask(AppSystem.getInstance().getContext(),
                new ICallBack<ResLiveStoreFilterDto>() {
                    @Override
                    public void success(ResLiveStoreFilterDto dto) {
                        // A null response or one with isIsSuccess false is reported as a
                        // non-retryable failure carrying the server message, if there is one.
                        if (dto != null && dto.isIsSuccess()) {
                            if (mCallback != null) {
                                mCallback.getFilterSuccess(dto);
                            }
                        } else {
                            if (mCallback != null) {
                                mCallback.getFilterFail(dto == null ? null : dto.getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void fail(String message, boolean canRetry) {
                        if (mCallback != null) {
                            mCallback.getFilterFail(message, canRetry);
                        }
                    }

                }) {
            @Override
            public ReqLiveStoreFilterDto initRequest() {
                ReqLiveStoreFilterDto dto = new ReqLiveStoreFilterDto();
                ReqLiveStoreFilterSubDto subDto = new ReqLiveStoreFilterSubDto();
                subDto.setAppId(AppSystem.getInstance().getAppId());
                subDto.setUserId(ContextDTO.getCurrentUserId());
                subDto.setAreaCode(currAreaLevel + "-" + currAreaCode);
                dto.setGetStoreFilterInfosSearchDTO(subDto);

                // The auto-config component is looked up when the request is built; if it returns
                // null, the role fields are left out.
                IAutoConfigTempInterface inter = (IAutoConfigTempInterface)ImplerControl.getInstance()
                        .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);

                // Only for user identity "3" are the current roles and the fixed business id
                // added.
                if(inter != null && "3".equals(inter.getUserIdentity())){
                    subDto.setRoleName(inter.getCurrentRoles());
                    subDto.setBusinessId("1081");
                }

                return dto;
            }
        };
        // Queued with addTask, while list requests use addTaskFirst.
        JHTaskExecutor.getInstance().addTask(task);
    }

    // 筛选列表
    public void filterList(String info, int itemType) {
        mPageNum = 1;
        if (itemType == LiveComContants.FILTER_ITEM_TYPE_CATEGORY) { // 分类
            mFilter.setRestaurantType(info);
        } else if (itemType == LiveComContants.FILTER_ITEM_TYPE_AREA) { // 行政区域
            mFilter.setAreaCode(info);
            mFilter.setDistance("");
        } else if (itemType == LiveComContants.FILTER_ITEM_TYPE_NEARBY) { // 附近
            mFilter.setDistance(info);
            mFilter.setAreaCode("");
        } else if (itemType == LiveComContants.FILTER_ITEM_TYPE_TRADE) { // 商圈
            mFilter.setTradeAreaCode(info);
            mFilter.setMarketCode("");
        } else if (itemType == LiveComContants.FILTER_ITEM_TYPE_MARKET) { // 市场
            mFilter.setMarketCode(info);
            mFilter.setTradeAreaCode("");
        } else if (itemType == LiveComContants.FILTER_ITEM_TYPE_GRADE) { // 等级
            mFilter.setGovGrade(info);
        } else if (itemType == LiveComContants.FILTER_ITEM_TYPE_BUSINESS_STATE) { // 经营状态
            mFilter.setBusinessstatusvalue(info);
        } else if (itemType == LiveComContants.FILTER_ITEM_TYPE_FOOD_INDEX) { // 食安指数
            mFilter.setStorescore(info);
        } else if (itemType == LiveComContants.FILTER_ITEM_TYPE_FEATURES_RELAT) { // 特色关联
            // Label and operate-type filters hold at most one id on this path; an empty info gives
            // an empty list, which drops that filter.
            ArrayList<String> labelIds = new ArrayList<String>();
            if(!TextUtils.isEmpty(info)){
                labelIds.add(info);
            }
            mFilter.setLabelIds(labelIds);
        }else if (itemType == LiveComContants.FILTER_ITEM_TYPE_OPERATE) { // 经营类别
            ArrayList<String> operateTypes = new ArrayList<String>();
            if(!TextUtils.isEmpty(info)){
                operateTypes.add(info);
            }
            mFilter.setOperateType(operateTypes);
        }else if (itemType == LiveComContants.FILTER_ITEM_TYPE_LABEL) { // 标签
            mFilter.setNewlableid(info);
        }else if (itemType == LiveComContants.FILTER_ITEM_TYPE_RISK_LEVEL) { // 食品风险等级
            mFilter.setRisklevel(info);
        }
        getLiveStoreList(true);
    }

    // 按经营类别筛选列表
    public void filterList(ArrayList<ResLiveStoreStreet> groupStreetDtos) {
        mPageNum = 1;
        ArrayList<String> operateTypes = new ArrayList<String>();
        for(ResLiveStoreStreet dto : groupStreetDtos){
            dto.getType();
            if(!TextUtils.isEmpty(dto.getValue())){
                operateTypes.add(dto.getValue());
            }
        }
        mFilter.setOperateType(operateTypes);
        getLiveStoreList(true);
    }

    // 刷新列表
    public void refreshList() {
        mPageNum = 1;
        getLiveStoreList(true);
    }

    // 加载更多列表
    public void loadMoreList() {
        // Incremented before the request so initRequest asks for the next page; resetPageNum steps
        // it back if that page returns nothing.
        mPageNum++;
        getLiveStoreList(false);
    }

    // 获取商家列表
    private void getLiveStoreList(final boolean isRefresh) {
        GetLiveStoreListTask task = new GetLiveStoreListTask(AppSystem.getInstance().getContext(),
                new ICallBack<ResLiveStoreListDto>() {
                    @Override
                    public void success(ResLiveStoreListDto dto) {
                        if (isRefresh) {
                            if (dto != null && dto.isIsSuccess()) {
                                if (mCallback != null) {
                                    mCallback.refreshListSuccess(dto);
                                }
                            } else {
                                if (mCallback != null) {
                                    mCallback.refreshListFail(dto == null ? null : dto.getMessage(), false);
                                }
                            }
                        } else {
                            // 如果没有加载到新的列表，则将当前请求的页数退回
                            if (dto == null || dto.getStoreList() == null || dto.getStoreList().size() == 0) {
                                resetPageNum();
                            }
                            if (dto != null && dto.isIsSuccess()) {
                                if (mCallback != null) {
                                    mCallback.loadMoreListSuccess(dto);
                                }
                            } else {
                                if (mCallback != null) {
                                    mCallback.loadMoreListFail(dto == null ? null : dto.getMessage(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(String message, boolean canRetry) {
                        // A failed refresh needs no page rollback because refresh already set
                        // mPageNum to 1.
                        if (isRefresh) {
                            if (mCallback != null) {
                                mCallback.refreshListFail(message, canRetry);
                            }
                        } else {
                            // 当前请求的页数退回
                            resetPageNum();
                            if (mCallback != null) {
                                mCallback.loadMoreListFail(message, canRetry);
                            }
                        }
                    }
                }) {

            @Override
            public ReqLiveStoreListDto initRequest() {
                ReqLiveStoreListDto dto = new ReqLiveStoreListDto();
                ReqLiveStoreListSubDto subDto = new ReqLiveStoreListSubDto();
                subDto.setAppId(AppSystem.getInstance().getAppId());
                subDto.setPageSize(mPageSize);
                subDto.setPageIndex(mPageNum);
                subDto.setSearchContent(mSeachContent);
                subDto.setStorescorecode(getFoodSafeScoreTypeCode()); // 食安评分类型
                subDto.setIsSearchRiskLevelCount(isShowCount); // 是否查询风险等级数量
                // Area uses the same "level-code" format as the filter request; without a current
                // area the field stays unset.
                if (currAreaDto != null) {
                    subDto.setAreaCode(currAreaDto.getLevel() + "-" + currAreaDto.getCode());
                }

                // Coordinates are sent as strings; without a current location both stay unset.
                if (currLocationDto != null) {
                    subDto.setLng(String.valueOf(currLocationDto.getmCacheLng()));
                    subDto.setLat(String.valueOf(currLocationDto.getmCacheLat()));
                }
                subDto.setFilter(mFilter);
                subDto.setUserId(ContextDTO.getCurrentUserId());
                dto.setStoreListSearchDTO(subDto);

                IAutoConfigTempInterface inter = (IAutoConfigTempInterface)ImplerControl.getInstance()
                        .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);

                // Same identity "3" rule as the filter request, with the organization id from the
                // common parameters added as well.
                if(inter != null && "3".equals(inter.getUserIdentity())){
                    subDto.setRoleName(inter.getCurrentRoles());
                    subDto.setBusinessId("1081");
                    subDto.setOrgId(AppCommonParamUtils.getOrgId());
                }
                return dto;
            }
        };
        // Queued with addTaskFirst, not addTask as in getFilter.
        JHTaskExecutor.getInstance().addTaskFirst(task);

    }

    // 将当前页数退回
    private void resetPageNum() {
        // Floors at 1 so repeated empty or failed loads never produce page 0; e.g. 1 becomes 0 and
        // is set back to 1.
        mPageNum--;
        if (mPageNum <= 0) {
            mPageNum = 1;
        }
    }

    public String getFoodSafeScoreTypeCode() {
        // A null or empty code falls back to "1", the same as the initial value.
        if (TextUtils.isEmpty(foodSafeScoreTypeCode)) {
            return "1";
        }
        return foodSafeScoreTypeCode;
    }

    // 从列表展示项中取食安评分类型code
    public void setFoodSafeScoreTypeCode(GetStoreListShowParamsRes res) {
        if (res != null && res.getData() != null && res.getData().size() > 0) {
            for (GetStoreListShowParamsRes.DataBean dto : res.getData()) {
                if ("FoodIndex".equals(dto.getExValue())) {
                    foodSafeScoreTypeCode = dto.getExCode();
                }
            }
        }
    }

    // 获取列表展示项
    public void getStoreListShowParams(){
        GetStoreListShowParamsReq req = new GetStoreListShowParamsReq(AppSystem.getInstance().getAppId());
        IAutoConfigTempInterface inter = (IAutoConfigTempInterface)ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);

        if(inter != null && "3".equals(inter.getUserIdentity())){
            req.setRoleName(inter.getCurrentRoles());
            req.setBusinessId("1081");
        }
        String url = HttpUtils.getStoreListShowParamsUrl();
        HttpRequestUtils.postHttpData(req, url, new com.jh.jhtool.netwok.callbacks.ICallBack<GetStoreListShowParamsRes>() {

            @Override
            public void success(GetStoreListShowParamsRes res) {
                if (mCallback != null) {
                    // A null response gets a fixed local message and a non-success one passes the
                    // server message; both are reported with false as the second argument.
                    if(res == null){
                        mCallback.getStoreListShowParamsFail("列表展示标签获取失败", false);
                    }else if(!res.isIsSuccess()){
                        mCallback.getStoreListShowParamsFail(res.getMessage(), false);
                    }else{
                        setFoodSafeScoreTypeCode(res);
                        mCallback.getStoreListShowParamsSuccess(res);
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                if (mCallback != null) {
                    mCallback.getStoreListShowParamsFail(error, isNetError);
                }
            }
        }, GetStoreListShowParamsRes.class);
    }

    // 获取特色展示标签配置源
    public void getSpelFilterConfig(){
        HttpRequestUtils.postHttpData(new GetSpelFilterConfigReq(), HttpUtils.getSpelFilterConfig(),
                new com.jh.jhtool.netwok.callbacks.ICallBack<GetSpelFilterConfigRes>() {

                    @Override
                    public void success(GetSpelFilterConfigRes res) {
                        if (mCallback != null) {
                            if(res == null){
                                mCallback.getSpelFilterConfigFail("特色展示标签获取失败", false);
                            }else if(!res.isIsSuccess()){
                                mCallback.getSpelFilterConfigFail(res.getMessage(), false);
                            }else{
                                mCallback.getSpelFilterConfigSuccess(res);
                            }
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        if (mCallback != null) {
                            mCallback.getSpelFilterConfigFail(error, isNetError);
                        }
                    }
                }, GetSpelFilterConfigRes.class);
    }

}
