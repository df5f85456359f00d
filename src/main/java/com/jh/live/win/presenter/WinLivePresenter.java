/*
 * Presenter for the live-streaming screens: it builds request objects from the caller's arguments
 * plus the app id, logged-in user and last known coordinates, posts them with HttpRequestUtils,
 * and converts each reply into a success or error call on the IWinLiveCallback. Location is
 * obtained by asking for location permissions first and then registering a listener that removes
 * itself after its first event. The context and callback given to the constructor are the only
 * instance state used by these methods. The methods are independent and can be called in any
 * order.
 */
package com.jh.live.win.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.utils.GetLocationUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.live.win.callback.IWinLiveCallback;
import com.jh.live.win.data.ReqGetNearStore;
import com.jh.live.win.data.ReqLiveStreaming;
import com.jh.live.win.data.ReqSendChatContent;
import com.jh.live.win.data.ResLiveStreaming;
import com.jh.live.win.data.ResSendChatContent;
import com.jh.live.win.data.WinLiveList;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;

import java.util.List;

public class WinLivePresenter {

    private Context mContext;
    /**
     * May be null; every result path checks it before calling, so a null callback makes requests
     * run with their results silently dropped.
     */
    private IWinLiveCallback mCallback;
    public WinLivePresenter(Context context, IWinLiveCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void getNearStore(String storeName, int pageIndex) {
        ReqGetNearStore request = new ReqGetNearStore();
        // Coordinates are whatever GetLocationUtils last held; this method does not request a
        // location fix itself.
        request.setLatitude(GetLocationUtils.getInstance().getLastLatitude());
        request.setLongitude(GetLocationUtils.getInstance().getLastLongitude());
        request.setStoreName(storeName);
        request.setPageIndex(pageIndex);
        // Page size is fixed at 100, so callers only choose the page by pageIndex.
        request.setPageSize(100);
        HttpRequestUtils.postHttpData(request, HttpUtils.getNearStore(), new ICallBack<WinLiveList>(){
            @Override
            public void success(WinLiveList response) {
                // Three outcomes: a successful reply forwards its data list, a reply marked
                // unsuccessful forwards the server's message, and a null reply falls back to the
                // fixed error text.
                if (null != response) {
                    if (response.isIsSuccess()) {
                        if (null != mCallback) {
                            mCallback.getNearStoreList(response.getData());
                        }
                    } else {
                        if (null != mCallback) {
                            mCallback.getNearStoreError(response.getMessage());
                        }
                    }
                } else {
                    if (null != mCallback) {
                        mCallback.getNearStoreError("获取附近门店失败");
                    }
                }
            }

            @Override
            public void fail(String strResult, boolean isNetError) {
                if (null != mCallback) {
                    // TextUtils.isEmpty treats null and "" alike, so either gives the fixed error
                    // text instead of an empty message.
                    mCallback.getNearStoreError(TextUtils.isEmpty(strResult) ? "获取附近门店失败" : strResult);
                }
            }
        }, WinLiveList.class);
    }

    public void requestLocation() {
        // Coarse, fine and a generic location permission are requested together in one
        // JHPermission call.
        String[] LOCATION_PERMISSION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.LOCATION"};
        JHPermission.getInstance(mContext).request(new PermissionOptions.Builder().setPermissions(LOCATION_PERMISSION).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                // Each of the three listener callbacks below begins by unregistering, so the
                // listener handles at most one location event or error per request.
                LocationUtils.getInstance().registerListenerWithTimeInterva(mContext, 2, new JHLocationListener() {
                    @Override
                    public void onLocationChanged(LocationInfo locationInfo, boolean isLocationCache) {
                        LocationUtils.getInstance().unregisterDistanceListener();
                        if (null != mCallback) {
                            // The received LocationInfo is not passed on; the callback is only
                            // notified through locationCallBack.
                            mCallback.locationCallBack(false);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorInfo) {
                        LocationUtils.getInstance().unregisterDistanceListener();
                        // Error and missing-component cases show the same short toast before
                        // notifying the callback, which the success branch above does not.
                        BaseToastV.getInstance(mContext).showToastShort("定位失败");
                        if (null != mCallback) {
                            mCallback.locationCallBack(false);
                        }
                    }

                    @Override
                    public void onComponentNotExisted() {
                        LocationUtils.getInstance().unregisterDistanceListener();
                        BaseToastV.getInstance(mContext).showToastShort("定位失败");
                        if (null != mCallback) {
                            mCallback.locationCallBack(false);
                        }
                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedList) {
                // Denial shows a toast through JHToastUtils rather than BaseToastV and, like the
                // other branches, reports false to the callback.
                JHToastUtils.showShortToast("未开启位置服务");
                if (null != mCallback) {
                    mCallback.locationCallBack(false);
                }
            }
        });
    }

    //直播间聊天发送
    public void sendChatContent(String storeId, String content, String streamId) {
        // Combines the caller's store id, stream id and text with the app id, the logged-in user
        // id and the account name used as the displayed user name.
        ReqSendChatContent request = new ReqSendChatContent();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setStoreId(storeId);
        request.setUserId(ILoginService.getIntance().getLoginUserId());
        request.setStreamId(streamId);
        request.setUserName(ILoginService.getIntance().getAccount());
        request.setChatContent(content);
        HttpRequestUtils.postHttpData(request, HttpUtils.sendLiveChat(), new ICallBack<ResSendChatContent>(){
            @Override
            public void success(ResSendChatContent response) {
                // A null reply and a reply marked unsuccessful are treated alike, and the server's
                // own message is never shown.
                if (null != response && response.isIsSuccess()) {
                    if (null != mCallback) {
                        mCallback.sendLiveChatSuccess(response);
                    }
                } else {
                    if (null != mCallback) {
                        mCallback.sendLiveChatError("发送失败请重试");
                    }
                }
            }

            @Override
            public void fail(String strResult, boolean isNetError) {
                if (null != mCallback) {
                    // Network and server failures give the same text as a rejected reply, so the
                    // UI cannot tell them apart.
                    mCallback.sendLiveChatError("发送失败请重试");
                }
            }
        }, ResSendChatContent.class);
    }

    private static int adTotal = 0;
    //获取直播间数据
    public void getLiveData(String storyId, String streamId, long ticks) {
        // Request combines the caller's store, stream and ticks values with the current app id and
        // user id.
        ReqLiveStreaming request = new ReqLiveStreaming();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ILoginService.getIntance().getLoginUserId());
        // The storyId parameter is sent as the store id.
        request.setStoreId(storyId);
        request.setStreamId(streamId);
        request.setTicks(ticks);
        HttpRequestUtils.postHttpData(request, HttpUtils.getLiveStreaming(), new ICallBack<ResLiveStreaming>(){
            @Override
            public void success(ResLiveStreaming response) {
                // Unlike the chat reply, success here also requires non-null data, so an empty
                // successful reply is reported as an error.
                if (null != response && response.isIsSuccess() && null != response.getData()) {
                    if (null != mCallback) {
                        mCallback.getLiveStreamingSuccess(response);
                    }
                } else {
                    if (null != mCallback) {
                        mCallback.getLiveStreamingError("获取直播间数据失败");
                    }
                }
            }

            @Override
            public void fail(String strResult, boolean isNetError) {
                if (null != mCallback) {
                    // Failure text is fixed; strResult and isNetError are ignored.
                    mCallback.getLiveStreamingError("获取直播间数据失败");
                }
            }
        }, ResLiveStreaming.class);
    }

}
