/*
 * Implements WifiPresenter by turning each call into one request and handing the outcome back to
 * the view it was built with. All three methods read the store id from shared preferences under
 * PageStoreId and add the app id and current user id as query parameters. Each then passes a typed
 * callback to HttpRequestUtils. Results arrive only through the view's success and fail methods;
 * nothing is returned or cached here.
 */
package com.jh.live.livegroup.broadcast;

import android.content.Intent;

import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.livegroup.broadcast.bean.DoorStateResponse;
import com.jh.live.livegroup.broadcast.bean.HomeStateResponse;
import com.jh.live.livegroup.model.LiveHomeSettingResponse;
import com.jh.live.utils.HttpUtils;
import com.jh.system.application.AppSystem;

public class WifiPresenterImpl implements WifiPresenter {
    /**
     * Supplies the context for preferences and receives every result, so it must be non-null for
     * any method to work.
     */
    private WifiReceiverNewView view;
    public WifiPresenterImpl(WifiReceiverNewView view){
        this.view = view;
    }
    @Override
    public void leaveHomeSetting(Intent intent) {
        String storeId =JHSharedPreferencesUtils.init(view.getMyContext().getApplicationContext()).getString("PageStoreId");
        // The query is built by plain string concatenation, with values inserted as they are and
        // not URL-encoded.
        String url = HttpUtils.leaveHomeSetting()+"?appId="+ AppSystem.getInstance().getAppId()+"&userId="+ContextDTO.getUserId()+"&storeId="+storeId;
        HttpRequestUtils.getHttpData(url, new ICallBack<LiveHomeSettingResponse>() {
            @Override
            public void success(LiveHomeSettingResponse result) {
                // The broadcast intent is passed through so the view can act on it once the
                // settings arrive. Unlike the other two methods, a null result or null data is
                // forwarded unfiltered.
                view.onWifiLeaveSettingSuccess(result,intent);
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                view.onWifiLeaveSettingFail(errorMessage,isNoNetwork,intent);
            }
        }, LiveHomeSettingResponse.class);
    }

    @Override
    public void homeState(Intent intent) {
        String storeId =JHSharedPreferencesUtils.init(view.getMyContext().getApplicationContext()).getString("PageStoreId");
        String url = HttpUtils.homeState()+"?appId="+ AppSystem.getInstance().getAppId()+"&userId="+ContextDTO.getUserId()+"&storeId="+storeId;
        HttpRequestUtils.getHttpData(url, new ICallBack<HomeStateResponse>() {
            @Override
            public void success(HomeStateResponse result) {
                // A success with a null body or null data is dropped silently, and neither view
                // method is called.
                if(result!=null&&result.getData()!=null){
                    view.onGetHomeStateSuccess(result,intent);
                }
            }
            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                view.onGetHomeStateFail(errorMessage,isNoNetwork);
            }
        }, HomeStateResponse.class);
    }

    @Override
    public void doorState() {
        String storeId =JHSharedPreferencesUtils.init(view.getMyContext().getApplicationContext()).getString("PageStoreId");
        String url = HttpUtils.doorState()+"?appId="+ AppSystem.getInstance().getAppId()+"&userId="+ContextDTO.getUserId()+"&storeId="+storeId;
        HttpRequestUtils.getHttpData(url, new ICallBack<DoorStateResponse>() {
            @Override
            public void success(DoorStateResponse result) {
                // Same filter as homeState, but doorState takes no intent, so the view gets only
                // the response.
                if(result!=null&&result.getData()!=null){
                    view.onGetDoorStateSuccess(result);
                }
            }
            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                view.onGetDoorStateFail(errorMessage,isNoNetwork);
            }
        }, DoorStateResponse.class);
    }
}
