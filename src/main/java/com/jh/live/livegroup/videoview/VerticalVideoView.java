/*
 * A FrameLayout that plays one camera. It asks the component registry for a live player view and
 * lays a text overlay over it. startLiveVideo picks an address and starts the player. The player
 * answers through playSuccess or playFail, which set the starting, playing and failure flags and
 * tell the listener the camera's position. showState reads those flags every time it redraws the
 * overlay. If the registry has no live component, liveView stays null and only the overlay is
 * shown.
 */
package com.jh.live.livegroup.videoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.live.ad.LiveStoreAdView;
import com.jh.live.factorys.LivePlayerFactory;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.businterface.ILiveView;
import com.jh.liveinterface.businterface.IPlayResultCallBack;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;
import com.jh.liveinterface.interfaces.ICameraPlayerCallBack;
import com.jh.liveinterface.interfaces.IScreenShotImgCallBack;
import com.jh.liveinterface.utils.VideoUrlVerificationUtils;
import com.jh.liveinterface.verification.ReqVideoUrlVerification;

import java.io.FileOutputStream;

/**
 * One camera's live player in a list or full screen: the player component's live view plays the
 * camera's address, and the state over it shows the camera's name and what the player reports.
 */
public class VerticalVideoView extends FrameLayout implements IPlayResultCallBack {

    /**
     * Kept from the constructor but not read anywhere in this view.
     */
    private final LiveStoreDetailModel model;
    private final int type;
    private final TextView tvState;
    /**
     * The camera being shown; a tap, setDatas and startLiveVideo read or replace it, and it may be
     * null.
     */
    private LiveStoreVideoModel.Datas datas;
    private ICameraPlayerCallBack cameraPlayerCallBack;
    /**
     * Sent back with every play result so the listener knows which view in its list answered.
     */
    private int position;
    private boolean showAll = true;
    /**
     * True only between playSuccess and the next stop, fail or release; the tap handlers and
     * toSnapshot check it.
     */
    private boolean playing;
    private IScreenShotImgCallBack screenShotImgCallBack;
    private String companyName;
    private ILiveView liveView;
    /**
     * True from startLiveVideo until the player answers or release runs; an address lookup that
     * answers after this is cleared is ignored.
     */
    private boolean starting;
    /**
     * Text from the last playFail, shown above the play prompt until the next startLiveVideo
     * clears it.
     */
    private String failure;

