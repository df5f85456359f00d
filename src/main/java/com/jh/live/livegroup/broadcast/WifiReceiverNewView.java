/*
 * Callbacks through which WifiReceiverNew receives the results of its leave-home-settings,
 * home-state and door-state requests. The leave-setting callbacks and the home-state success carry
 * the Intent that started the chain, and getMyContext supplies a Context.
 */
package com.jh.live.livegroup.broadcast;

import android.content.Context;
import android.content.Intent;

import com.jh.live.livegroup.broadcast.bean.DoorStateResponse;
import com.jh.live.livegroup.broadcast.bean.HomeStateResponse;
import com.jh.live.livegroup.model.LiveHomeSettingResponse;

public interface WifiReceiverNewView {
    void onWifiLeaveSettingSuccess(LiveHomeSettingResponse response, Intent value);

    void onWifiLeaveSettingFail(String error, boolean isNoNetWork, Intent value);

    void onGetHomeStateSuccess(HomeStateResponse response, Intent intent);

    void onGetHomeStateFail(String error, boolean isNoNetWork);

    void onGetDoorStateSuccess(DoorStateResponse response);

    void onGetDoorStateFail(String error, boolean isNoNetWork);

    Context getMyContext();
}
