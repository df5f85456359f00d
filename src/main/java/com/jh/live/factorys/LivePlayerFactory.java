/*
 * Picks a play address for a player view out of a live's list of key/value pairs and gives it to
 * the view, together with an optional play-result callback. setLiveViewParams sets the callback
 * first and then goes through changeLiveUrl. changeLiveUrl asks getPlayUrl for the address and
 * leaves the view's path as it was when none is found.
 */
package com.jh.live.factorys;

import android.text.TextUtils;

import com.jh.liveinterface.businterface.ILiveView;
import com.jh.liveinterface.contants.LiveEnum;
import com.jh.liveinterface.dto.FactoryParamDto;
import com.jh.liveinterface.dto.ResLiveKeysDto;

import java.util.List;

/**
 * Gives a player view what it plays: the address among a live's keys and the callback for its result.
 */
public class LivePlayerFactory {

    /**
     * These names are tried in this order, whatever order the keys list has: playRtmpUrl is
     * preferred over playFlvUrl and so on, down to liveUrl.
     */
    private static final String[] URL_KEYS = {"playRtmpUrl", "playFlvUrl", "playHlsUrl", "liveUrl"};

    public static boolean isIntegrateLiveComponent(int liveType) {
        // Any type other than H5 counts as played by an integrated component.
        return LiveEnum.LiveType.valueOf(liveType) != LiveEnum.LiveType.H5;
    }

    public static void setLiveViewParams(ILiveView liveView, LiveEnum.LiveType type, FactoryParamDto params) {
        if (params == null) {
            return;
        }
        if (params.getiPlayResultCallBack() != null) {
            liveView.setPlayResultCallBack(params.getiPlayResultCallBack());
        }
        changeLiveUrl(liveView, type, params.getKeys());
    }

    public static void changeLiveUrl(ILiveView liveView, LiveEnum.LiveType type, List<ResLiveKeysDto> keys) {
        String url = getPlayUrl(keys);
        if (!TextUtils.isEmpty(url)) {
            liveView.setVideoPath(url);
        }
    }

    public static String getPlayUrl(List<ResLiveKeysDto> keys) {
        if (keys == null) {
            return null;
        }
        // The outer loop runs over names and the inner one over keys, so the priority comes from
        // URL_KEYS and not from the list. For example, keys [liveUrl=a, playHlsUrl=b] give b.
        // Names match ignoring case, and an entry with an empty value is skipped while the search
        // goes on.
        for (String name : URL_KEYS) {
            for (ResLiveKeysDto key : keys) {
                if (name.equalsIgnoreCase(key.getKeyName()) && !TextUtils.isEmpty(key.getKeyValue())) {
                    return key.getKeyValue();
                }
            }
        }
        return null;
    }
}
