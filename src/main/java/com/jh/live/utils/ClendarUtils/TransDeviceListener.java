package com.jh.live.utils.ClendarUtils;

import java.util.List;

import java.util.ArrayList;

public interface TransDeviceListener {
    void getTransDeviceRecord(String arg0, ArrayList<Long> arg1, long arg2);
    void getTransDeviceRecord(String deviceKey, List<Long> hasRecords, long today);
}
