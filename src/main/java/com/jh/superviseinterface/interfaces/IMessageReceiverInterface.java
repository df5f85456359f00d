package com.jh.superviseinterface.interfaces;

import android.content.Context;

/**
 * Opens the 12345 report screens that a message names.
 */
public interface IMessageReceiverInterface {
    String InterfaceName = "IMessageReceiverInterface";

    void startReportDetail(Context context, String reportId, String serviceType);

    void startReportList(Context context, String serviceType);
}
