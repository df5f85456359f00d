/*
 * Sends two POST requests to the video service at the address from HttpUtils.getTVDeviceAddress().
 * The first asks whether the user may push a camera to the map screen, and the second pushes one
 * store camera there. Both replies are parsed as IVideoViewImpl.FlagResult and arrive
 * asynchronously. The authority check answers through the caller's MapScreenAuthorityCallBack, and
 * the send answers with a short toast. No state is kept between the two calls.
 */
package com.jh.live.ad;

import android.content.Context;

import com.jh.app.util.BaseToastV;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

/**
 * The map screen requests of the video service (TVDeviceAddress StoreDetail/GetMapScreenAuthority,
 * StoreDetail/SendMapScreen). Where the service does not answer, the user may not send.
 */
public class MapScreenImp implements IMapScreenView {

    @Override
    public void requestMapScreenAuthority(Context context, final MapScreenAuthorityCallBack callBack) {
        // The request carries no store id, and the reply's Data flag is the answer.
        HttpRequestUtils.postHttpData(new IVideoViewImpl.VideoRequest(null), HttpUtils.getTVDeviceAddress() + "StoreDetail/GetMapScreenAuthority",
                new ICallBack<IVideoViewImpl.FlagResult>() {
                    @Override
                    public void success(IVideoViewImpl.FlagResult result) {
                        // Authority is granted only when the reply exists, IsSuccess is true and
                        // Data is true, so a null reply or IsSuccess false counts as denied.
                        callBack.mapScreenAuthority(result != null && result.IsSuccess && result.Data);
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetwork) {
                        // A network or server failure is reported as no authority, so the caller
                        // hears false rather than nothing.
                        callBack.mapScreenAuthority(false);
                    }
                }, IVideoViewImpl.FlagResult.class);
    }

    @Override
    public void sendMapScreen(final Context context, LiveStoreDetailModel store, LiveStoreVideoModel.Datas camera) {
        // The store id goes into the constructor and the camera's live id into PlayKey, which
        // together name the stream to push.
        IVideoViewImpl.VideoRequest request = new IVideoViewImpl.VideoRequest(store.getStoreId());
        request.PlayKey = camera.getLiveId();
        HttpRequestUtils.postHttpData(request, HttpUtils.getTVDeviceAddress() + "StoreDetail/SendMapScreen",
                new ICallBack<IVideoViewImpl.FlagResult>() {
                    @Override
                    public void success(IVideoViewImpl.FlagResult result) {
                        // Only IsSuccess picks between the two fixed toast texts; Data is not read
                        // here.
                        BaseToastV.getInstance(context).showToastShort(result != null && result.IsSuccess ? "已投放到地图大屏" : "投放失败");
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetwork) {
                        // On failure the toast shows the transport's error message as it is.
                        BaseToastV.getInstance(context).showToastShort(errorMsg);
                    }
                }, IVideoViewImpl.FlagResult.class);
    }
}
