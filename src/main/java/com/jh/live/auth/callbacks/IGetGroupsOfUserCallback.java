/*
 * Receives the outcome of fetching the user's groups: not logged in, a failure with an error code
 * and network flag, or the group list.
 */
package com.jh.live.auth.callbacks;

import com.jh.live.auth.dtos.result.ResGroupsOfUserDto;
import java.util.List;

public interface IGetGroupsOfUserCallback {
    void getFailedByNoLogin();
    void getFailed(String errorCode, boolean isNetError);
    void getSuccessed(List<ResGroupsOfUserDto.ContentBean> groupsOfUserDtos);
}
