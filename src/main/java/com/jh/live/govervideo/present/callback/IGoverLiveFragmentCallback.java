/*
 * Callback the model uses to report device list results or errors to the presenter, plus
 * getStoreLiveListData, which starts a page request for a given index.
 */
package com.jh.live.govervideo.present.callback;

import com.jh.live.bases.IBasePresenterCallback;
import com.jh.live.tasks.dtos.results.ResultGetUserDeviceListGDto;

public interface IGoverLiveFragmentCallback extends IBasePresenterCallback {
    void getUserDeviceListGSuccess(ResultGetUserDeviceListGDto resultGetUserDeviceListGDto);

    void getUserDeviceListGFail(String errMsg);

    void getStoreLiveListData(int pageIndex);
}
