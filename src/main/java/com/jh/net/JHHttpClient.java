/*
 * Wraps JHOkHttpClient for text requests. The setters hold settings on the instance (headers,
 * timeouts, retries, 401 handling) that every later call reuses, and each public request method
 * funnels into execute. execute checks the network once, then makes up to retryTimes + 1 attempts,
 * each on a fresh client configured from those settings. The headers map and statusCode are shared
 * by all calls on one instance.
 */
package com.jh.net;

import com.jh.common.app.application.AppSystem;
import com.jh.exception.JHException;
import com.jh.netstate.NetStateUtils;
import com.jh.network.netconent.JHHttpsClient;
import com.jh.network.netconent.JHOkHttpClient;
import com.jh.network.netconent.RequestType;

import org.apache.http.params.BasicHttpParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import okhttp3.Response;

/**
 * The program's HTTP client, on JHOkHttpClient. Each call answers the response body; no network
 * throws NoNetWorkException, and a failed connection or a status other than 2xx throws
 * JHException (a 401 throws SessionInvalidException where setThrow401 asked for it). The status of
 * the last answer stays readable through getStatusCode.
 */
public class JHHttpClient {
    /**
     * Sent with every request of this instance until removed; addHeader with a name already
     * present replaces its value.
     */
    private final HashMap<String, String> headers = new HashMap<>();
    private int connectTimeout = 60000;
    private int readTimeout = 60000;
    /**
     * Extra attempts after the first: 0 gives one attempt, 2 gives up to three.
     */
    private int retryTimes = 0;
    private boolean throw401;
    private int statusCode;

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

    public void setThrow401(boolean throw401) {
        this.throw401 = throw401;
    }

    /** The HTTP status of the last answer; 0 before one came. */
    public int getStatusCode() {
        return statusCode;
    }

    public String getData(String url) throws JHException {
        return execute(url, null, RequestType.GET, JHHttpsClient.DATAFORMAT.JSON);
    }

    public String getContentRawHttp(String url) throws JHException {
        return getData(url);
    }

    /** Posts the content as JSON and asks for a gzip-compressed answer. */
    public String requestGzip(String url, String content) throws JHException {
        // The header goes into the shared map only for this call, and the finally block takes it
        // out whether the call returns or throws, so later calls on this instance do not ask for
        // gzip.
        headers.put("Accept-Encoding", "gzip");
        try {
            return execute(url, content, RequestType.POST, JHHttpsClient.DATAFORMAT.JSON);
        } finally {
            headers.remove("Accept-Encoding");
        }
    }

    public String request(String url, String content) throws JHException {
        return execute(url, content, RequestType.POST, JHHttpsClient.DATAFORMAT.JSON);
    }

    public String request(String url, String content, RequestType type, JHHttpsClient.DATAFORMAT format) throws JHException {
        return execute(url, content, type, format);
    }

    private String execute(String url, String content, RequestType type, JHHttpsClient.DATAFORMAT format) throws JHException {
        // The network is checked once, before any attempt; without one nothing is sent and retries
        // do not apply.
        if (!NetStateUtils.isNetworkAvailable(AppSystem.getInstance().getContext())) {
            throw new NoNetWorkException(NetStateUtils.getNoNetToast(AppSystem.getInstance().getContext()));
        }
        IOException last = null;
        // An IOException from connecting or reading starts another attempt, and the last one is
        // kept as the cause of the final JHException.
        for (int attempt = 0; attempt <= retryTimes; attempt++) {
            JHOkHttpClient client = new JHOkHttpClient();
            BasicHttpParams params = new BasicHttpParams();
            params.setIntParameter("http.connection.timeout", connectTimeout);
            params.setIntParameter("http.socket.timeout", readTimeout);
            client.sethttpParameters(params);
            client.setHeaders(headers, format);
            try (Response response = type == RequestType.GET ? client.getContent(url)
                    : client.postContent(url, content == null ? "" : content, null, type)) {
                statusCode = response.code();
                // This is checked before isSuccessful, so with throw401 set a 401 gives
                // SessionInvalidException instead of the general JHException.
                if (throw401 && statusCode == 401) {
                    throw new SessionInvalidException("登录信息已失效");
                }
                if (!response.isSuccessful()) {
                    throw new JHException("服务器异常(" + statusCode + ")");
                }
                // A missing body counts as an empty answer rather than an error.
                if (response.body() == null) {
                    return "";
                }
                // An answer still marked as gzip is unpacked here and decoded as UTF-8; any other
                // body is read by body().string().
                if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                    try (GZIPInputStream in = new GZIPInputStream(response.body().byteStream())) {
                        return new String(readAll(in), "UTF-8");
                    }
                }
                return response.body().string();
            } catch (IOException e) {
                last = e;
            }
        }
        throw new JHException("网络请求失败", last);
    }

    /**
     * Copies the stream into a byte array in 8192-byte chunks until read reports no more data.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
