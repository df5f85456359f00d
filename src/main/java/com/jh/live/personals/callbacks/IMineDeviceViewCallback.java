/*
 * The view's side of the camera data request, extending IBaseViewCallback: the data on success, or
 * a message and a no-network flag.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.bases.IBaseViewCallback;
import com.jh.live.tasks.dtos.ResultGetCameraDatas;

public interface IMineDeviceViewCallback extends IBaseViewCallback {
    void getCamerasDataSuccess(ResultGetCameraDatas resultGetCameraDatas);
    void getCamerasDatafail(String message, boolean isNoNetwork);
}
