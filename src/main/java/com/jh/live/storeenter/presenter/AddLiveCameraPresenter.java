/*
 * Connects the add-camera screen to AddLiveCameraModel. Public methods pass requests and field
 * values straight to the model, and the model reports outcomes back through this class's
 * IAddLiveCameraCallback methods, each of which is forwarded to the view. getViewCallback narrows
 * the base view callback to IAddLiveCameraViewCallback, and getModel builds the model with this
 * presenter as its listener. Both must have run before use, because every request and accessor
 * dereferences mModel. Store id, status, app key, secret, token and the built device info all live
 * in the model, not here. A result that arrives while mViewCallback is null is dropped.
 */
package com.jh.live.storeenter.presenter;

import android.content.Context;

import com.jh.live.bases.BasePresenter;
import com.jh.live.bases.IBaseViewCallback;
import com.jh.live.storeenter.dto.entity.ResStoreIdDto;
import com.jh.live.storeenter.dto.req.GetCameraDataRes;
import com.jh.live.storeenter.dto.resp.GetModuleInfoRes;
import com.jh.live.storeenter.dto.resp.ResApplyCommentDto;
import com.jh.live.storeenter.interfaces.IAddLiveCameraViewCallback;
import com.jh.live.storeenter.model.AddLiveCameraModel;
import com.jh.live.storeenter.presenter.callback.IAddLiveCameraCallback;
import com.jh.live.storeenter.utils.DeviceNewType1ListDto;
import com.jh.live.tasks.dtos.requests.ReqSubmitCameraEZiveInfoDto;
import com.jh.live.tasks.dtos.results.ResEZiveDeviceDataDto;
import com.jh.live.tasks.dtos.results.ResEZiveDeviceDto;
import com.jh.live.tasks.dtos.results.ResEZiveTokenDto;
import com.jh.live.tasks.dtos.results.ResGetSerialInventory;
import com.jh.live.tasks.dtos.results.ResLiveBoxChannel;
import com.jh.live.tasks.dtos.results.ResLiveTitleInfos;
import com.jh.live.tasks.dtos.results.ResStoreBindingDto;
import com.jh.live.views.dtos.DataModel;

import java.util.ArrayList;
import java.util.List;

public class AddLiveCameraPresenter extends BasePresenter implements IAddLiveCameraCallback {

    /**
     * Stays null until getViewCallback runs; every forwarding method checks it before use.
     */
    private IAddLiveCameraViewCallback mViewCallback;
    private AddLiveCameraModel mModel;

    public AddLiveCameraPresenter(Context context, IBaseViewCallback callback) {
        super(context, callback);
    }

    @Override
    public void getViewCallback() {
        // The cast throws ClassCastException if the callback given to the constructor does not
        // implement IAddLiveCameraViewCallback.
        mViewCallback = (IAddLiveCameraViewCallback)mBaseViewCallback;
    }

    @Override
    public void getModel() {
        // The model keeps this presenter as its result sink. Calling this again creates a fresh
        // model and discards everything stored in the old one, such as the store id, keys, token
        // and device info.
        mModel = new AddLiveCameraModel(this);
    }

    /**
     * 获取门店id
     */
    public String getmStoreId() {
        // These accessors hold no state of their own; each one reads or writes the model, so
        // values survive only as long as the current mModel.
        return mModel.getmStoreId();
    }

    /**
     * 设置 门店id
     */
    public void setmStoreId(String mStoreId) {
        mModel.setmStoreId(mStoreId);
    }

    public int getmStoreStatus() {
        return mModel.getmStoreStatus();
    }

    public void setmStoreStatus(int mStoreStatus) {
        mModel.setmStoreStatus(mStoreStatus);
    }

    public String getmAppKey() {
        return mModel.getmAppKey();
    }

    public void setmAppKey(String mAppKey) {
        mModel.setmAppKey(mAppKey);
    }

    public String getmAppSecret() {
        return mModel.getmAppSecret();
    }

    public void setmAppSecret(String mAppSecret) {
        mModel.setmAppSecret(mAppSecret);
    }

    public String getmEziveToken() {
        return mModel.getmEziveToken();
    }

    public void setmEziveToken(String mEziveToken) {
        mModel.setmEziveToken(mEziveToken);
    }

    /**
     * Returns the DTO most recently built by setmInfo, as held by the model.
     */
    public ReqSubmitCameraEZiveInfoDto getmInfo() {
        return mModel.getmInfo();
    }

    public void setModuleId(String StoreId, String OwnerModuleId) {
        mModel.setModuleId(StoreId, OwnerModuleId);
    }

    public void setCooperlayOutId(String cooperlayOutId) {
        mModel.setCooperlayOutId(cooperlayOutId);
    }

