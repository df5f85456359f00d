package com.jh.superviseinterface.interfaces;

import android.content.Context;

/**
 * Opens the rewards of 12345 reports.
 */
public interface IFromMapReportInterface {
    String InterfaceName = "IFromMapReportInterface";

    void startReportReward(Context context);
}
