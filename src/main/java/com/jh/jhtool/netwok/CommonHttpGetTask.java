package com.jh.jhtool.netwok;

import android.content.Context;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.network.netconent.RequestType;

/**
 * A GET request whose answer is parsed into the result class and handed to the callback.
 */
public class CommonHttpGetTask extends CommonHttpTask {

    public CommonHttpGetTask(Context context, String url, ICallBack callBack, String failMessage, Class<?> resultClass) {
        super(context, url, RequestType.GET, callBack, failMessage, resultClass);
    }
}
