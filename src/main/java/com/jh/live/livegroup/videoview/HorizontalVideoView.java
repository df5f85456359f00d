package com.jh.live.livegroup.videoview;

import android.content.Context;

import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;

/**
 * One camera's player in a landscape list; plays like VerticalVideoView and names the camera or store.
 */
public class HorizontalVideoView extends VerticalVideoView {
    private final LiveStoreVideoModel.Datas datas;

    public HorizontalVideoView(Context context, LiveStoreDetailModel model, LiveStoreVideoModel.Datas datas, String companyName) {
        this(context, model, datas, companyName, true);
    }

    public HorizontalVideoView(Context context, LiveStoreDetailModel model, LiveStoreVideoModel.Datas datas, String companyName, boolean showAll) {
        super(context, model, 0);
        this.datas = datas;
        setShowAll(showAll);
        setCompanyName(companyName);
        setDatas(datas);
    }

    public void startVideo() {
        startLiveVideo(datas, false);
    }

    public void stopVideo() {
        stopLiveAndShowPlay();
    }
}
