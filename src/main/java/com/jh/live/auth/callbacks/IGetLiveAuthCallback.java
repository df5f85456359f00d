/*
 * Supplies the store id and live ids for the request, and receives the live auth result or a
 * failure with an error code and network flag.
 */
package com.jh.live.auth.callbacks;

import java.util.List;

import com.jh.live.auth.dtos.result.ResLiveAuthDto;

public interface IGetLiveAuthCallback {
    void getSuccessed(ResLiveAuthDto resLiveAuthDto);
    void getFailed(String errorCode, boolean isNetError);
    String getStoreId();
    List<String> getLiveIds();
}
