package com.jh.live.bases;

/**
 * @说明 <br>通用的摄像机请求操作接口
 */
public interface IBasePBDevicePresenter {
    /**
     * 初始化token
     * @param token
     */
    public void setToken(String token);

    /**
     * 获取签名码
     * @param url
     * @param cameraDeviceSignatureListener
     */
    public void getSignature(String url, ICameraDeviceSignatureListener cameraDeviceSignatureListener);

    /**
     * 登录摄像机设备
     * @param appId
     */
    public void loginCameraDevice(String appId);


    /**
     * 请求回放地址
     * @param productKey ProductKey
     * @param deviceNo DeviceNo
     * @param deviceType deviceType
     * @param channelNo channelNo
     * @param startTime 回放开始时间
     * @param endTime 回放结束时间
     */
    public void requestCameraDevicePlaybackAddress(String productKey, String deviceNo, String deviceType, String channelNo, long startTime, long endTime);


    /**
     * 刷新视窗回放token
     * @param streamToken StreamToken
     */
    public void refresCameraDeviceToken(String streamToken);

    /**
     * 文件代理按月查询传输接口
     * @param timeSel:必填;查询筛选的时间维度
     * @param year : 选填;查询年（默认当前年）
     * @param mouth :选填;查询月（默认当前月）
     * @param recType 录像类型
     * @param streamType 码流类型
     */
    public void requestCameraDevicePlayBackMothRecord(String timeSel, String year, String mouth, int recType, int streamType);

    /**
     * 文件代理按本地存储查询传输接口
     * @param channel :必填;通道号（默认0，通道0表示全部通道）
     * @param startTime  : 必填;开始时间
     * @param endTime : 必填;结束时间
     * @param sType :选填;录像类型
     * @param streamType : 选填;码流类型
     */
    public void requestCameraDeviceRemoteFileRecord(String channel, String startTime, String endTime, long sType, long streamType);
}
