/*
 * Plays one interstitial video ad in a LinearLayout. The constructor inflates the layout and
 * builds a muted Tencent VOD player bound to the video view, starting playback only when the given
 * path is non-empty. The mute button toggles sound. The close button and a tap on the video both
 * stop playback and destroy the video view, then tell the IAdClickCallBack about a close or a
 * content click. Detaching from the window stops the player again if it is still held.
 */
package com.jh.advertisement.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norradex.publicAdvertisementInterface.interfaces.IAdClickCallBack;
import com.pelmedor.commonlib.publicadvertisement.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

/**
 * 积极能量插屏广告视图
 */

public class PositiveEnergyInterstitialView extends LinearLayout {
    private Context mContext;
    private TXCloudVideoView tx_chaPing;    //	视频
    private String mVideoPath;
    private ImageView img_chaPing_close;
    private ImageView iv_mute;
    private IAdClickCallBack mIAdClickCallBack;
    /**
     * Kept so onDetachedFromWindow can stop playback; it is cleared there.
     */
    private TXVodPlayer mPlayer;
    public PositiveEnergyInterstitialView(Context context, String videoPath, IAdClickCallBack iAdClickCallBack) {
        super(context);
        mContext = context;
        mVideoPath = videoPath;
        mIAdClickCallBack = iAdClickCallBack;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.lay_positive_energy_interstitial_view, this, true);
        tx_chaPing = findViewById(R.id.tx_chaPing);
        img_chaPing_close = findViewById(R.id.img_chaPing_close);
        iv_mute =this.findViewById(R.id.iv_mute);
        // The selected state means muted, matching setMute(true) below.
        iv_mute.setSelected(true);
        File externalFilesDir = mContext.getExternalFilesDir(null);
        final TXVodPlayer mLivePlayer = new TXVodPlayer(mContext);
        mPlayer = mLivePlayer;
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        // getExternalFilesDir returns null when shared storage is unavailable; otherwise videos
        // are cached under txcache, up to 10 items.
        if (null != externalFilesDir) {
            String path = externalFilesDir.getPath();
            mPlayConfig.setCacheFolderPath(path + "/txcache");
        }
        mPlayConfig.setMaxCacheItems(10);
        mLivePlayer.setConfig(mPlayConfig);
        mLivePlayer.setRenderMode(1);
        mLivePlayer.setLoop(false);
        mLivePlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
        mLivePlayer.setMute(true);
        mLivePlayer.setPlayerView(tx_chaPing);
        mLivePlayer.enableHardwareDecode(true);
        // With an empty or null path the player is configured but never started.
        if (!TextUtils.isEmpty(mVideoPath)) {
            mLivePlayer.startPlay(mVideoPath);
        }
        iv_mute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected state, then applies it as the mute flag and picks the
                // matching icon.
                iv_mute.setSelected(!iv_mute.isSelected());
                mLivePlayer.setMute(iv_mute.isSelected());
                if (iv_mute.isSelected()) {
                    //静音
                    iv_mute.setImageResource(R.drawable.icon_mute);
                } else {
                    iv_mute.setImageResource(R.drawable.icon_no_mute);
                }
            }
        });
        img_chaPing_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback stops and the video view is destroyed before the callback runs.
                mLivePlayer.stopPlay(true);
                tx_chaPing.onDestroy();
                if (mIAdClickCallBack != null) {
                    mIAdClickCallBack.adClose();
                }
            }
        });
        tx_chaPing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLivePlayer.stopPlay(true);
                tx_chaPing.onDestroy();
                if (mIAdClickCallBack != null) {
                    mIAdClickCallBack.adContentClick();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player is stopped and released only once; a later detach finds it null and skips.
        if (mPlayer != null) {
            mPlayer.stopPlay(true);
            mPlayer = null;
            tx_chaPing.onDestroy();
        }
    }

}
