/*
 * Presenter between the fragment's view and GoverLiveFragmentModel. The filter setters pass
 * straight through to the model, and getStoreLiveListData starts a page request. The model's
 * success or failure is then forwarded to the view callback. mModel and mCallback are filled by
 * getModel and getViewCallback, so both must run before any setter, request or result.
 */
package com.jh.live.govervideo.present;

import android.content.Context;

import com.jh.live.bases.BasePresenter;
import com.jh.live.bases.IBaseViewCallback;
import com.jh.live.govervideo.fragment.callback.IGoverLiveFragmentViewCallback;
import com.jh.live.govervideo.model.GoverLiveFragmentModel;
import com.jh.live.govervideo.present.callback.IGoverLiveFragmentCallback;
import com.jh.live.tasks.dtos.results.ResultGetUserDeviceListGDto;

import java.util.List;

public class GoverLiveFragmentPresenter extends BasePresenter implements IGoverLiveFragmentCallback {
    private GoverLiveFragmentModel mModel;
    private IGoverLiveFragmentViewCallback mCallback;

    public void setCascadeCodes(List<String> cascadeCodes) {
        mModel.setCascadeCodes(cascadeCodes);
    }
    public void setAreaCode(String areaCode) {
        mModel.setCode(areaCode);
    }

    public void setLevel(int level) {
        mModel.setLevel(level);
    }
    public void setOperList(List<String> operList) {
        mModel.setOperList(operList);
    }
    public void setStoreName(String storeName) {
        mModel.setStoreName(storeName);
    }
    public void setRtcType(String rtcType) {
        mModel.setRtcType(rtcType);
    }
    public void setLocationLon(double locationLon) {
        mModel.setLocationLon(locationLon);
    }
    public void setLocationLat(double locationLat) {
        mModel.setLocationLat(locationLat);
    }
    /**
     * Context and view callback go to the base presenter, which keeps the view callback for
     * getViewCallback to cast.
     */
    public GoverLiveFragmentPresenter(Context context, IBaseViewCallback baseViewCallback) {
        super(context, baseViewCallback);
    }
    @Override
    public void getStoreLiveListData(int pageIndex) {
        mModel.getUserDeviceListGData(pageIndex);
    }
    @Override
    public void getUserDeviceListGSuccess(ResultGetUserDeviceListGDto resultGetUserDeviceListGDto) {
        // Exceptions thrown by the view while handling the result are caught and printed, so they
        // do not propagate back into the model's network callback. The failure path below has no
        // such guard.
        try {
            mCallback.getUserDeviceListGSuccess(resultGetUserDeviceListGDto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void getUserDeviceListGFail(String errMsg) {
        mCallback.getUserDeviceListGFail(errMsg);
    }
    @Override
    public void getViewCallback() {
        // The view passed to the constructor must implement IGoverLiveFragmentViewCallback, or
        // this cast throws.
        mCallback = (IGoverLiveFragmentViewCallback) mBaseViewCallback;
    }
    @Override
    public void getModel() {
        // A new model is created with this presenter as its callback, which the model later casts
        // to IGoverLiveFragmentCallback.
        mModel = new GoverLiveFragmentModel(this);
    }
}
