package com.jh.jiguanginterface.interfaces;

import android.content.Context;

/**
 * The one-key login by the phone's number (registry: "JiGuangLib", "JiGuangInterface").
 */
public interface JiGuangInterface {
    void initFastLogin(boolean debug, Context context);

    void startFastlogin(FastLoginBackInterface callBack, String businessMsg, int businessType);

    void onDestory();
}
