package com.jh.webviewinterface.interfaces;

import android.content.Context;
import android.content.Intent;

import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Makes the intent of the web view screen that opens data.
 */
public interface IGetJHWebActIntent {
    String InterfaceName = "IGetJHWebActIntent";

    Intent getJHWebActIntent(Context context, JHWebViewData data, boolean isSingleTask);
}
