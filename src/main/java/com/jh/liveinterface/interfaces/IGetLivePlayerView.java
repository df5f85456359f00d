package com.jh.liveinterface.interfaces;

import android.content.Context;

/**
 * Entry points into player screens for other modules, looked up through InterfaceName.
 */
public interface IGetLivePlayerView {

    String InterfaceName = "IGetLivePlayerView";

    /**
     * 启动TP-LINK界面
     *
     * @param context
     */
    void startTpLinkActivity(Context context);

    /**
     * 获取LivePlayerView（播放直播视频）
     *
     * @param context
     */
    ILivePlayerView getJHFullScreenPlayerView(Context context);

    /**
     * 启动第三方h5界面
     *
     * @param context
     * @param h5Url
     * @param from
     */
    void startLiveDetailH5Activity(Context context, String h5Url, String from);

    /**
     * 跳转到视频详情列表
     *
     * @param context
     * @param appId      应用id
     * @param storeId    店铺id
     * @param type       摄像头类型
     * @param deviceType 设备类型
     * @param isPublic  区分公共区域和后厨区域
     */
    void goToVideoListAct(Context context, String appId, String storeId, String type, int deviceType, int isPublic);

    /**
     * Same jump as the overload with isPublic, but without it, so the public versus kitchen split
     * is left to the implementation.
     */
    void goToVideoListAct(Context context, String appId, String storeId, String type, int deviceType);

    /**
     * 跳转到视频详情列表
     *
     * @param context
     * @param appId      应用id
     * @param storeId    店铺id
     * @param type       摄像头类型
     * @param title      标题
     * @param deviceType 设备类型
     */
    void goToVideoListAct(Context context, String appId, String storeId, String type, String title, int deviceType);
}
