/*
 * Callback contract through which a presenter reports camera-related request results back to its
 * view. Most operations come as a pair: a success method that receives the parsed response object,
 * and a failure method that receives an error message and a flag telling whether the failure was
 * network related. Submitting an EZive token and submitting or setting a GB camera expose only a
 * success method. The GB camera methods also pass back a device serial string next to the
 * response.
 */
package com.jh.live.storeenter.presenter.callback;

import com.jh.live.bases.IBasePresenterCallback;
import com.jh.live.storeenter.dto.entity.ResStoreIdDto;
import com.jh.live.storeenter.dto.req.GetCameraDataRes;
import com.jh.live.storeenter.dto.resp.GetModuleInfoRes;
import com.jh.live.storeenter.dto.resp.ResApplyCommentDto;
import com.jh.live.tasks.dtos.results.ResEZiveDeviceDto;
import com.jh.live.tasks.dtos.results.ResEZiveTokenDto;
import com.jh.live.tasks.dtos.results.ResGetSerialInventory;
import com.jh.live.tasks.dtos.results.ResLiveBoxChannel;
import com.jh.live.tasks.dtos.results.ResLiveTitleInfos;
import com.jh.live.tasks.dtos.results.ResStoreBindingDto;

public interface IAddLiveCameraCallback extends IBasePresenterCallback {
    void getDVRAisleDataSuccessed(ResLiveBoxChannel resLiveBoxChannel);

    void getDVRAisleDataFailed(String msg, boolean isNetWork);

    void getEZiveListSuccessed(ResEZiveDeviceDto ZiveDeviceDto);

    void getEZiveListFailed(String msg, boolean isNetWork);

    void submitEZiveTokenSuccessed(ResStoreIdDto resSubmitStoreDto);

    void getEZiveTokenSuccessed(ResEZiveTokenDto response);

    void getEZiveTokenFailed(String msg, boolean isNetWork);

    void submitCameraSuccessed(ResApplyCommentDto resApplyCommentDto);

    void submitCameraFailed(String msg, boolean isNetWork);

    void getEditCameraSuccess(GetCameraDataRes response);

    void getEditCameraFail(String msg, boolean isNetWork);

    void getLiveTitleFailed(String msg, boolean is);

    void getLiveTitleSuccessed(ResLiveTitleInfos resLiveBoxTitleInfo, String s);

    void submitGbCameraSuccessed(ResApplyCommentDto response, String deivceSerial);

    void setGbCameraSuccessed(ResApplyCommentDto response, String deivceSerial);

    void getStoreBindingSuccessed(ResStoreBindingDto response);

    void getStoreBindingFailed(String msg, boolean isNetWork);

    void getModuleInfoSuccess(GetModuleInfoRes response);

    void getModuleInfoFail(String msg, boolean isNetWork);

    void getSerialInventorySuccess(ResGetSerialInventory response);

    /**
     * Unlike the other failure callbacks, this one receives only a message and no network flag.
     */
    void getSerialInventoryFail(String msg);
}
