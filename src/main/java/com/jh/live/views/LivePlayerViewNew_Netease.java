package com.jh.live.views;

import android.content.Context;

import com.jh.liveinterface.contants.LiveEnum;

/**
 * The player of the device lives (play way 3 and the TP-Link devices): the same player view.
 */
public class LivePlayerViewNew_Netease extends LivePlayerViewNew_JHFullScreen {

    public LivePlayerViewNew_Netease(Context context) {
        super(context);
    }

    public LivePlayerViewNew_Netease(Context context, LiveEnum.LiveType type) {
        super(context, type);
    }
}
