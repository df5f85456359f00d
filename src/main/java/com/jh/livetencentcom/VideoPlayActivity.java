/*
 * Hosts one TencentLiveView for the url and title taken from the launching intent. Its layout
 * comes from playerLayout, which TencentLiveImpl's dialog player shares. The activity pauses the
 * player on pause, restarts it on resume only after such a pause, and ends it on destroy.
 */
package com.jh.livetencentcom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jh.liveinterface.businterface.IPlayResultCallBack;

/**
 * The player screen of a single video (IBusinessLive.startSingleVideoPlay): the component's live
 * view plays the address, with the title and what the player reports over it.
 */
public class VideoPlayActivity extends Activity {

    private TencentLiveView player;

    private boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new TencentLiveView(this);
        setContentView(playerLayout(this, player, getIntent().getStringExtra("url"), getIntent().getStringExtra("title")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            player.startLive();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pauseLive();
        // Unlike the dialog's cycle, every pause is marked here, so returning always restarts
        // playback, even where the video was not playing.
        paused = true;
    }

    @Override
    protected void onDestroy() {
        player.endLive();
        super.onDestroy();
    }

    /**
     * The player filling a black frame, the title and the player's state over it; starts url.
     */
    static View playerLayout(Context context, TencentLiveView player, String url, String title) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        root.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final TextView tvState = new TextView(context);
        tvState.setTextColor(Color.WHITE);
        tvState.setGravity(Gravity.CENTER);
        root.addView(tvState, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A null or empty title gives no head line, so the state text stands alone.
        final String head = TextUtils.isEmpty(title) ? "" : title + "\n";
        tvState.setText(head + "加载中…");
        // The callback replaces the whole text each time: success leaves only the title, and
        // failure appends the player's reason.
        player.setPlayResultCallBack(new IPlayResultCallBack() {
            @Override
            public void playSuccess() {
                tvState.setText(head);
            }

            @Override
            public void playFail(String reason) {
                tvState.setText(head + "播放失败：" + reason);
            }
        });
        player.setVideoPath(url);
        // autoPlay is off by default, so setVideoPath alone does not start playback; this call
        // does.
        player.startLive();
        return root;
    }
}
