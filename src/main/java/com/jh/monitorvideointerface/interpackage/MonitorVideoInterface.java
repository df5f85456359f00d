package com.jh.monitorvideointerface.interpackage;

import android.content.Context;

import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.business.bean.BusinessMostDto;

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

    void startMostRecodeVideo(Context context, BusinessMostDto dto, OnFiveVideoBack callBack);
}
