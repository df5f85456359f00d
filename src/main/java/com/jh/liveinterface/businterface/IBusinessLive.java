package com.jh.liveinterface.businterface;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The video player component (LiveContants.LIVETENCENTCOMCONTANTS).
 */
public interface IBusinessLive {
    String InterfaceName = "IBusinessLive";

    ILiveView getLiveView(Context context);

    void startSingleVideoPlay(Context context, String url, String title);

    /**
     * Plays a video that opens from view; the player joins liveCycles, which the host forwards its
     * lifecycle to.
     */
    void toAnimBrowseVideo(Context context, String url, String coverUrl, View view, List<IActivityLiveCycle> liveCycles);
}
