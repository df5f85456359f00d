package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.ResultGetCameraDatas;

public interface IMineDeviceCallback {
    void requestDeviceDataSuccess(ResultGetCameraDatas arg0);
    void requestDeviceDataFail(String arg0, boolean arg1);
}
