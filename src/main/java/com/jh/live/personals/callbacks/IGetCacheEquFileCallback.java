/*
 * Declares the receiver for the results of several asynchronous device requests: cached files,
 * cached records, cloud storage and device abilities. Each of these four has a success method
 * taking its result object and a failure method taking a message and a flag that marks network
 * errors. Further methods deliver transcoded playback records, a playback URL, a YunTai support
 * flag and an online state.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.ResCacheQquFileDto;
import com.jh.live.tasks.dtos.results.ResEquCacheRecordsDto;
import com.jh.live.tasks.dtos.results.ResGetCloudStorageDto;
import com.jh.live.tasks.dtos.results.ResGetDeviceAbilityDto;
import com.jh.live.tasks.dtos.results.TrancodersPlayBackRes;

public interface IGetCacheEquFileCallback {

    void getCacheFileSuccessed(ResCacheQquFileDto resDto);
    /**
     * The message is paired with isNetError, so an implementer can treat connection problems
     * differently from server-side refusals; the other failure methods follow the same pattern.
     */
    void getCacheFileFailed(String failMsg, boolean isNetError);
    void getCacheRecordsSuccessed(ResEquCacheRecordsDto resDto);
    void getCacheRecordsSuccessed_transcoders(TrancodersPlayBackRes resDto);
    void tranDevicePlay(String url);
    void getCacheRecordsFailed(String failMsg, boolean isNetError);
    void getCloudStorageSuccessed(ResGetCloudStorageDto resDto);
    void getCloudStorageFailed(String errMsg, boolean isNetError);
    void getDeviceAbilitySuccessed(ResGetDeviceAbilityDto resDto);
    void getDeviceAbilityFailed(String errMsg, boolean isNetError);
    void getCheckSupportYunTai(boolean isSupport);
    void getCheckOnLineState(int state);
}
