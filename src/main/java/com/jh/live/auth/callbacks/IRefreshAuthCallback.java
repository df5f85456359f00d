package com.jh.live.auth.callbacks;

import com.jh.live.auth.dtos.result.ResGroupsOfUserDto;
import com.jh.live.auth.dtos.result.ResLiveAuthDto;

import java.util.List;

/**
 * Asked for the store, camera and cached auth data of a refresh and told its result
 * (LiveAuthUtils.AUTH_*).
 */
public interface IRefreshAuthCallback {
    void refreshSuccessed(int checkResult, ResLiveAuthDto liveAuth, List<ResGroupsOfUserDto.ContentBean> userGroups);

    void refreshFailedByNoLogin();

    void refreshFailed(String errorCode, boolean isNetError);

    ResLiveAuthDto getLiveAuth();

    List<ResGroupsOfUserDto.ContentBean> getUserGroups();

    String getLiveId();

    String getStoreId();
}
