package com.jh.live.utils.ClendarUtils;

import java.util.List;

/**
 * Receives the dates (midnights, in milliseconds) on which a device has recordings.
 */
public interface TransDeviceCallback {
    void transDeviceRecordCallBack(List<Long> records);
}