    public String getModuleId() {
        return mModel.getModuleId();
    }

    public String getCooperlayOutId() {
        return mModel.getCooperlayOutId();
    }

    /**
     * 设置萤石Device
     */
    public void setmInfo(ResEZiveDeviceDataDto ResEZiveDeviceDataDto, String content) {
        // App key, secret and token are read from the model at call time, so setmAppKey,
        // setmAppSecret and setmEziveToken must come first, or the DTO carries whatever the model
        // held before.
        ReqSubmitCameraEZiveInfoDto dto = new ReqSubmitCameraEZiveInfoDto();
        dto.setAppKey(mModel.getmAppKey());
        dto.setAppSecret(mModel.getmAppSecret());
        dto.setChannelNo(String.valueOf(ResEZiveDeviceDataDto.getChannelNo()));
        dto.setDeviceSerial(ResEZiveDeviceDataDto.getDeviceSerial());
        dto.setName(content);
        dto.setPicUrl("");
        dto.setToken(mModel.getmEziveToken());
        dto.setuId(ResEZiveDeviceDataDto.getRtmp().substring(ResEZiveDeviceDataDto.getRtmp().lastIndexOf("/") + 1, ResEZiveDeviceDataDto.getRtmp().length()));


        // This replaces any previously stored DTO; getmInfo reads it back.
        mModel.setmInfo(dto);
    }

    /**
     * 提交摄像机信息
     */
    public void submitLiveCameraJH(String storeId, String id, String name) {
        // Request methods like this only delegate. The model answers asynchronously or not through
        // the callback methods below, because it was built with this presenter as its listener.
        mModel.submitLiveCameraJH(storeId, id, name);
    }

    public void submitGloableLiveCameraJH(String storeId, String equimentType, String equimentId, String name, String compayInfo, List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimes) {
        mModel.submitGloableLiveCameraJH(storeId, equimentType, equimentId, name, compayInfo, workTimes);
    }

    public void SetTpDevice(String equimentId, String equimentType, String equimentName, String equimentClass, String vendor, List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimes, String parkEventType, String patrolCrusieType) {
        mModel.SetTpDevice(equimentId, equimentType, equimentName, equimentClass, vendor, workTimes, parkEventType, patrolCrusieType);
    }


    /**
     * 获取萤石token
     */
    public void getEZiveToken(String appKey, String appSecret) {
        mModel.getEZiveToken(appKey, appSecret);
    }

    /**
     * 初始化萤石设备列表
     */
    public void initEZiveList() {
        mModel.initEZiveList();
    }

    /**
     * 加载更多萤石设备列表
     */
    public void loadMoreEziveList() {
        mModel.loadMoreEziveList();
    }


    public void submitLiveCameraEZive() {
        mModel.submitLiveCameraEZive();
    }

    /**
     * 获取实景直播拍摄名称列表
     */
    public void getLiveTitleInfo(String storeId, String type) {
        mModel.getLiveTitleInfo(storeId, type);

    }

    /**
     * 获取实景直播拍摄名称列表
     */
    public void getLiveTitleInfo(String type) {
        // This overload takes no store id and calls the model's one-argument getLiveTitleInfo
        // instead of the two-argument one.
        mModel.getLiveTitleInfo(type);

    }

    /**
     * 获取设备详情信息
     */
    public void getDeviceInfo(String storeId) {
        mModel.getDeviceInfo(storeId);

    }
    /**
     * 获取门店硬盘信息
     */
    public void getStoreBindInfo() {
        mModel.getStoreBindingInfo();

    }

    public ArrayList<DataModel> getTitleDatas() {
        return mModel.getTitleDatas();
    }

    public ArrayList<DataModel> getBindingDatas() {
        // Backed by the model's getStoreBindingSn(), which despite the different name is the
        // binding list for this screen.
        return mModel.getStoreBindingSn();
    }

    /**
     * Each callback method forwards only when a view callback is set; nothing is queued for a view
     * that attaches later.
     */
    @Override
    public void submitCameraSuccessed(ResApplyCommentDto responseDto) {
        if (mViewCallback != null) {
            mViewCallback.submitCameraSuccessed(responseDto);
        }
    }
    @Override
    public void submitGbCameraSuccessed(ResApplyCommentDto responseDto, String name) {
        if (mViewCallback != null) {
            mViewCallback.submitGbCameraSuccessed(responseDto,name);
        }
    }

    @Override
    public void submitCameraFailed(String exception, boolean isNetConnected) {
        if (mViewCallback != null) {
            mViewCallback.submitCameraFailed(exception, isNetConnected);
        }
    }

