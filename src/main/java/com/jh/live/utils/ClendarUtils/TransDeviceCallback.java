package com.jh.live.utils.ClendarUtils;

import java.util.List;

public interface TransDeviceCallback {
    void transDeviceRecordCallBack(List<Long> arg0);
}
