/*
 * Sits between the store list view and LiveStoreListModel. Each request or state setter is passed
 * straight to the model, and each answer that the model sends back through ILiveStoreListCallback
 * is passed straight to the view callback. The two fields are filled only in getViewCallback and
 * getModel, which are overrides of BasePresenter. Nothing here checks them for null, so those two
 * methods must run before any other call. Area, location, search text and filters are held by the
 * model, not by this presenter.
 */
package com.jh.live.personals;

import android.content.Context;

import com.jh.live.bases.BasePresenter;
import com.jh.live.bases.IBaseViewCallback;
import com.jh.live.fragments.callbacks.ILiveStoreListViewCallback;
import com.jh.live.models.LiveStoreListModel;
import com.jh.live.personals.callbacks.ILiveStoreListCallback;
import com.jh.live.tasks.dtos.results.GetSpelFilterConfigRes;
import com.jh.live.tasks.dtos.results.GetStoreListShowParamsRes;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreListDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.LocationDto;

import java.util.ArrayList;

/**
 * The store list's presenter: keeps the area, position, search and filters in the model, which
 * asks the server, and hands the answers on to the list.
 */
public class LiveStoreListPresenter extends BasePresenter implements ILiveStoreListCallback {
    /**
     * Both fields stay null until getModel and getViewCallback have run.
     */
    private LiveStoreListModel mModel;
    private ILiveStoreListViewCallback mCallback;

    /**
     * Only hands the context and view to BasePresenter; the model and the typed view callback are
     * set later.
     */
    public LiveStoreListPresenter(Context context, IBaseViewCallback callback) {
        super(context, callback);
    }

    @Override
    public void getViewCallback() {
        // mBaseViewCallback must be an ILiveStoreListViewCallback, or this cast throws
        // ClassCastException.
        mCallback = (ILiveStoreListViewCallback) mBaseViewCallback;
    }

    @Override
    public void getModel() {
        // The model gets this presenter as its ILiveStoreListCallback, which is how answers reach
        // the overrides below.
        mModel = new LiveStoreListModel(this);
    }

    /**
     * Area and location are kept in the model; these accessors only pass them through.
     */
    public AreaDto getCurrAreaDto() {
        return mModel.getCurrAreaDto();
    }

    public void setCurrAreaDto(AreaDto areaDto) {
        mModel.setCurrAreaDto(areaDto);
    }

    public LocationDto getCurrLocationDto() {
        return mModel.getCurrLocationDto();
    }

    public void setCurrLocationDto(LocationDto locationDto) {
        mModel.setCurrLocationDto(locationDto);
    }

    public AreaDto getParentArea(String areaCode) {
        return mModel.getParentArea(areaCode);
    }

    public int getPageSize() {
        return mModel.getPageSize();
    }

    public void setSeachContent(String seachContent) {
        mModel.setSeachContent(seachContent);
    }

    public void setIsShowCount(boolean isShowCount) {
        mModel.setIsShowCount(isShowCount);
    }

    public void clearFilter() {
        mModel.clearFilter();
    }

    /**
     * Filter options are asked for by area code together with area level.
     */
    public void getFilter(String areaCode, int areaLevel) {
        mModel.getFilter(areaCode, areaLevel);
    }

    public void getStoreListShowParams() {
        mModel.getStoreListShowParams();
    }

    public void getSpelFilterConfig() {
        mModel.getSpelFilterConfig();
    }

    /**
     * Refresh and load more are separate calls, and their answers come through separate success
     * and fail methods, so the view can tell them apart.
     */
    public void refreshList() {
        mModel.refreshList();
    }

    public void loadMoreList() {
        mModel.loadMoreList();
    }

    /**
     * Two overloads of one action: a single filter value with its item type, or a list of streets;
     * both go to the model's filterList.
     */
    public void refreshListByFilter(String value, int itemType) {
        mModel.filterList(value, itemType);
    }

    public void refreshListByFilter(ArrayList<ResLiveStoreStreet> streets) {
        mModel.filterList(streets);
    }

    /**
     * This override and every one below hands the model's answer to the view unchanged, with the
     * same message and no-network flag.
     */
    @Override
    public void getFilterSuccess(ResLiveStoreFilterDto dto) {
        mCallback.getFilterSuccess(dto);
    }

    @Override
    public void getFilterFail(String message, boolean isNoNetwork) {
        mCallback.getFilterFail(message, isNoNetwork);
    }

    @Override
    public void refreshListSuccess(ResLiveStoreListDto dto) {
        mCallback.refreshListSuccess(dto);
    }

    @Override
    public void loadMoreListSuccess(ResLiveStoreListDto dto) {
        mCallback.loadMoreListSuccess(dto);
    }

    @Override
    public void refreshListFail(String message, boolean isNoNetwork) {
        mCallback.refreshListFail(message, isNoNetwork);
    }

    @Override
    public void loadMoreListFail(String message, boolean isNoNetwork) {
        mCallback.loadMoreListFail(message, isNoNetwork);
    }

    @Override
    public void getStoreListShowParamsFail(String message, boolean isNoNetwork) {
        mCallback.getStoreListShowParamsFail(message, isNoNetwork);
    }

    @Override
    public void getStoreListShowParamsSuccess(GetStoreListShowParamsRes res) {
        mCallback.getStoreListShowParamsSuccess(res);
    }

    @Override
    public void getSpelFilterConfigFail(String message, boolean isNoNetwork) {
        mCallback.getSpelFilterConfigFail(message, isNoNetwork);
    }

    @Override
    public void getSpelFilterConfigSuccess(GetSpelFilterConfigRes res) {
        mCallback.getSpelFilterConfigSuccess(res);
    }
}
