package com.jh.live.livegroup.videoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jh.live.ad.LiveStoreAdView;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;
import com.jh.liveinterface.interfaces.ICameraPlayerCallBack;
import com.jh.liveinterface.interfaces.IScreenShotImgCallBack;

import java.io.FileOutputStream;

/**
 * One camera's live player in a list or full screen. It renders no video: it shows the camera's
 * name and whether it is playing or waits for a tap on play.
 */
public class VerticalVideoView extends FrameLayout {

    private final LiveStoreDetailModel model;
    private final int type;
    private final TextView tvState;
    private LiveStoreVideoModel.Datas datas;
    private ICameraPlayerCallBack cameraPlayerCallBack;
    private int position;
    private boolean showAll = true;
    private boolean playing;
    private IScreenShotImgCallBack screenShotImgCallBack;
    private String companyName;

    public VerticalVideoView(Context context, LiveStoreDetailModel model, int type) {
        super(context);
        this.model = model;
        this.type = type;
        setBackgroundColor(Color.BLACK);
        tvState = new TextView(context);
        tvState.setTextColor(Color.WHITE);
        tvState.setGravity(Gravity.CENTER);
        addView(tvState, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(LiveStoreVideoModel.Datas datas) {
        this.datas = datas;
        showState();
    }

    public void liveVideoCallBack(LiveStoreVideoModel.Datas datas, ICameraAuthorityCallBack callBack) {
        setDatas(datas);
        callBack.cameraAuthorityCallBack(datas != null);
    }

    public void setCameraAuthorityListener(ICameraPlayerCallBack callBack, int position) {
        this.cameraPlayerCallBack = callBack;
        this.position = position;
    }

    public VerticalVideoView getLsp_live_player() {
        return this;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void startLiveVideo(LiveStoreVideoModel.Datas datas, boolean isFirst) {
        setDatas(datas);
        playing = true;
        showState();
        if (cameraPlayerCallBack != null) {
            cameraPlayerCallBack.cameraPlayerCallBack(true, position);
        }
    }

    public void stopLiveAndShowPlay() {
        playing = false;
        showState();
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getIsPlaying() {
        return playing ? 1 : 0;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        showState();
    }

    /**
     * A tap on the stopped player asks the listener to play it.
     */
    public void setPlayVideo(final int position, final LiveStoreAdView.OnVideoPlayListener listener) {
        setOnClickListener(v -> {
            if (!playing) {
                listener.onPlayVideo(position);
            }
        });
    }

    public void release() {
        setOnClickListener(null);
        stopLiveAndShowPlay();
    }

    public void setScreenShotImgCallBack(IScreenShotImgCallBack callBack) {
        this.screenShotImgCallBack = callBack;
    }

    /**
     * Writes what the player shows to path as a JPEG while it plays, then tells the callback.
     */
    public boolean toSnapshot(String path) {
        if (!playing || path == null || path.isEmpty() || getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
        if (screenShotImgCallBack != null) {
            screenShotImgCallBack.screenShotImgCallBack();
        }
        return true;
    }

    private void showState() {
        String name = companyName != null ? companyName : datas == null ? "" : datas.getEquipmentName();
        tvState.setText((name == null ? "" : name) + (playing ? "\n直播中" : "\n▶ 播放"));
    }
}
