package com.jh.liveinterface.businterface;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A player view of the live component; the implementations are Views.
 */
public interface ILiveView {
    void setVideoPath(String url);

    void startLive();

    void pauseLive();

    void endLive();

    boolean isPlaying();

    void setAutoPlay(boolean autoPlay);

    void initViewSize(int width, int height);

    void setPlayResultCallBack(IPlayResultCallBack callBack);

    void setDemandUrl(String url, boolean isDemand);

    /**
     * Plays url on demand from time.
     */
    void demandSpecifiedTiem(String url, boolean isDemand, int time);

    long getCurrentPlayTime();

    boolean getSnapshot(String path);

    void changeView(ViewGroup viewGroup, Context context);

    void addEquipmentMonitorData(String mac, String no, String storeId, boolean isDefault);
}
