/*
 * View-side callback through which the presenter hands over a device list result or a failure
 * message.
 */
package com.jh.live.govervideo.fragment.callback;

import com.jh.live.bases.IBaseViewCallback;
import com.jh.live.tasks.dtos.results.ResultGetUserDeviceListGDto;

public interface IGoverLiveFragmentViewCallback extends IBaseViewCallback {
    void getUserDeviceListGSuccess(ResultGetUserDeviceListGDto dto);

    void getUserDeviceListGFail(String message);
}
