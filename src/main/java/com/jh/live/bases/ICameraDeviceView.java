package com.jh.live.bases;

import com.jh.live.tasks.dtos.results.CameraDeviceLoginResult;
import com.jh.live.tasks.dtos.results.CameraDeviceMothResult;
import com.jh.live.tasks.dtos.results.CameraDevicePlaybackAddressResult;
import com.jh.live.tasks.dtos.results.CameraDeviceRemoteFileResult;
import com.jh.live.tasks.dtos.results.CameraDeviceSignatureResult;

/**
 * @类说明 摄像机设备请断操作信息回调
 */
public interface ICameraDeviceView {


    //请求地址错误
    public void cameraDeviceRequestFial(String message);


    //登录返回
    public void cameraDeviceLoginCallBack(CameraDeviceLoginResult result);


    //回放地址返回结果
    public void cameraDevicePlayBackAddressCallBack(CameraDevicePlaybackAddressResult result);


    //刷新摄像机token回调
    public void cameraDeviceRefreshTokenCallBack(String token);


    //文件按月查询回调
    public void cameraDevicePlayBackMothRecordCallBack(CameraDeviceMothResult result);


    //文件按存储查询回调
    public void cameraDeviceRemoteFileCallBack(CameraDeviceRemoteFileResult result);


    //提供签名码回调
    public void cameraDeviceSignatureCallBack(CameraDeviceSignatureResult cameraDeviceSignatureResult);
}
