package com.jh.jhtool.netwok;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.network.netconent.RequestType;

/**
 * Sends a request in the background and hands its parsed answer to the callback on the main
 * thread. Each call answers the task, which the caller may cancel.
 */
public class HttpRequestUtils {

    public static <T> CommonHttpTask getHttpData(String url, ICallBack<T> callBack, Class<T> resultClass) {
        return send(url, RequestType.GET, null, callBack, resultClass);
    }

    public static <T> CommonHttpTask postHttpData(Object request, String url, ICallBack<T> callBack, Class<T> resultClass) {
        return send(url, RequestType.POST, request, callBack, resultClass);
    }

    private static CommonHttpTask send(String url, RequestType type, final Object request, ICallBack<?> callBack,
                                       Class<?> resultClass) {
        CommonHttpTask task = new CommonHttpTask(AppSystem.getInstance().getContext(), url, type, callBack, "", resultClass) {
            @Override
            public Object initRequest() {
                return request;
            }
        };
        JHTaskExecutor.getInstance().addTask(task);
        return task;
    }
}
