/*
 * Wraps a Tencent on-demand player in a frame with its own controls and tracks two states. started
 * means the player accepted a path, and isPlay means playback actually began or resumed. A tap on
 * the centre button pauses or starts, and setVideoPath and attachment start playback when autoPlay
 * is on. Detaching, or reaching the end, stops playback and brings the cover back. Player events
 * become calls on the play result callback, and getSnapshot writes the current picture to a file
 * asynchronously.
 */
package com.jh.live.livegroup.videoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.liveinterface.businterface.IDemandPlayCallBack;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Plays a recorded video (a path or address) on the Tencent on-demand player: the cover picture
 * with a play button until it plays, a title on top and a bar with the full screen button below.
 * The player's events go to the play result callback; a snapshot of the playing video is written
 * to a file.
 */
public class TencentVideoPlayerView extends FrameLayout implements ITXVodPlayListener {

    /**
     * The owner decides what full screen means; this view only reports the tap.
     */
    public interface OnClickChangeFull {
        void changeFull();
    }

    private final TXVodPlayer player;
    private final ImageView ivCover;
    private final ImageView ivPlay;
    private final TextView tvTitle;
    private final LinearLayout llBottom;
    /**
     * May be null or empty, in which case starts are ignored.
     */
    private String videoPath;
    /**
     * Off by default, so playback waits for a tap unless the owner turns it on.
     */
    private boolean autoPlay;
    /**
     * True from a begin event or resume until the next pause or stop; it drives the button icon
     * and allows snapshots.
     */
    private boolean isPlay;
    /**
     * True once startPlay returned 0, until endLive, so a later start resumes instead of loading
     * the path again.
     */
    private boolean started;
    private IDemandPlayCallBack playResultCallBack;
    private OnClickChangeFull onClickChangeFull;

    public TencentVideoPlayerView(Context context) {
        this(context, null);
    }

    public TencentVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        // Children stack in add order: video, cover, title, button, bottom bar. The cover hides
        // the video until the begin event hides the cover.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new TXVodPlayer(context);
        player.setPlayerView(videoView);
        player.setVodListener(this);

        ivCover = new ImageView(context);
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setSingleLine(true);
        tvTitle.setPadding(dp(12), dp(8), dp(12), dp(8));
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        ivPlay = new ImageView(context);
        ivPlay.setImageResource(android.R.drawable.ic_media_play);
        ivPlay.setContentDescription("播放");
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks isPlay rather than started, so a paused video resumes and a stopped one
                // starts anew.
                if (isPlay) {
                    pauseLive();
                } else {
                    startLive();
                }
            }
        });
        addView(ivPlay, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        llBottom = new LinearLayout(context);
        llBottom.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // ARGB with alpha 0x66, about 40 percent black behind the full-screen button.
        llBottom.setBackgroundColor(0x66000000);
        TextView tvFull = new TextView(context);
        tvFull.setText("全屏");
        tvFull.setTextColor(Color.WHITE);
        tvFull.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvFull.setPadding(dp(12), dp(8), dp(12), dp(8));
        tvFull.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeFull != null) {
                    onClickChangeFull.changeFull();
                }
            }
        });
        llBottom.addView(tvFull);
        addView(llBottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setVideoPath(String path) {
        // Only a different path stops the current one; setting the same path again keeps playback
        // going.
        if (started && !TextUtils.equals(path, videoPath)) {
            endLive();
        }
        videoPath = path;
        // If the view is not yet attached, onAttachedToWindow makes the start instead.
        if (autoPlay && isAttachedToWindow()) {
            startLive();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDefImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // A null or empty address keeps the current cover.
            JHImageLoader.with(getContext()).url(url).into(ivCover);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void hiddenBottomView() {
        llBottom.setVisibility(GONE);
    }

    public void setOnClickChangeFull(OnClickChangeFull onClickChangeFull) {
        this.onClickChangeFull = onClickChangeFull;
    }

    public void setPlayResultCallBack(IDemandPlayCallBack callBack) {
        playResultCallBack = callBack;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching ends playback, so an autoPlay view that is attached again starts from the
        // beginning.
        if (autoPlay && !started) {
            startLive();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before the view leaves the window keeps a page removed by a pager from playing
        // on.
        endLive();
        super.onDetachedFromWindow();
    }

    private void startLive() {
        // With nothing to play, the call returns without telling the callback.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        if (started) {
            // isPlay is set here at once rather than waiting for a begin event.
            player.resume();
            isPlay = true;
            setPlayButton();
            return;
        }
        // A return of 0 means the player took the path. isPlay stays false until the begin event
        // arrives.
        started = player.startPlay(videoPath) == 0;
        if (!started && playResultCallBack != null) {
            // Only a refused start is reported here; later failures arrive as negative events.
            playResultCallBack.playFail("视频地址无效");
        }
    }

    public void pauseLive() {
        // Without a start, only the flag and the button change.
        if (started) {
            player.pause();
        }
        isPlay = false;
        setPlayButton();
    }

    public void endLive() {
        // Stops the player and clears both flags, so the next start loads the path afresh.
        player.stopPlay(true);
        started = false;
        isPlay = false;
        ivCover.setVisibility(VISIBLE);
        setPlayButton();
    }

    public void setIsPlayFalse() {
        // Changes only the flag; the button and the player stay as they are until setPlayButton or
        // an event updates them.
        isPlay = false;
    }

    /**
     * Shows the button for what a tap does now: play while the video does not play.
     */
    public void setPlayButton() {
        ivPlay.setImageResource(isPlay ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        ivPlay.setContentDescription(isPlay ? "暂停" : "播放");
    }

    /**
     * Writes the playing video's picture to path as JPEG and tells the callback's screenCompletion;
     * false where nothing plays or the player gives no picture.
     */
    public boolean getSnapshot(final String path) {
        // The flag only lets the request go out. The picture arrives later on the listener, so
        // true does not mean the file was written.
        if (!isPlay) {
            return false;
        }
        player.snapshot(new TXVodPlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                if (bitmap == null) {
                    if (playResultCallBack != null) {
                        playResultCallBack.playFail("截图失败");
                    }
                    return;
                }
                // try-with-resources closes the file even when writing fails, and an IOException
                // becomes playFail.
                try (FileOutputStream out = new FileOutputStream(path)) {
                    // JPEG at quality 90 of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    if (playResultCallBack != null) {
                        playResultCallBack.screenCompletion();
                    }
                } catch (IOException e) {
                    if (playResultCallBack != null) {
                        playResultCallBack.playFail("截图失败");
                    }
                }
            }
        });
        return true;
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // The first frame hides the cover and marks the video as playing.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            isPlay = true;
            ivCover.setVisibility(GONE);
            setPlayButton();
            if (playResultCallBack != null) {
                playResultCallBack.playSuccess();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            if (playResultCallBack != null) {
                playResultCallBack.playCarlton();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // At the end of the video, the view resets to the cover and play button before telling
            // the callback.
            endLive();
            if (playResultCallBack != null) {
                playResultCallBack.playCompletion();
            }
        } else if (event < 0) {
            // Negative events count as errors. Playback stops, and the message gets a colon and
            // the player's description only when the bundle has a non-empty one.
            endLive();
            if (playResultCallBack != null) {
                String message = bundle == null ? null : bundle.getString(TXLiveConstants.EVT_DESCRIPTION);
                playResultCallBack.playFail(TextUtils.isEmpty(message) ? "播放失败" : "播放失败: " + message);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    private int dp(float value) {
        // Converts dp to pixels with the screen density and truncates: at density 2.0, dp(12) is
        // 24; at 1.5, dp(13) is 19.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