    public VerticalVideoView(Context context, LiveStoreDetailModel model, int type) {
        super(context);
        this.model = model;
        this.type = type;
        setBackgroundColor(Color.BLACK);
        // getImpl may return null when no live component is registered; every later use of
        // liveView checks for that.
        IBusinessLive live = (IBusinessLive) ImplerControl.getInstance().getImpl(LiveContants.LIVETENCENTCOMCONTANTS, IBusinessLive.InterfaceName, null);
        if (live != null) {
            liveView = live.getLiveView(context);
            // Registers this view so the player's answers arrive at playSuccess and playFail.
            liveView.setPlayResultCallBack(this);
            addView((View) liveView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        tvState = new TextView(context);
        tvState.setTextColor(Color.WHITE);
        tvState.setGravity(Gravity.CENTER);
        // Added after the live view so the overlay text draws on top of the video.
        addView(tvState, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap on an idle view retries with the camera already set; setPlayVideo replaces this
        // handler.
        setOnClickListener(v -> {
            if (!playing && !starting) {
                startLiveVideo(datas, false);
            }
        });
    }

    public void setDatas(LiveStoreVideoModel.Datas datas) {
        this.datas = datas;
        showState();
    }

    public void liveVideoCallBack(LiveStoreVideoModel.Datas datas, ICameraAuthorityCallBack callBack) {
        setDatas(datas);
        // Reports true exactly when a camera was given; a null camera still resets the overlay
        // through setDatas.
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

    /**
     * Plays the camera's address (the one among its live keys, its player, live or video url, else
     * the one that the live service gives for its serial number and channel); the player's answer
     * goes to the listener.
     */
    public void startLiveVideo(LiveStoreVideoModel.Datas datas, boolean isFirst) {
        // Stored first so the overlay shows the camera's name even when nothing can be played.
        setDatas(datas);
        if (liveView == null || datas == null) {
            return;
        }
        // Flags change before showState so the overlay reads as loading, and any old failure text
        // is dropped.
        starting = true;
        playing = false;
        failure = null;
        showState();
        String url = LivePlayerFactory.getPlayUrl(datas.getLiveKeys());
        // First non-empty address wins, in this order: live keys, playerUrl, liveUrl, then
        // videoUrl. For example, with no usable key and an empty playerUrl, a set liveUrl is
        // played. videoUrl may itself be empty, which leads to the lookup below.
        url = !TextUtils.isEmpty(url) ? url : !TextUtils.isEmpty(datas.getPlayerUrl()) ? datas.getPlayerUrl()
                : !TextUtils.isEmpty(datas.getLiveUrl()) ? datas.getLiveUrl() : datas.getVideoUrl();
        if (!TextUtils.isEmpty(url)) {
            play(url);
            return;
        }
        // Missing keys leave these as empty strings, and the lookup is sent anyway. Key names
        // match ignoring case, and a later duplicate overwrites an earlier one.
        String sn = "";
        String no = "";
        if (datas.getLiveKeys() != null) {
            for (ResLiveKeysDto key : datas.getLiveKeys()) {
                if ("p2p_serialnumber".equalsIgnoreCase(key.getKeyName())) {
                    sn = key.getKeyValue();
                } else if ("jh_no".equalsIgnoreCase(key.getKeyName())) {
                    no = key.getKeyValue();
                }
            }
        }
        // The live type is turned into text by concatenation, so an int 2 is sent as "2".
        VideoUrlVerificationUtils.checkSocket(new ReqVideoUrlVerification(sn, no, "", datas.getLiveType() + ""),
                new VideoUrlVerificationUtils.VerificationRequestInterface() {
                    @Override
                    public void verificationRequestSuccess(String url) {
                        // A view released while waiting has starting false, so a late address is
                        // not played.
                        if (starting) {
                            play(url);
                        }
                    }

                    @Override
                    public void verificationRequestFailed(String msg) {
                        if (starting) {
                            // An empty message is replaced by a fixed no-address text before it
                            // becomes the failure line.
                            playFail(TextUtils.isEmpty(msg) ? "无播放地址" : msg);
                        }
                    }
                });
    }

    private void play(String url) {
        liveView.setVideoPath(url);
        liveView.startLive();
    }

    @Override
    public void playSuccess() {
        // Clears starting so a tap cannot restart the stream and late address lookups are ignored.
        starting = false;
        playing = true;
        showState();
        if (cameraPlayerCallBack != null) {
            cameraPlayerCallBack.cameraPlayerCallBack(true, position);
        }
    }

    @Override
    public void playFail(String reason) {
        // The reason stays in failure until the next start, so the overlay keeps showing it under
        // the camera's name.
        starting = false;
        playing = false;
        failure = "播放失败：" + reason;
        showState();
        if (cameraPlayerCallBack != null) {
            cameraPlayerCallBack.cameraPlayerCallBack(false, position);
        }
    }

    /**
     * Stops the camera that plays; one that is still connecting goes on to the player's answer.
     */
    public void stopLiveAndShowPlay() {
        if (playing && liveView != null) {
            liveView.endLive();
        }
        // Cleared even without a live view, so the overlay always falls back to the play prompt
        // unless a start is pending.
        playing = false;
        showState();
    }

    /**
     * The player fills the screen (landscape) in full screen, else the view.
     */
    public void changeFullScreen(boolean isFullScreen) {
        if (liveView != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // In full screen the longer side becomes the width. For example, a 1080×2340 portrait
            // display gives 2340 wide and 1080 high.
            liveView.initViewSize(isFullScreen ? Math.max(dm.widthPixels, dm.heightPixels) : LayoutParams.MATCH_PARENT,
                    isFullScreen ? Math.min(dm.widthPixels, dm.heightPixels) : LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The camera that plays next shows its loading state in place of the play button.
     */
    public void initVideoPregress() {
        // Changes only the text; the flags stay as they are, so the next showState overwrites it.
        showState("加载中…");
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getIsPlaying() {
        // Same flag as isPlaying, as 1 or 0.
        return playing ? 1 : 0;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        // A company name takes the equipment name's place on the overlay from now on.
        showState();
    }

    /**
     * A tap on the stopped player asks the listener to play it.
     */
    public void setPlayVideo(final int position, final LiveStoreAdView.OnVideoPlayListener listener) {
        // Replaces the constructor's retry handler. Only playing is checked, so a tap while still
        // connecting also reaches the listener.
        setOnClickListener(v -> {
            if (!playing) {
                listener.onPlayVideo(position);
            }
        });
    }

    public void release() {
        // The tap handler goes first so a tap cannot restart playback during teardown.
        setOnClickListener(null);
        // Cleared before stopping so an address lookup that answers later does nothing.
        starting = false;
        if (liveView != null) {
            // Called whatever the flags are, so a player still connecting is ended too;
            // stopLiveAndShowPlay then resets playing and the overlay.
            liveView.endLive();
        }
        stopLiveAndShowPlay();
    }

    public void setScreenShotImgCallBack(IScreenShotImgCallBack callBack) {
        this.screenShotImgCallBack = callBack;
    }

    /**
     * Writes what the player shows to path as a JPEG while it plays, then tells the callback.
     */
    public boolean toSnapshot(String path) {
        // Any failed guard returns false without creating a file.
        if (!playing || path == null || path.isEmpty() || getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders this view and its children, overlay text included, into the bitmap.
        draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // JPEG at quality 90 on the 0–100 scale. A failure to open or write returns false, and
            // the callback is not called.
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
        // Playing beats starting, and starting beats failure. For example, after
        // playFail("timeout") the overlay shows the name, then the failure line, then the play
        // prompt on a third line.
        showState(playing ? "直播中" : starting ? "加载中…" : (failure != null ? failure + "\n" : "") + "▶ 播放");
    }

    private void showState(String state) {
        // The company name wins over the camera's equipment name. A missing camera or a null name
        // prints as empty, so the first line may be blank.
        String name = companyName != null ? companyName : datas == null ? "" : datas.getEquipmentName();
        tvState.setText((name == null ? "" : name) + "\n" + state);
    }
}
