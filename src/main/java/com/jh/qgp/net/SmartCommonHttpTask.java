/*
 * Gives CommonHttpTask its own type for the qgp network code. It passes every constructor argument
 * straight through and adds no behaviour.
 */
package com.jh.qgp.net;

import android.content.Context;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.network.netconent.RequestType;

/**
 * The smart e-commerce's request task: a CommonHttpTask.
 */
public class SmartCommonHttpTask extends CommonHttpTask {

    public SmartCommonHttpTask(Context context, String url, RequestType type, ICallBack callBack, String failMessage,
                               Class<?> resultClass) {
        super(context, url, type, callBack, failMessage, resultClass);
    }
}
