package com.jh.net;

import com.jh.common.app.application.AppSystem;
import com.jh.exception.JHException;
import com.jh.netstate.NetStateUtils;
import com.jh.network.netconent.JHHttpsClient;
import com.jh.network.netconent.JHOkHttpClient;
import com.jh.network.netconent.RequestType;

import org.apache.http.params.BasicHttpParams;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

/**
 * The program's HTTP client, on JHOkHttpClient. Each call answers the response body; no network
 * throws NoNetWorkException, and a failed connection or a status other than 2xx throws
 * JHException.
 */
public class JHHttpClient {
    private final HashMap<String, String> headers = new HashMap<>();
    private int connectTimeout = 60000;
    private int readTimeout = 60000;
    private int retryTimes = 0;

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public String getData(String url) throws JHException {
        return execute(url, null, RequestType.GET, JHHttpsClient.DATAFORMAT.JSON);
    }

    public String request(String url, String content) throws JHException {
        return execute(url, content, RequestType.POST, JHHttpsClient.DATAFORMAT.JSON);
    }

    public String request(String url, String content, RequestType type, JHHttpsClient.DATAFORMAT format) throws JHException {
        return execute(url, content, type, format);
    }

    private String execute(String url, String content, RequestType type, JHHttpsClient.DATAFORMAT format) throws JHException {
        if (!NetStateUtils.isNetworkAvailable(AppSystem.getInstance().getContext())) {
            throw new NoNetWorkException(NetStateUtils.getNoNetToast(AppSystem.getInstance().getContext()));
        }
        IOException last = null;
        for (int attempt = 0; attempt <= retryTimes; attempt++) {
            JHOkHttpClient client = new JHOkHttpClient();
            BasicHttpParams params = new BasicHttpParams();
            params.setIntParameter("http.connection.timeout", connectTimeout);
            params.setIntParameter("http.socket.timeout", readTimeout);
            client.sethttpParameters(params);
            client.setHeaders(headers, format);
            try (Response response = type == RequestType.GET ? client.getContent(url)
                    : client.postContent(url, content == null ? "" : content, null, type)) {
                if (!response.isSuccessful()) {
                    throw new JHException("服务器异常(" + response.code() + ")");
                }
                return response.body() == null ? "" : response.body().string();
            } catch (IOException e) {
                last = e;
            }
        }
        throw new JHException("网络请求失败", last);
    }
}
