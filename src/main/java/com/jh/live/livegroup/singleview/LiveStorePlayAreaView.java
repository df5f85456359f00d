package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.View;

import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreVideo;
import com.jh.live.livegroup.impl.ILiveStoreVideoList;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A store page's play area: its cameras as player pages; the bound camera list follows the shown
 * camera and can choose it. The store's detail sections bound to it show its praise count.
 */
public abstract class LiveStorePlayAreaView<D extends View> extends ALiveStoreView implements ILiveStoreVideo {
    private final List<D> bindDetail = new ArrayList<>();
    private ILiveStoreVideoList videoList;
    protected LiveStoreVideoAreaViewNew area;

    public LiveStorePlayAreaView(Context context, int type, int hight) {
        super(context);
        this.type = type;
        this.hight = hight;
    }

    /** Shows the cameras; a store without cameras hides the area. */
    protected void show(LiveStoreVideoModel model) {
        if (model == null || !model.getIsSuccess() || model.getDatas() == null || model.getDatas().isEmpty()) {
            setThisVisibility(GONE);
            return;
        }
        area = new LiveStoreVideoAreaViewNew(getContext(), model.getDatas(), liveId -> {
            if (videoList != null) {
                videoList.setLiveVideoIndex(liveId);
            }
        });
        addView(area, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(getContext(), 220)));
    }

    @Override
    public void setChangeUrl(LiveStoreVideoModel.Datas data) {
        if (area != null) {
            area.setChangeUrl(data);
        }
    }

    public void setVideoListLis(ILiveStoreVideoList list) {
        videoList = list;
    }

    public void addBindDetail(D detail) {
        bindDetail.add(detail);
    }

    public List<D> getBindDetail() {
        return bindDetail;
    }

    /** Saves the shown camera's picture at path; false without a playing camera. */
    public boolean screenShot(String path) {
        return area != null && area.screenShot(path);
    }

    /** The players have no full screen to leave, so the back key is the page's. */
    public boolean onKeyGoBack() {
        return false;
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
        if (area != null) {
            area.stopPlayVideo();
        }
    }

    @Override
    public void onViewDestory() {
        onViewStop();
    }
}
