package com.jh.live.utils.ClendarUtils;

import java.util.List;

/**
 * Told when a device's scan has ended: the dates (midnights) with recordings and today's midnight.
 */
public interface TransDeviceListener {
    void getTransDeviceRecord(String deviceKey, List<Long> hasRecords, long today);
}
