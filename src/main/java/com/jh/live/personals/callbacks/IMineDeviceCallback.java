/*
 * The model's answer for the user's camera data: ResultGetCameraDatas, or a message with a
 * no-network flag.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.ResultGetCameraDatas;

public interface IMineDeviceCallback {
    void requestDeviceDataSuccess(ResultGetCameraDatas resultGetCameraDatas);
    void requestDeviceDataFail(String message, boolean isNoNetwork);
}
