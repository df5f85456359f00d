package com.jh.reprotinterface.interfaces;

import com.jh.reprotinterface.data.GetConfigData;

public interface OnReportConfigCallBack {
    /** The stored report settings, or null when the server gave none. */
    void onConfig(GetConfigData configData);
}
