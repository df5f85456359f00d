/*
 * Answers for the device filters: the format lists, the initial area list, a list of areas at a
 * given level, or a failure with a flag to keep the message silent.
 */
package com.jh.live.playback;

import com.jh.live.playback.area.AreaInfo;

import java.util.List;

public interface IMineDeviceFilterCallback {
    void getFormatSuccess(DeviceFormatResponse2 deviceFormatResponse2, DeviceFormatResponse paramResponse);

    void getInitAreaSuccess(DeviceAreaResponse deviceAreaResponse);

    void getDataFail(String msg, boolean silentMsg);

    void getAreaSuccess(List<AreaInfo> areaInfos, int level);
}