    @Override
    public void getEZiveTokenSuccessed(ResEZiveTokenDto token) {
        if (mViewCallback != null) {
            mViewCallback.getEZiveTokenSuccessed(token);
        }
    }

    @Override
    public void getEZiveTokenFailed(String exception, boolean isNetConnected) {
        if (mViewCallback != null) {
            mViewCallback.getEZiveTokenFailed(exception, isNetConnected);
        }
    }

    @Override
    public void getEZiveListSuccessed(ResEZiveDeviceDto data) {
        if (mViewCallback != null) {
            mViewCallback.getEZiveListSuccessed(data);
        }
    }

    @Override
    public void getEZiveListFailed(String exception, boolean isNetConnected) {
        if (mViewCallback != null) {
            mViewCallback.getEZiveListFailed(exception, isNetConnected);
        }
    }

    @Override
    public void getLiveTitleSuccessed(ResLiveTitleInfos data,String type) {
        if (mViewCallback != null) {
            mViewCallback.getLiveTitleSuccessed(data,type);
        }
    }

    @Override
    public void getLiveTitleFailed(String exception, boolean isNetConnected) {
        if (mViewCallback != null) {
            mViewCallback.getLiveTitleFailed(exception, isNetConnected);
        }
    }

    public void setDVRSERNO(String num) {
        mModel.setDVRSERNO(num);
    }

    /**
     * Runs the model's getDvrAisleData, not a separately named hard-disk query; DVR channel
     * outcomes reach the view through getDVRAisleDataSuccessed and getDVRAisleDataFailed.
     */
    public void getHardDiskBox() {
        mModel.getDvrAisleData();
    }

    @Override
    public void getDVRAisleDataSuccessed(ResLiveBoxChannel data) {
        if (mViewCallback != null) {
            mViewCallback.getDVRAisleDataSuccessed(data);
        }
    }

    @Override
    public void getDVRAisleDataFailed(String exception, boolean isNetConnected) {
        if (mViewCallback != null) {
            mViewCallback.getDVRAisleDataFailed(exception, isNetConnected);
        }
    }

    @Override
    public void getStoreBindingSuccessed(ResStoreBindingDto data) {
        if (mViewCallback != null) {
            mViewCallback.getStoreBindingSuccessed(data);
        }
    }

    @Override
    public void getStoreBindingFailed(String exception, boolean isNetConnected) {
        if (mViewCallback != null) {
            mViewCallback.getStoreBindingFailed(exception, isNetConnected);
        }
    }

    @Override
    public void submitEZiveTokenSuccessed(ResStoreIdDto idDto) {
        if (mViewCallback != null) {
            mViewCallback.submitEZiveTokenSuccessed(idDto);
        }
    }

    public void getModuleInfo(String moduleId) {
        // The model-side name is getEqModuleInfo. Its outcome comes back as getModuleInfoSuccess
        // or getModuleInfoFail and is forwarded to the view's getModuleInfoSuccessed or
        // getModuleInfoFail, so names differ between the two interfaces when renaming.
        mModel.getEqModuleInfo(moduleId);
    }

    @Override
    public void getModuleInfoSuccess(GetModuleInfoRes res) {
        if (mViewCallback != null) {
            mViewCallback.getModuleInfoSuccessed(res);
        }
    }

    @Override
    public void getModuleInfoFail(String message, boolean b) {
        if (mViewCallback != null) {
            mViewCallback.getModuleInfoFail(message, b);
        }
    }

    @Override
    public void getEditCameraSuccess(GetCameraDataRes res) {
        if (mViewCallback != null) {
            mViewCallback.getEditCameraSuccess(res);
        }
    }

    @Override
    public void getEditCameraFail(String message, boolean b) {
        if (mViewCallback != null) {
            mViewCallback.getEditCameraFail(message, b);
        }
    }

    @Override
    public void setGbCameraSuccessed(ResApplyCommentDto responseDto, String name) {
        if (mViewCallback != null) {
            mViewCallback.setGbCameraSuccessed(responseDto,name);
        }
    }

    @Override
    public void getSerialInventorySuccess(ResGetSerialInventory resGetSerialInventory) {
        if (mViewCallback != null) {
            mViewCallback.getSerialInventorySuccess(resGetSerialInventory);
        }
    }

    @Override
    public void getSerialInventoryFail(String message) {
        // Only the message is passed on, because this failure path has no network flag on either
        // side.
        if (mViewCallback != null) {
            mViewCallback.getSerialInventoryFail(message);
        }
    }

    public void getSerialInventory(String serial) {
        // The serial goes to the model unchanged; the outcome returns through
        // getSerialInventorySuccess or getSerialInventoryFail above.
        mModel.getSerialInventory(serial);
    }
}
