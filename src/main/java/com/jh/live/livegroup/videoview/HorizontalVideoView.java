/*
 * Wraps the vertical player for one camera in a landscape list. It remembers the camera and hands
 * it to the base class for display, starting and permission checks. It maps the page's lifecycle
 * onto the base class's stop and release. Each successful start is also reported to the authority
 * callback with true.
 */
package com.jh.live.livegroup.videoview;

import android.content.Context;

import com.jh.live.ad.LiveStoreAdView;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;

/**
 * One camera's player in a landscape list; plays like VerticalVideoView and names the camera or store.
 */
public class HorizontalVideoView extends VerticalVideoView {
    /**
     * The camera that startVideo and isStartVideo act on; refreshVideoView swaps it.
     */
    private LiveStoreVideoModel.Datas datas;
    private ICameraAuthorityCallBack cameraAuthorityCallBack;

    public HorizontalVideoView(Context context, LiveStoreDetailModel model, LiveStoreVideoModel.Datas datas, String companyName) {
        this(context, model, datas, companyName, true);
    }

    public HorizontalVideoView(Context context, LiveStoreDetailModel model, LiveStoreVideoModel.Datas datas, String companyName, boolean showAll) {
        super(context, model, 0);
        this.datas = datas;
        // Through the shorter constructor, showAll is true.
        setShowAll(showAll);
        setCompanyName(companyName);
        setDatas(datas);
    }

    public void startVideo() {
        startLiveVideo(datas, false);
    }

    @Override
    public void playSuccess() {
        // The base class handles the start first; the callback is told afterwards.
        super.playSuccess();
        if (cameraAuthorityCallBack != null) {
            cameraAuthorityCallBack.cameraAuthorityCallBack(true);
        }
    }

    public void stopVideo() {
        stopLiveAndShowPlay();
    }

    /**
     * The play area's owner is told each time this camera starts playing.
     */
    public void setmCameraAuthorityCallBack(ICameraAuthorityCallBack callBack) {
        this.cameraAuthorityCallBack = callBack;
    }

    /**
     * A tap on the stopped player asks the listener to play the current camera (-1).
     */
    public void setPlayVideo(LiveStoreAdView.OnVideoPlayListener listener) {
        setPlayVideo(-1, listener);
    }

    public void isStartVideo(ICameraAuthorityCallBack callBack) {
        liveVideoCallBack(datas, callBack);
    }

    public void refreshVideoView(LiveStoreVideoModel.Datas datas) {
        // Updating the field keeps later starts on the new camera, not on the one given at
        // construction.
        this.datas = datas;
        setDatas(datas);
    }

    public void hidePlayButton() {
        stopLiveAndShowPlay();
        // After stopping, the last child added is hidden with INVISIBLE, so the layout keeps its
        // space.
        getChildAt(getChildCount() - 1).setVisibility(INVISIBLE);
    }

    public boolean screenShot(String path) {
        return toSnapshot(path);
    }

    public boolean isPlay() {
        return isPlaying();
    }

    /**
     * Gives the same answer as isPlay.
     */
    public boolean getVideoIsPlaying() {
        return isPlaying();
    }

    /**
     * The play state that the network change stopped, 1 playing.
     */
    public int getBroadCastFlag() {
        return getIsPlaying();
    }

    public void onViewCreate() {
    }

    public void onViewResume() {
    }

    public void onViewStop() {
        // Leaving the page stops playback and shows the play state again; destroying the page
        // releases the player.
        stopLiveAndShowPlay();
    }

    public void onViewDestory() {
        release();
    }
}
