/*
 * Built with a flag and a callback. For each broadcast whose flag extra equals its own, it passes
 * the state extra to the callback and ignores all others.
 */
package com.jh.live.livegroup.netreceive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts or stops the players that a local broadcast names by their flag.
 */
public class VideoReceiver extends BroadcastReceiver {

    public static final String BROADCAST_ACTION = "com.jh.live.VIDEO_PLAY_STATE";
    public static final String BROADCAST_FLAG = "broadcast_flag";
    public static final String BROADCAST_STATE = "broadcast_state";

    private final OnReceiveCallBack callBack;
    private final String flag;

    public VideoReceiver(OnReceiveCallBack callBack, String flag) {
        this.callBack = callBack;
        this.flag = flag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // equals is called on the fixed flag, so a broadcast without the extra (null) is simply
        // ignored, while a null flag here would throw.
        if (flag.equals(intent.getStringExtra(BROADCAST_FLAG))) {
            // A missing state extra reads as false, so the callback is told not to play.
            callBack.onPlayVideoState(intent.getBooleanExtra(BROADCAST_STATE, false));
        }
    }

    public interface OnReceiveCallBack {
        void onPlayVideoState(boolean isplay);
    }
}
