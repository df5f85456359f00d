/*
 * Sends each video request as a VideoRequest carrying the app and the logged-in user, plus
 * whatever store, play key or flags that request needs, and maps the answers onto the IVideoView
 * callbacks. Yes/no requests read a FlagResult and report true only when both IsSuccess and Data
 * are true. Play requests read a PlayResult through PlayInfo.of, so a refused or empty answer
 * reaches the callback as the same defaults a failed request gets. The camera stream and count
 * requests pass no callback, so their caller never hears the outcome.
 */
package com.jh.live.ad;

import android.content.Context;

import com.jh.admanagercomponent.utils.HttpUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.interfaces.IVideoView;

/**
 * The live video requests of the video service: whether the user is on the app's white list,
 * whether the user paid for a store's devices, whether and how long a video may play, and the
 * counts of who watches. Where the service does not answer, the user counts as not on the white
 * list, unpaid, and the video does not play.
 */
public class IVideoViewImpl implements IVideoView {

    @Override
    public void requestWList(Context context, final WListView callBack) {
        HttpRequestUtils.postHttpData(new VideoRequest(null), HttpUtils.getAdWList(), new ICallBack<FlagResult>() {
            @Override
            public void success(FlagResult result) {
                // A null callback drops the answer. A null result or a false IsSuccess counts as
                // false whatever Data says.
                if (callBack != null) {
                    callBack.isWListCallBack(result != null && result.IsSuccess && result.Data);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                if (callBack != null) {
                    callBack.isWListCallBack(false);
                }
            }
        }, FlagResult.class);
    }

    @Override
    public void requestHasPayDevice(Context context, String storeId, final DevicePayInterface callBack) {
        HttpRequestUtils.postHttpData(new VideoRequest(storeId), HttpUtils.getDeivcePayServer(), new ICallBack<FlagResult>() {
            @Override
            public void success(FlagResult result) {
                if (callBack != null) {
                    callBack.DevicePayCallback(result != null && result.IsSuccess && result.Data);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                if (callBack != null) {
                    callBack.DevicePayCallback(false);
                }
            }
        }, FlagResult.class);
    }

    @Override
    public void requestStartCameraStream(Context context, String storeId) {
        // No callback is passed, so the caller cannot learn whether the stream started.
        HttpRequestUtils.postHttpData(new VideoRequest(storeId), HttpUtils.getStartCameraStream(), null, FlagResult.class);
    }

    @Override
    public void requestVideoPlay(Context context, String storeId, String playKey, int isFirst, final VideoPlayInterface callBack) {
        VideoRequest request = new VideoRequest(storeId);
        request.PlayKey = playKey;
        request.IsFirst = isFirst;
        HttpRequestUtils.postHttpData(request, HttpUtils.getVideoPlay(), new ICallBack<PlayResult>() {
            @Override
            public void success(PlayResult result) {
                // of never returns null, so the callback always gets values, which are the
                // defaults when the service refused.
                PlayInfo info = PlayInfo.of(result);
                if (callBack != null) {
                    callBack.videoPlayCallback(info.AppId, info.IsCanPlay, info.IsLimitPlay, info.IsRequestUpdateInter, info.PlayCount);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                if (callBack != null) {
                    // These are the same values PlayInfo.of gives for a refusal, so the caller
                    // cannot tell a network failure from a refused play.
                    callBack.videoPlayCallback("", false, false, false, 0);
                }
            }
        }, PlayResult.class);
    }

    @Override
    public void requestVideoPlay(Context context, final int position, String storeId, String sn, int isFirst,
                                 final VideoPlayListInterface callBack) {
        VideoRequest request = new VideoRequest(storeId);
        // The device serial serves as the play key, sent to the same play endpoint as the
        // single-video form uses.
        request.PlayKey = sn;
        request.IsFirst = isFirst;
        HttpRequestUtils.postHttpData(request, HttpUtils.getVideoPlay(), new ICallBack<PlayResult>() {
            @Override
            public void success(PlayResult result) {
                PlayInfo info = PlayInfo.of(result);
                if (callBack != null) {
                    // position is handed back unchanged so that a list caller can tell which row
                    // the answer belongs to.
                    callBack.videoPlayCallback(info.AppId, info.IsCanPlay, info.IsLimitPlay, info.IsRequestUpdateInter,
                            info.PlayCount, position);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                if (callBack != null) {
                    callBack.videoPlayCallback("", false, false, false, 0, position);
                }
            }
        }, PlayResult.class);
    }

    @Override
    public void requestUpdatePlayNum(Context context, String storeId, String playKey, boolean isStart) {
        VideoRequest request = new VideoRequest(storeId);
        request.PlayKey = playKey;
        request.IsStart = isStart;
        HttpRequestUtils.postHttpData(request, HttpUtils.getUpdateNum(), null, FlagResult.class);
    }

    @Override
    public void requestAppConcurrencyNum(Context context, String appId) {
        VideoRequest request = new VideoRequest(null);
        // The app whose concurrency is counted goes in StoreAppId; AppId still carries the running
        // app, and StoreId stays null.
        request.StoreAppId = appId;
        HttpRequestUtils.postHttpData(request, HttpUtils.getAppConcurrencyNum(), null, FlagResult.class);
    }

    /**
     * The body of each request: the app and user, and what the request is about.
     */
    static class VideoRequest {
        /**
         * Both ids are read when the request is built, so each request carries the user who is
         * logged in at that moment.
         */
        String AppId = AppSystem.getInstance().getAppId();
        String UserId = ILoginService.getIntance().getLoginUserId();
        String StoreId;
        String StoreAppId;
        String PlayKey;
        /**
         * These are boxed types, so they stay null, rather than 0 or false, unless a request sets
         * them.
         */
        Integer IsFirst;
        Boolean IsStart;

        VideoRequest(String storeId) {
            StoreId = storeId;
        }
    }

    static class FlagResult {
        boolean IsSuccess;
        String Message;
        boolean Data;
    }

    static class PlayResult {
        boolean IsSuccess;
        String Message;
        PlayInfo Data;
    }

    /**
     * May the video play, is its time limited (PlayCount seconds), and should the player report
     * its watching.
     */
    static class PlayInfo {
        String AppId = "";
        boolean IsCanPlay;
        boolean IsLimitPlay;
        boolean IsRequestUpdateInter;
        int PlayCount;

        /**
         * For example, an answer with IsSuccess true but no Data yields the defaults: an empty
         * AppId, every flag false and a PlayCount of 0.
         */
        static PlayInfo of(PlayResult result) {
            if (result == null || !result.IsSuccess || result.Data == null) {
                return new PlayInfo();
            }
            return result.Data;
        }
    }
}
