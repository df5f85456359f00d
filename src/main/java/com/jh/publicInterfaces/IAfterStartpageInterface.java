package com.jh.publicInterfaces;

import android.content.Context;

import com.jh.common.login.callback.ICallBack;

/**
 * What follows the start page: the class that appId.xml names under "activity".
 */
public interface IAfterStartpageInterface {
    void startAfterStartpage(Context context, ICallBack<String> callBack);
}
