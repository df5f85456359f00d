package com.jh.jhtool.netwok;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.JHHttpClient;
import com.jh.net.NoNetWorkException;
import com.jh.network.netconent.JHHttpsClient;
import com.jh.network.netconent.RequestType;
import com.jh.util.GsonUtil;

import java.util.Map;

/**
 * A request whose body is initRequest() as JSON (none for GET) and whose answer is parsed into
 * the result class and handed to the callback. A body that does not parse fails the request.
 * getCode() tells the HTTP status of the answer, e.g. 401 for an expired token.
 */
public class CommonHttpTask extends JHBaseTask {
    public static final String PARSE_ERROR = "数据解析失败";

    private final String url;
    private final RequestType type;
    private final ICallBack callBack;
    private final String failMessage;
    private final Class<?> resultClass;
    private JHHttpsClient.DATAFORMAT format = JHHttpsClient.DATAFORMAT.JSON;
    private int connectTimeout = 60000;
    private int readTimeout = 60000;
    private JHRequestSettingParam setting;
    private Object result;
    private boolean noNetwork;
    private volatile int code;
    private volatile boolean reported;

    /**
     * @param failMessage the message that a failure reports instead of its own; empty keeps its own
     */
    public CommonHttpTask(Context context, String url, RequestType type, ICallBack callBack, String failMessage,
                          Class<?> resultClass) {
        this.url = url;
        this.type = type;
        this.callBack = callBack;
        this.failMessage = failMessage;
        this.resultClass = resultClass;
    }

    /** The request's body; none by default. */
    public Object initRequest() {
        return null;
    }

    public void setDataFormat(JHHttpsClient.DATAFORMAT format) {
        this.format = format;
    }

    public void setConnectTimeout(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /** The headers, timeouts, retries and 401 handling of the request. */
    public void setSetting(JHRequestSettingParam setting) {
        this.setting = setting;
        setConnectTimeout(setting.getConnectTimeout(), setting.getReadTimeout());
    }

    public void cancleTask() {
        cancel();
    }

    /** The HTTP status of the answer; 0 while none came (also where there was no network). */
    public int getCode() {
        return code;
    }

    /** Whether the task has neither reported nor been cancelled yet. */
    public boolean isRunning() {
        return !reported && !isCancel();
    }

    @Override
    public void doTask() throws JHException {
        JHHttpClient client;
        try {
            client = ContextDTO.getWebClient();
        } catch (ContextDTO.UnInitiateException e) {
            throw new JHException(e.getMessage());
        }
        client.setConnectTimeout(connectTimeout);
        client.setReadTimeout(readTimeout);
        if (setting != null) {
            if (setting.getHeaderMap() != null) {
                for (Map.Entry<String, String> header : setting.getHeaderMap().entrySet()) {
                    client.addHeader(header.getKey(), header.getValue());
                }
            }
            client.setThrow401(setting.isThrow401());
            client.setRetryTimes(setting.getTryTimes());
        }
        Object request = initRequest();
        String body;
        try {
            if (type == RequestType.GET) {
                body = client.getData(url);
            } else {
                String content = request == null ? "" : request instanceof String ? (String) request : GsonUtil.format(request);
                body = client.request(url, content, type, format);
            }
        } catch (NoNetWorkException e) {
            noNetwork = true;
            throw e;
        } finally {
            code = client.getStatusCode();
        }
        try {
            result = resultClass == String.class ? body : GsonUtil.parseMessage(body, resultClass);
        } catch (GsonUtil.JSONException e) {
            result = null;
        }
        if (result == null) {
            throw new JHException(PARSE_ERROR);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success() {
        reported = true;
        if (callBack != null) {
            callBack.success(result);
        }
    }

    @Override
    public void fail(String errorMessage) {
        reported = true;
        if (callBack != null) {
            callBack.fail(failMessage == null || failMessage.isEmpty() ? errorMessage : failMessage, noNetwork);
        }
    }
}
