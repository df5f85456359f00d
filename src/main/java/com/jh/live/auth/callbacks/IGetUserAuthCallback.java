/*
 * Receives the outcome of fetching a user's live auth list: not logged in, the list, or a failure
 * with its error code.
 */
package com.jh.live.auth.callbacks;

import com.jh.live.auth.dtos.result.ResUserLiveAuthDto;
import java.util.List;

public interface IGetUserAuthCallback {
    void getFailedByNoLogin();
    void getSuccessed(List<ResUserLiveAuthDto> resUserLiveAuthDtos);
    void getFailed(String errorCode, boolean isNetError);
}
