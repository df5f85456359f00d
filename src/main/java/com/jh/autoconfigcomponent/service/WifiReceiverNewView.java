/*
 * Callbacks through which results of the home-state, home Wi-Fi setting and door-state requests
 * reach the receiver, each split into success and failure. The intent is passed along where
 * processing continues with it, and getMyContext supplies a context.
 */
package com.jh.autoconfigcomponent.service;

import android.content.Context;
import android.content.Intent;

import com.jh.autoconfigcomponent.bean.DoorStateResponse;
import com.jh.autoconfigcomponent.bean.HomeStateResponse;
import com.jh.autoconfigcomponent.bean.LiveHomeSettingResponse;

public interface WifiReceiverNewView {
    void onWifiLeaveSettingSuccess(LiveHomeSettingResponse liveHomeSettingResponse, Intent intent);
    void onWifiLeaveSettingFail(String errMsg, boolean isneedReLogin,Intent intent);
    void onGetHomeStateSuccess(HomeStateResponse homeStateResponse,Intent intent);
    void onGetHomeStateFail(String errMsg, boolean isneedReLogin);
    void onGetDoorStateSuccess(DoorStateResponse doorStateResponse);
    void onGetDoorStateFail(String errMsg, boolean isneedReLogin);
    Context getMyContext();
}
