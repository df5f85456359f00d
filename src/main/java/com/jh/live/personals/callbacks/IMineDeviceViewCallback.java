package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.ResultGetCameraDatas;

public interface IMineDeviceViewCallback {
    void getCamerasDataSuccess(ResultGetCameraDatas arg0);
    void getCamerasDatafail(String arg0, boolean arg1);
}
