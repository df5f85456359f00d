package com.jh.publicintelligentsupersion.utils;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * Posts a request and hands the parsed answer to the callback on the main thread.
 */
public class HttpUtil {

    public static <T> CommonHttpTask getHttpData(Object request, String url, ICallBack<T> callBack, Class<?> resultClass) {
        return HttpRequestUtils.postHttpData(request, url, callBack, resultClass);
    }
}
