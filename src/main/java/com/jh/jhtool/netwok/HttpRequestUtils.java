package com.jh.jhtool.netwok;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.network.netconent.JHHttpsClient;
import com.jh.network.netconent.RequestType;

/**
 * Sends a request in the background and hands its parsed answer to the callback on the main
 * thread. Each call answers the task, which the caller may cancel. A request body is sent as
 * JSON (a String as it is); the settings add headers, timeouts, retries and 401 handling.
 */
public class HttpRequestUtils {

    public static <T> CommonHttpGetTask getHttpData(String url, ICallBack<T> callBack, Class<?> resultClass) {
        return getHttpData(null, url, callBack, resultClass);
    }

    public static <T> CommonHttpGetTask getHttpData(JHRequestSettingParam setting, String url, ICallBack<T> callBack,
                                                    Class<?> resultClass) {
        CommonHttpGetTask task = new CommonHttpGetTask(AppSystem.getInstance().getContext(), url, callBack, "", resultClass);
        return start(task, setting);
    }

    public static <T> CommonHttpTask postHttpData(Object request, String url, ICallBack<T> callBack, Class<?> resultClass) {
        return send(url, RequestType.POST, request, null, JHHttpsClient.DATAFORMAT.JSON, callBack, resultClass);
    }

    public static <T> CommonHttpTask postHttpData(Object request, JHRequestSettingParam setting, String url,
                                                  ICallBack<T> callBack, Class<?> resultClass) {
        return send(url, RequestType.POST, request, setting, JHHttpsClient.DATAFORMAT.JSON, callBack, resultClass);
    }

    /** Posts the request in the given format, e.g. WWW for a form-encoded String. */
    public static <T> CommonHttpTask postHttpDataByDataFormat(Object request, String url, ICallBack<T> callBack,
                                                              Class<?> resultClass, JHHttpsClient.DATAFORMAT format) {
        return send(url, RequestType.POST, request, null, format, callBack, resultClass);
    }

    public static <T> CommonHttpTask putHttpData(Object request, JHRequestSettingParam setting, String url,
                                                 ICallBack<T> callBack, Class<?> resultClass) {
        return send(url, RequestType.PUT, request, setting, JHHttpsClient.DATAFORMAT.JSON, callBack, resultClass);
    }

    private static CommonHttpTask send(String url, RequestType type, final Object request, JHRequestSettingParam setting,
                                       JHHttpsClient.DATAFORMAT format, ICallBack<?> callBack, Class<?> resultClass) {
        CommonHttpTask task = new CommonHttpTask(AppSystem.getInstance().getContext(), url, type, callBack, "", resultClass) {
            @Override
            public Object initRequest() {
                return request;
            }
        };
        task.setDataFormat(format);
        return start(task, setting);
    }

    private static <K extends CommonHttpTask> K start(K task, JHRequestSettingParam setting) {
        if (setting != null) {
            task.setSetting(setting);
        }
        JHTaskExecutor.getInstance().addTask(task);
        return task;
    }
}
