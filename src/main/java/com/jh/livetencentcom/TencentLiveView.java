/*
 * Wraps a Tencent VOD player and its video surface in a FrameLayout that serves as the component's
 * live view. setVideoPath stores the address and startLive plays it from the stored offset.
 * Playback events go to the result callback: the begin event as success and any negative event as
 * failure. Millisecond times from callers are turned into the player's seconds, and back again.
 */
package com.jh.livetencentcom;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jh.liveinterface.businterface.ILiveView;
import com.jh.liveinterface.businterface.IPlayResultCallBack;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A player view on Tencent's player: it plays the address that it is given and reports the
 * player's start or failure to the caller's callback.
 */
public class TencentLiveView extends FrameLayout implements ILiveView, ITXVodPlayListener {

    private final TXVodPlayer player;
    private IPlayResultCallBack callBack;
    private String url;
    /**
     * When this is set before setVideoPath, the path starts playing as soon as it is given; it is
     * false by default.
     */
    private boolean autoPlay;
    /** In ms, as the players give it (MinePlayBackActivity); the Tencent player counts in seconds. */
    private int startTime;

    public TencentLiveView(Context context) {
        super(context);
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new TXVodPlayer(context);
        player.setPlayerView(videoView);
        player.setVodListener(this);
    }

    @Override
    public void setVideoPath(String url) {
        this.url = url;
        // A new address plays from the beginning unless an offset is set after this call.
        startTime = 0;
        if (autoPlay) {
            startLive();
        }
    }

    @Override
    public void startLive() {
        // Milliseconds to seconds: 90500 becomes 90.5.
        player.setStartTime(startTime / 1000f);
        // A non-zero return means the player refused the address. Only that case is reported here;
        // later errors come through onPlayEvent.
        if (player.startPlay(url) != 0 && callBack != null) {
            callBack.playFail("no video address");
        }
    }

    @Override
    public void pauseLive() {
        player.pause();
    }

    @Override
    public void endLive() {
        player.stopPlay(true);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void initViewSize(int width, int height) {
        setLayoutParams(new LayoutParams(width, height));
    }

    @Override
    public void setPlayResultCallBack(IPlayResultCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void setDemandUrl(String url, boolean isDemand) {
        setVideoPath(url);
    }

    @Override
    public void demandSpecifiedTiem(String url, boolean isDemand, int time) {
        setVideoPath(url);
        // setVideoPath resets startTime to 0, so the offset must be set after it and before
        // startLive.
        startTime = time;
        startLive();
    }

    @Override
    public long getCurrentPlayTime() {
        // Seconds back to milliseconds: 12.345 becomes 12345.
        return (long) (player.getCurrentPlaybackTime() * 1000);
    }

    @Override
    public boolean getSnapshot(String path) {
        return false;
    }

    @Override
    public void changeView(ViewGroup viewGroup, Context context) {
        // A view may have only one parent, so it leaves the old one before joining viewGroup.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        viewGroup.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addEquipmentMonitorData(String mac, String no, String storeId, boolean isDefault) {
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // With no callback set, player events are dropped.
        if (callBack == null) {
            return;
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            callBack.playSuccess();
        } else if (event < 0) {
            // Negative event codes are the player's errors; the bundle's description becomes the
            // failure reason.
            callBack.playFail(param.getString(TXLiveConstants.EVT_DESCRIPTION));
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
