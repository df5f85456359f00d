package com.jh.monitorvideointerface.interpackage;

import android.content.Context;

import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;

/**
 * The video recording component (component "MonitorVideoConstant").
 */
public interface MonitorVideoInterface {
    String InterfaceName = "MonitorVideoInterface";

    void startRecodeVideo(Context context, FiveVideoStartParam startParam, OnFiveVideoBack callBack);

    /**
     * @param from who asks, for the recording screen to tell apart
     */
    void startRecodeVideo(Context context, FiveVideoStartParam startParam, String from, OnFiveVideoBack callBack);

    IVideoUtils getVideoUtils();
}
