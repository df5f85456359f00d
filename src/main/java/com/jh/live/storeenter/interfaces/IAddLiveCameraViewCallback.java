/*
 * Declares what the add-camera screen must handle when camera-related requests finish. Most
 * operations come as a success/failure pair, and most failures carry a message plus a
 * network-connected flag. submitCamera has two success variants, one of which also echoes a name.
 * submitEZiveToken and setGbCamera have only a success callback. AddLiveCameraPresenter implements
 * the model-side callback and forwards each outcome to one of these methods.
 */
package com.jh.live.storeenter.interfaces;

import com.jh.live.bases.IBaseViewCallback;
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

public interface IAddLiveCameraViewCallback extends IBaseViewCallback {
    /**
     * 提交摄像机信息成功
     */
    void submitCameraSuccessed(ResApplyCommentDto responseDto);

    /**
     * 提交国标码摄像机信息成功
     */
    void submitGbCameraSuccessed(ResApplyCommentDto responseDto, String name);

    /**
     * 提交摄像机信息失败
     */
    void submitCameraFailed(String exception, boolean isNetConnected);

    /**
     * 获取EZiveToken成功
     */
    void getEZiveTokenSuccessed(ResEZiveTokenDto token);

    /**
     * 获取EZiveToken失败
     */
    void getEZiveTokenFailed(String exception, boolean isNetConnected);

    /**
     * 获取设备列表成功
     */
    void getEZiveListSuccessed(ResEZiveDeviceDto token);

    /**
     * 获取设备列表失败
     */
    void getEZiveListFailed(String exception, boolean isNetConnected);

    /**
     * 获取实景直播拍摄名称列表成功
     */
    void getLiveTitleSuccessed(ResLiveTitleInfos token, String type);

    /**
     * 获取实景直播拍摄名称列表失败
     */
    void getLiveTitleFailed(String exception, boolean isNetConnected);


    /**
     * 获取DVR通道的数据成功
     */
    void getDVRAisleDataSuccessed(ResLiveBoxChannel token);

    /**
     * 获取DVR通道的数据失败
     */
    void getDVRAisleDataFailed(String exception, boolean isNetConnected);

    /**
     * 获取门店绑定的硬盘盒成功
     */
    void getStoreBindingSuccessed(ResStoreBindingDto token);

    /**
     * 获取门店绑定的硬盘盒失败
     */
    void getStoreBindingFailed(String exception, boolean isNetConnected);

    /**
     * 保存萤石Token信息成功
     */
    void submitEZiveTokenSuccessed(ResStoreIdDto idDto);

    /**
     * 获取模组信息成功
     */
    void getModuleInfoSuccessed(GetModuleInfoRes model);

    /**
     * 获取模组信息失败
     */
    void getModuleInfoFail(String message, boolean b);

    /**
     * 获取摄像机信息成功
     */
    void getEditCameraSuccess(GetCameraDataRes model);

    /**
     * 获取摄像机信息失败
     */
    void getEditCameraFail(String message, boolean b);

    /**
     * 提交设置国标码摄像机信息成功
     */
    void setGbCameraSuccessed(ResApplyCommentDto responseDto, String name);

    /**
     * Receives the inventory lookup result that the presenter forwards after
     * getSerialInventory(serial) is requested.
     */
    void getSerialInventorySuccess(ResGetSerialInventory resGetSerialInventory);

    /**
     * Unlike the other failure callbacks, this one has no network-connected flag, so from this
     * call alone the view cannot tell a connectivity failure from any other failure.
     */
    void getSerialInventoryFail(String message);
}
